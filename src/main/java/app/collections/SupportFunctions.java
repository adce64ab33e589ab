/*
 * Bridges to Kotlin runtime helpers: function-arity casts, running an undelivered-element handler
 * without letting its failure escape, and reporting failures to a coroutine context's exception
 * handler.
 */
package app.collections;


import app.coroutine.RunContext;
import app.functions.OneArgFunction;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class SupportFunctions {
    private SupportFunctions() {
    }

    /**
     * Throws ClassCastException unless value is a function taking arity arguments.
     */
    public static Object beforeCast(int arity, Object value) {
        // Returns value itself when the check passes, so the caller can cast it next.
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    /**
     * Calls handler with an element that was never delivered. What it throws comes back wrapped
     * in an UndeliveredElementException; null when it returns normally. Every caller passes null for previous.
     */
    public static UndeliveredElementException callCatching(OneArgFunction handler, Object element, UndeliveredElementException previous) {
        // Catches every Throwable, Errors included, so the caller decides what to do with the
        // wrapped failure; the message embeds element's toString.
        try {
            handler.invoke(element);
            return null;
        } catch (Throwable thrown) {
            return new UndeliveredElementException("Exception in undelivered element handler for " + element, thrown);
        }
    }

    /**
     * Passes failure to the context's exception handler, as an uncaught coroutine exception.
     */
    public static void handleFailure(RunContext context, Throwable failure) {
        // The failure is reported, not thrown, so the caller carries on after this returns.
        CoroutineExceptionHandlerKt.handleCoroutineException(context.context, failure);
    }
}
