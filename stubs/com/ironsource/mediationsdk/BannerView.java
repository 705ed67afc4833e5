// Stands in for the ad network SDK's banner layout: a coloured strip reading "Ad".
package com.ironsource.mediationsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class BannerView extends FrameLayout {
    public final BannerSize size;
    public int loadCount;

    public BannerView(Context context, BannerSize size) {
        super(context);
        this.size = size;
        // Shows a fixed yellow strip labelled "Ad" here, where a real banner renders a loaded ad.
        setBackgroundColor(0xFFFFD54F);
        setMinimumHeight(Math.round(size.heightDp * getResources().getDisplayMetrics().density));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
