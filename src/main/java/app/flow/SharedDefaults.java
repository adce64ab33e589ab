/*
 * Holds one Companions instance, created when the class loads and shared through the static field.
 */
package app.flow;

import app.companions.Companions;

public abstract class SharedDefaults {
    public static final Companions scope = new Companions();
}
