// Stand-in for the update library's task, here always complete with its result.
package l6;

import java.util.concurrent.Executor;

public class n_2 {
    public final Object result;

    public n_2(Object result) {
        this.result = result;
    }

    public void a(Executor executor, b_2 listener) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
