/*
 * Stores two inclusive ends as given, so first greater than last is kept as well.
 */
package app.ranges;

/**
 * Integers from first to last, both inclusive.
 */
public class IntStepSpan {
    public final int first;
    public final int last;

    public IntStepSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
