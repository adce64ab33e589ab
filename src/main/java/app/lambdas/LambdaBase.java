/*
 * Gives the app's lambda classes Kotlin's Lambda as their base, with their arity.
 */
package app.lambdas;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the lambda classes: Kotlin's Lambda, which carries the arity.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
