// Stand-in for kotlinx's ClosedSendChannelException: thrown when sending to a channel closed without a cause.
package com.google.android.gms.internal.ads;

public class c4_2 extends IllegalStateException {
    public c4_2(String message) {
        super(message);
    }
}
