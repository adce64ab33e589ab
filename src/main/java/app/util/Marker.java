package app.util;

/**
 * Tags an object that stands for a state rather than a value.
 */
public interface Marker {
}
