// Stand-in for the realtime database's write completion listener that completes a task.
package h8;

import com.google.android.gms.tasks.TaskCompletionSource;

public class k_2 {

    private final TaskCompletionSource<Void> source;

    public k_2(TaskCompletionSource<Void> source) {
        this.source = source;
    }

    /** Called once the write is done: error is null on success. */
    public void a(z7.b_2 error, z7.d_2 ref) {
        if (error != null) {
            source.setException(error);
        } else {
            source.setResult(null);
        }
    }
}
