// Stand-in for the realtime database's validation path: a write may not go deeper than 32 levels.
package d6;

import java.util.Map;

public class y0 {
    public final e8.g_2 path;

    public y0(e8.g_2 path) {
        this.path = path;
    }

    public void f(Object value) {
        walk(i8.a_2.a(value), path.size());
    }

    private void walk(Object value, int depth) {
        if (depth > 32) {
            throw new z7.b_2("Path '" + path + "' exceeds the maximum tree depth per write of 32 levels");
        }
        if (value instanceof Map<?, ?> map) {
            map.values().forEach(child -> walk(child, depth + 1));
        }
    }
}
