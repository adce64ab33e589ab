/*
 * Boxes one value so it can be read and replaced from inside suspended code, as FlowOps.data does.
 */
package app.lambdas;

/**
 * One mutable slot that a suspended frame and the code it hands it to share (Kotlin's Ref.ObjectRef).
 */
public final class ObjectHolder {
    public Object element;

    public ObjectHolder(Object element) {
        this.element = element;
    }
}
