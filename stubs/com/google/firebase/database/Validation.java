// Stand-in for the realtime database's validation of paths and writable values.
package com.google.firebase.database;

import java.util.Map;
import java.util.regex.Pattern;

public final class Validation {
    public static final Pattern INVALID_PATH_REGEX = Pattern.compile("[\\[\\].#$]");

    public static void validatePathString(String path) {
        if (INVALID_PATH_REGEX.matcher(path).find()) {
            throw new DatabaseException("Invalid path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void validateRootPathString(String path) {
        // A leading ".info" is not exempt here as in the library, so such paths are rejected.
        validatePathString(path);
    }

    /** Accepts null, strings, booleans, numbers and maps of them with valid keys. */
    public static void validateWritableObject(Object value) {
        if (value instanceof Map<?, ?> map) {
            map.forEach((key, child) -> {
                if (key.toString().isEmpty() || key.toString().contains("/")) {
                    throw new DatabaseException("Invalid key: " + key);
                }
                // Lists and the reserved keys ".value", ".priority" and ".sv" are rejected, though
                // the library accepts them.
                validatePathString(key.toString());
                validateWritableObject(child);
            });
        } else if (value != null && !(value instanceof String) && !(value instanceof Boolean) && !(value instanceof Number)) {
            throw new DatabaseException("Invalid value type: " + value.getClass().getName());
        }
    }
}
