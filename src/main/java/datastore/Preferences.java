package datastore;

/**
 * What a preferences store holds; MutablePreferences is the one kind there is.
 */
public abstract class Preferences {
}
