// Stand-in for the support library's AlertDialog, handed on to the framework's; a_2 is its builder over the parameters a.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        public b_2 a() {
            b_2 dialog = new b_2(a.a);
            dialog.setIcon(a.c);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            if (a.m != null) {
                dialog.setView(a.m);
            }
            if (a.h != null) {
                dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            }
            return dialog;
        }
    }
}
