// Stand-in for the realtime database's Validation of paths and writable values.
package h8;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class m_2 {

    public static final Pattern a = Pattern.compile("[\\[\\]\\.#$]");

    private m_2() {
    }

    public static void a(String path) {
        if (a.matcher(path).find()) {
            throw new z7.b_2("Invalid path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** Like a(), but a path may start with the reserved ".info" root. */
    public static void b(String path) {
        String rest = path.startsWith("/") ? path.substring(1) : path;
        a(rest.startsWith(".info") ? rest.substring(5) : rest);
    }

    /** Accepts null, strings, booleans, finite numbers, and maps (valid keys) and lists of these. */
    public static void c(Object value) {
        if (value instanceof Map<?, ?> map) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (key.isEmpty() || key.contains("/") || a.matcher(key).find()) {
                    throw new z7.b_2("Invalid key: " + key + ". Keys must not be empty or contain '/', '.', '#', '$', '[', or ']'");
                }
                c(entry.getValue());
            }
        } else if (value instanceof List<?> list) {
            for (Object item : list) {
                c(item);
            }
        } else if (value instanceof Number number) {
            if (Double.isNaN(number.doubleValue()) || Double.isInfinite(number.doubleValue())) {
                throw new z7.b_2("Invalid number: " + number);
            }
        } else if (value != null && !(value instanceof String) && !(value instanceof Boolean)) {
            throw new z7.b_2("Invalid value type: " + value.getClass().getName());
        }
    }
}
