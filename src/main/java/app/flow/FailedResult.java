/*
 * DataState holding the non-null exception that ended an operation; CallbackHandler kind 0 stores
 * one.
 */
package app.flow;

import app.checks.Checks;

public final class FailedResult extends DataState {
    public final Throwable exception;
	
	public FailedResult(Throwable finalException) {
        Checks.checkNotNull("finalException", finalException);
        this.exception = finalException;
    }
}
