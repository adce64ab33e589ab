package app.util;

/** Holds the one main dispatcher of the process. */
public final class MainDispatcherLoader {
    public static final Object dispatcher = new MainDispatcher();
}
