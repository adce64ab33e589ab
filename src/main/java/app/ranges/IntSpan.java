/*
 * A step-1 span; it adds nothing to IntStepSpan's first and last.
 */
package app.ranges;

/**
 * A span with step 1.
 */
public final class IntSpan extends IntStepSpan {
    public IntSpan(int first, int last) {
        super(first, last);
    }
}
