/*
 * A sentinel that carries only a name for printing; with no equals override, two markers are equal
 * only when they are the same object.
 */
package app.markers;

/**
 * A named sentinel value, compared by identity.
 */
public final class Marker implements app.util.Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints the name in angle brackets, so the name "EMPTY" gives <EMPTY>.
        return "<" + this.name + ">";
    }
}
