// Stand-in for the realtime database's ValidationPath: depth and length limits of a write.
package d6;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class y0 {

    private final e8.g_2 path;

    public y0(e8.g_2 path) {
        this.path = path;
    }

    /** Throws when the value, placed at the path, goes deeper than 32 levels or past 768 bytes of path. */
    public void f(Object value) {
        walk(i8.a_2.a(value), path.isEmpty() ? "" : path.toString(), path.size());
    }

    private static void walk(Object value, String where, int depth) {
        if (depth > 32) {
            throw new z7.b_2("Path '" + where + "' exceeds the maximum tree depth per write of 32 levels");
        }
        if (where.getBytes(StandardCharsets.UTF_8).length > 768) {
            throw new z7.b_2("Path '" + where + "' exceeds the maximum length per write of 768 bytes");
        }
        if (value instanceof Map<?, ?> map) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                walk(entry.getValue(), where + "/" + entry.getKey(), depth + 1);
            }
        } else if (value instanceof List<?> list) {
            for (int i = 0; i < list.size(); i++) {
                walk(list.get(i), where + "/" + i, depth + 1);
            }
        }
    }
}
