/*
 * Defines the messages posted to the store's actor.
 */
package app.flow;

import actor.ActorMessage;

/**
 * What the data store's actor takes: a Read, or an update (CallContext).
 */
public abstract class StoreMessage implements ActorMessage {
    /**
     * Asks for the file to be read, unless the state has moved on from lastState since.
     */
    public static final class Read extends StoreMessage {
        /**
         * The state the sender saw; consume retries a failed read only while the state is still
         * this same object.
         */
        public final DataState lastState;

        public Read(DataState lastState) {
            this.lastState = lastState;
        }
    }
}
