// Stand-in for the realtime database's validation of paths and writable values.
package h8;

import java.util.Map;
import java.util.regex.Pattern;

public final class m_2 {
    public static final Pattern a = Pattern.compile("[\\[\\].#$]");

    public static void a(String path) {
        if (a.matcher(path).find()) {
            throw new z7.b_2("Invalid path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void b(String path) {
        a(path);
    }

    /** Accepts null, strings, booleans, numbers and maps of them with valid keys. */
    public static void c(Object value) {
        if (value instanceof Map<?, ?> map) {
            map.forEach((key, child) -> {
                if (key.toString().isEmpty() || key.toString().contains("/")) {
                    throw new z7.b_2("Invalid key: " + key);
                }
                a(key.toString());
                c(child);
            });
        } else if (value != null && !(value instanceof String) && !(value instanceof Boolean) && !(value instanceof Number)) {
            throw new z7.b_2("Invalid value type: " + value.getClass().getName());
        }
    }
}
