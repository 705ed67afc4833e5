// Stand-in for the in-app update library's module: zza() gives its one update manager.
package c6;

import android.content.Context;

public class j_2 {
    public final b_2 manager;

    public j_2(Context context) {
        manager = new b_2(context);
    }

    public Object zza() {
        return manager;
    }
}
