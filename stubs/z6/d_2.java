// Stand-in for the app SDK's continuation that drops a stored config container's result.
package z6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class d_2 {

    public static final SuccessContinuation<t9.f, Void> c = container -> Tasks.forResult(null);

    private d_2() {
    }
}
