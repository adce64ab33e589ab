// Stand-in for an ads SDK internal throw helper: v rethrows what it is given when that is a Throwable.
package com.google.android.gms.internal.ads;

public final class lh {
    /**
     * Callers follow it with "throw null" where it must not return; with null or a plain value
     * (navigation extras, a handler's pending state) it returns and the caller goes on.
     */
    public static void v(Object value) {
        if (value instanceof Throwable) {
            lh.<RuntimeException>sneaky((Throwable) value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
