// Stands in for the in-app update library's module (obfuscated c6.j_2).
package c6;

import android.content.Context;

public class j_2 {

    // The context is not kept: the component outlives a test, so the manager reads the current
    // application when it needs one.
    public j_2(Context context) {
    }
}
