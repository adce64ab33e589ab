/*
 * Bridges LiveData to a OneArgFunction: every value onChanged receives, null included, goes
 * straight to function.invoke, and its return is discarded.
 */
package app.util;

import androidx.lifecycle.Observer;

import app.functions.OneArgFunction;

/**
 * Live-data observer that hands each value to a function. Kind 1 is MainActivity's navigation
 * results, kind 2 MainFragment's story list; both pass the value on unchanged.
 */
public class ObserverAdapter implements Observer {
    public final OneArgFunction function;

    /**
     * The kind is not stored, so both kinds behave the same.
     */
    public ObserverAdapter(int kind, OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
