package app.channels;

import channels.FailedResult;

/**
 * A send or receive that did not happen.
 */
public class FailedOutcome extends FailedResult {
}
