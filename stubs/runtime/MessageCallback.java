// Stand-in for a Play services main-thread handler callback; kind 2 serves a mode-7 FragmentStore.
package runtime;

import android.os.Handler;
import android.os.Message;

import app.store.FragmentStore;

public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public MessageCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each message makes the store run its pending work under its lock.
     */
    @Override
    public boolean handleMessage(Message message) {
        ((FragmentStore) this.owner).runLocked();
        return true;
    }
}
