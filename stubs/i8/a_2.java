// Stand-in for the realtime database's CustomClassMapper: beans to plain Java values.
package i8;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {

    private a_2() {
    }

    /** Strings, numbers and booleans as they are; maps, lists and beans (public fields) converted recursively. */
    public static Object a(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Enum<?> e) {
            return e.name();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map<?, ?> source) {
            for (Map.Entry<?, ?> entry : source.entrySet()) {
                if (!(entry.getKey() instanceof String key)) {
                    throw new z7.b_2("Maps with non-string keys are not supported");
                }
                map.put(key, a(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection<?> source) {
            List<Object> list = new ArrayList<>();
            for (Object item : source) {
                list.add(a(item));
            }
            return list;
        }
        if (value.getClass().isArray()) {
            throw new z7.b_2("Arrays are not supported, use lists instead");
        }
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
