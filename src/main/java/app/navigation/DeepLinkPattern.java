/*
 * Holds the argument names one deep link can fill. Path names are a plain list, while the query
 * map and the fragment list are wrapped in Lazy values that already hold them, so reading them
 * computes nothing.
 */
package app.navigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The argument names a deep link fills: from its path, its query (by parameter) and its fragment.
 */
public final class DeepLinkPattern {
    public final ArrayList pathArgs;
    public final Lazy queryArgsLazy;
    public final Lazy fragmentArgsLazy;

    public DeepLinkPattern(ArrayList pathArgs, Map<String, QueryParam> queryArgs, List fragmentArgs) {
        this.pathArgs = pathArgs;
        this.queryArgsLazy = LazyKt.lazyOf(queryArgs);
        this.fragmentArgsLazy = LazyKt.lazyOf(fragmentArgs);
    }
}
