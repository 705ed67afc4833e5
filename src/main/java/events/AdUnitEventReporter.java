/*
 * Forwards ad-unit events to the tracker given at construction, stamping each with the current
 * wall-clock time in milliseconds.
 */
package events;

import com.ironsource.mediationsdk.adunit.events.EventId;
import com.ironsource.mediationsdk.adunit.events.EventTracker;

import java.util.Map;
import java.util.Objects;

public abstract class AdUnitEventReporter {
    public final EventTracker tracker;

    public final void reportEvent(EventId eventId) {
        // A null tracker throws NullPointerException here, so nothing is sent.
        Objects.requireNonNull(tracker);
        // Passing null sends the event without extra parameters.
        tracker.sendEvent(eventId, null, System.currentTimeMillis());
    }

    public final void reportEventWithParams(EventId eventId, Map<String, Object> additionalParams) {
        Objects.requireNonNull(tracker);
        tracker.sendEvent(eventId, additionalParams, System.currentTimeMillis());
    }

    public AdUnitEventReporter(EventTracker tracker) {
        this.tracker = tracker;
    }
}
