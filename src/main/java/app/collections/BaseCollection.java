/*
 * AbstractCollection base whose toString formats through Kotlin's joinToString.
 */
package app.collections;

import app.flow.CallbackHandler;

import java.util.AbstractCollection;

import kotlin.collections.CollectionsKt;

/**
 * Base of read-only collections; toString lists the elements, writing the collection itself as a
 * marker (CallbackHandler kind 6).
 */
public abstract class BaseCollection extends AbstractCollection {
    @Override
    public String toString() {
        // A limit of -1 means no truncation, so every element is listed and the ellipsis text
        // never shows.
        return CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", new CallbackHandler(6, this));
    }
}
