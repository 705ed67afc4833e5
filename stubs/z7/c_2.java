// Stand-in for the realtime database's setValue write: stores the value by path, then reports.
package z7;

import com.google.android.gms.tasks.Task;

public class c_2 implements Runnable {

    private final d_2 ref;
    private final l8.m_2 node;
    private final h8.d_2<Task<Void>, h8.k_2> pair;

    public c_2(d_2 ref, l8.m_2 node, h8.d_2<Task<Void>, h8.k_2> pair) {
        this.ref = ref;
        this.node = node;
        this.pair = pair;
    }

    @Override
    public void run() {
        String key = ref.b.toString();
        if (node.a == null) {
            ref.a.values.remove(key);
        } else {
            ref.a.values.put(key, node.a);
        }
        pair.b.a(null, ref);
    }
}
