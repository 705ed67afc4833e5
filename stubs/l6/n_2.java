// Stands in for the task library's task (obfuscated l6.n_2), here always complete with its result.
package l6;

import java.util.concurrent.Executor;

public class n_2 {

    private final Object result;

    public n_2(Object result) {
        this.result = result;
    }

    /** Adds a success listener, run through the executor with the result. */
    public void a(Executor executor, b_2 listener) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
