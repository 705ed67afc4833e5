// Stands in for the ad network SDK's ad-unit event id.
package com.ironsource.mediationsdk.adunit.events;

public final class EventId {
    public final int id;

    public EventId(int id) {
        this.id = id;
    }
}
