// Stand-in for the support library's GravityCompat: the start edge.
package androidx.core.view;

import android.view.Gravity;

public class GravityCompat {
    public static final int START = Gravity.START;
}
