// Stand-in for the support library's drawer arrow drawable: a plain dark square that keeps how far the drawer is open.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class DrawerArrowDrawable extends ColorDrawable {
    public final int size;
    public float progress;

    public DrawerArrowDrawable(Context context) {
        super(Color.DKGRAY);
        size = Math.round(18 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
