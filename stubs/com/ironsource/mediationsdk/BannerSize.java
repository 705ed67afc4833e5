// Stands in for the ad network SDK's banner size: only the standard banner.
package com.ironsource.mediationsdk;

public enum BannerSize {
    BANNER(50);

    public final int heightDp;

    BannerSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
