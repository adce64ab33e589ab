/*
 * An empty Marker implementation with no fields or methods of its own.
 */
package app.util.lazy;

import app.util.Marker;

public final class MarkerImpl implements Marker {
}
