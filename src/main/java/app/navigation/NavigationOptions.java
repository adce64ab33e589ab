package app.navigation;

/**
 * Options for one navigate call; the navigators here read none.
 */
public final class NavigationOptions {
}
