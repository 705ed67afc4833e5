// Stands in for the HTTP library's request queue factory.
package e2;

import android.content.Context;

import d2.p;

public class l_2 {

    private static final p QUEUE = new p();

    /** The one queue of the process. */
    public static p a(Context context) {
        return QUEUE;
    }
}
