// Stands in for the ad network SDK's ad-unit event id.
package com.ironsource.mediationsdk.adunit.b;

public final class b_2 {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }
}
