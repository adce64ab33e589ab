/*
 * Pairs the controller state a navigator is attached to with a mutable set of entries still in
 * transition; the set starts empty.
 */
package app.navigation;

import java.util.HashSet;

/**
 * A navigator's link to the controller it is attached to, with the entries whose transition is
 * not over yet.
 */
public final class NavigatorStateHolder {
    public final ControllerState controller;
    public final HashSet transitionsInProgress = new HashSet();

    public NavigatorStateHolder(ControllerState controller) {
        this.controller = controller;
    }
}
