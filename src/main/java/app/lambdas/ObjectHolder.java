package app.lambdas;

import java.io.Serializable;

/**
 * One mutable slot that a suspended frame and the code it hands it to share (Kotlin's Ref.ObjectRef).
 */
public final class ObjectHolder implements Serializable {
    public Object element;

    public ObjectHolder(Object element) {
        this.element = element;
    }
}
