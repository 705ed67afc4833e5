// Stand-in for the support library's drawer arrow drawable: a plain dark square; e(progress) keeps how far the drawer is open.
package i;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class d_2 extends ColorDrawable {
    public final int size;
    public float progress;

    public d_2(Context context) {
        super(Color.DKGRAY);
        size = Math.round(18 * context.getResources().getDisplayMetrics().density);
    }

    public void e(float progress) {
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
