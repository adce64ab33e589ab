/*
 * Immutable holder for a single integer id, set once in the constructor.
 */
package model;

/** One row of the categories table. */
public final class CategoryRecord {
    public final int id;

    public CategoryRecord(int id) {
        this.id = id;
    }
}
