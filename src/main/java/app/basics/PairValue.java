/*
 * Immutable pair of two untyped values, first and second.
 */
package app.basics;

public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
