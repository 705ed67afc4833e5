// Stand-in for the realtime database's class mapper: a bean becomes a map of its public fields; strings, numbers,
// booleans and null stay as they are.
package i8;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public static Object a(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    map.put(field.getName(), a(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new z7.b_2("Cannot read field " + field.getName());
                }
            }
        }
        return map;
    }
}
