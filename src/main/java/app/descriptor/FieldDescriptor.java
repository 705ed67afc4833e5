package app.descriptor;

import java.util.Collections;
import java.util.Map;

/**
 * Pairs a name with a map of properties keyed by Class, and compares, hashes and prints by both.
 * create gives a descriptor with an empty map.
 */
public final class FieldDescriptor {
    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(final String name, final Map<Class<?>, Object> properties) {
        this.name = name;
        // The map is stored as passed, so later changes to the caller's map change equals and
        // hashCode.
        this.properties = properties;
    }

    public static FieldDescriptor create(final String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }

        final FieldDescriptor that = (FieldDescriptor) o;

        // A null name or properties throws NullPointerException here and in hashCode.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    @SuppressWarnings("StringBufferReplaceableByString")
    public String toString() {
        final StringBuilder sb = new StringBuilder("FieldDescriptor{");
        sb.append("name=").append(name);
        // Only the map's values are printed, so descriptors that differ only in their Class keys
        // print the same.
        sb.append(", properties=").append(properties.values());
        sb.append('}');
        return sb.toString();
    }
}
