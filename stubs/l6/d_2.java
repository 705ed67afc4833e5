// Stands in for the task library's executors (obfuscated l6.d_2).
package l6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {

    /** Runs on the main thread. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
