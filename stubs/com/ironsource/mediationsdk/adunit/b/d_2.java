// Stands in for the ad network SDK's ad-unit event tracker: keeps every reported event.
package com.ironsource.mediationsdk.adunit.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class d_2 {
    public record Event(b_2 eventId, Map<String, Object> params, long time) {
    }

    /** Reported events, oldest first. */
    public final List<Event> events = new ArrayList<>();

    public void b(b_2 eventId, Map<String, Object> params, long time) {
        events.add(new Event(eventId, params, time));
    }
}
