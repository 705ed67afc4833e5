// Stand-in for the support library's AlertController: b_2 holds a dialog's parameters (a context, c icon, e title,
// g message, h and i the positive button's text and listener, m a custom view).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public View m;

        public b_2(Context context) {
            a = context;
        }
    }
}
