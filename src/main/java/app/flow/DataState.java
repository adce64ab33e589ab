/*
 * Models what the store knows about its value as a small set of state objects, which the store
 * compares by identity.
 */
package app.flow;

/**
 * What the data store knows: not read yet, a value (Ready), a failed read (ReadFailed), or closed
 * for good (FailedResult).
 */
public abstract class DataState {
    /**
     * Only the store's starting state; a finished read replaces it with Ready or ReadFailed.
     */
    public static final DataState UNINITIALIZED = new DataState() {
    };

    public static final class Ready extends DataState {
        public final Object value;

        public Ready(Object value) {
            this.value = value;
        }
    }

    public static final class ReadFailed extends DataState {
        public final Throwable exception;

        public ReadFailed(Throwable exception) {
            this.exception = exception;
        }
    }
}
