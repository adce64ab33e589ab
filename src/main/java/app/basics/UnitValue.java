/*
 * A single-constant enum, so every handler returns the same instance.
 */
package app.basics;

/**
 * The single "no value" result that handlers return.
 */
public enum UnitValue {
    INSTANCE
}
