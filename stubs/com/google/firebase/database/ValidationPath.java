// Stand-in for the realtime database's validation path: a write may not go deeper than 32 levels.
package com.google.firebase.database;

import java.util.Map;

public class ValidationPath {
    public final Path path;

    public ValidationPath(Path path) {
        this.path = path;
    }

    public void validateWithObject(Object value) {
        walk(CustomClassMapper.convertToPlainJavaTypes(value), path.size());
    }

    private void walk(Object value, int depth) {
        if (depth > 32) {
            throw new DatabaseException("Path '" + path + "' exceeds the maximum tree depth per write of 32 levels");
        }
        if (value instanceof Map<?, ?> map) {
            map.values().forEach(child -> walk(child, depth + 1));
        }
    }
}
