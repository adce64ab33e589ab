// Stand-in for kotlinx-coroutines' UndeliveredElementException: a handler for an element that was never delivered threw.
package androidx.datastore.preferences.protobuf;

public final class r0_2 extends RuntimeException {
    public r0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
