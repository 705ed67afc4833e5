// Stand-in for the realtime database's Path: a list of child keys.
package e8;

import java.util.ArrayList;
import java.util.List;

public class g_2 {

    private final List<String> keys;

    public g_2(String path) {
        keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    private g_2(List<String> keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public int size() {
        return keys.size();
    }

    /** This path followed by the other. */
    public g_2 r(g_2 other) {
        List<String> all = new ArrayList<>(keys);
        all.addAll(other.keys);
        return new g_2(all);
    }

    /** This path followed by one key. */
    public g_2 s(l8.b_2 child) {
        List<String> all = new ArrayList<>(keys);
        all.add(child.a);
        return new g_2(all);
    }

    /** The last key, or null for the root. */
    public l8.b_2 C() {
        return keys.isEmpty() ? null : l8.b_2.b(keys.get(keys.size() - 1));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
