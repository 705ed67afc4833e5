/*
 * A single method that supplies an Object; callers cast it to the type they need.
 */
package app.inject;

public interface Provider {
    Object get();
}
