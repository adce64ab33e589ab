// Stand-in for the consent SDK's failure listener; the stand-in request never fails, so it is never called.
package com.google.android.ump;

public final class ConsentFailureListener {
    public final int kind;

    public ConsentFailureListener(int kind) {
        this.kind = kind;
    }
}
