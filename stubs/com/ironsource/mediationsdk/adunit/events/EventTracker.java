// Stands in for the ad network SDK's ad-unit event tracker: keeps every reported event.
package com.ironsource.mediationsdk.adunit.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventTracker {
    public record Event(EventId eventId, Map<String, Object> params, long time) {
    }

    public final List<Event> events = new ArrayList<>();

    public void sendEvent(EventId eventId, Map<String, Object> params, long time) {
        events.add(new Event(eventId, params, time));
    }
}
