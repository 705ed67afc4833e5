// Stand-in for the remote config SDK's ConfigCacheClient: a store holding one config container.
package t9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class e_2 {

    /** The current container, null until one is put. */
    public volatile f a;

    /** Puts the container at once; the task carries it back. */
    public Task<f> c(f container) {
        a = container;
        return Tasks.forResult(container);
    }

    public f b() {
        return a;
    }
}
