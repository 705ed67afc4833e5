package events;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.Map;
import java.util.Objects;

public abstract class AdUnitEventReporter {
    public final d_2 tracker;

    public final void reportEvent(b_2 eventId) {
        d_2 tracker = this.tracker;
        // The constructor accepts null, so a missing tracker fails here with NullPointerException
        // rather than at construction.
        Objects.requireNonNull(tracker);
        // Same call as reportEventWithParams, with null params.
        tracker.b(eventId, null, System.currentTimeMillis());
    }

    public final void reportEventWithParams(b_2 eventId, Map<String, Object> additionalParams) {
        d_2 tracker = this.tracker;
        Objects.requireNonNull(tracker);
        tracker.b(eventId, additionalParams, System.currentTimeMillis());
    }

    public AdUnitEventReporter(d_2 tracker) {
        this.tracker = tracker;
    }
}
