// Stand-in for the realtime database's class mapper: a bean becomes a map of its public fields; strings, numbers,
// booleans and null stay as they are.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomClassMapper {
    public static Object convertToPlainJavaTypes(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    map.put(field.getName(), convertToPlainJavaTypes(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Cannot read field " + field.getName());
                }
            }
        }
        return map;
    }
}
