/*
 * Holds one value or none, with null meaning none.
 */
package app.util;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * An optional object.
 */
public final class OptionalValue<T> {
    public final T value;

    public OptionalValue() {
        this.value = null;
    }

    /**
     * Rejects null with a NullPointerException; of() is the way to wrap a value that may be null.
     */
    public OptionalValue(T value) {
        Objects.requireNonNull(value, "value for optional is empty.");

        this.value = value;
    }

    public static <T> OptionalValue<T> of(final T value) {
        if (value == null) {
            return new OptionalValue<>();
        }

        return new OptionalValue<>(value);
    }

    /**
     * Throws NoSuchElementException when empty, so check isPresent first.
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }

        return value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
