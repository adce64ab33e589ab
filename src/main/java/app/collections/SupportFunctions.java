package app.collections;

import androidx.datastore.preferences.protobuf.r0_2;

import app.coroutine.RunContext;
import app.functions.OneArgFunction;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class SupportFunctions {
    private SupportFunctions() {
    }

    /**
     * Throws ClassCastException unless value is a function taking arity arguments.
     */
    public static Object beforeCast(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    /**
     * Calls handler with an element that was never delivered. What it throws comes back wrapped
     * in an r0_2, or is added to previous when there is one; null when it returns normally.
     */
    public static r0_2 callCatching(OneArgFunction handler, Object element, r0_2 previous) {
        try {
            handler.invoke(element);
        } catch (Throwable thrown) {
            if (previous == null || previous.getCause() == thrown) {
                return new r0_2("Exception in undelivered element handler for " + element, thrown);
            }
            previous.addSuppressed(thrown);
        }
        return previous;
    }

    /**
     * Passes failure to the context's exception handler, as an uncaught coroutine exception.
     */
    public static void handleFailure(RunContext context, Throwable failure) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, failure);
    }
}
