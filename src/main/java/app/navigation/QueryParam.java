/*
 * Lists the argument names one query parameter fills; DeepLinkPattern maps parameter names to
 * these.
 */
package app.navigation;

import java.util.List;

/**
 * One query parameter of a deep link and the argument names it fills.
 */
public final class QueryParam {
    public final List arguments;

    public QueryParam(List arguments) {
        this.arguments = arguments;
    }
}
