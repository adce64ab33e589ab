// Stand-in for Room's EntityDeletionOrUpdateAdapter: binds one entity into its UPDATE/DELETE statement and runs it.
package persistence;

import sqlite.Statement;

public abstract class EntityUpdateAdapter {
    public final Database database;

    /**
     * Ignores its int; Room's adapter takes only the database.
     */
    public EntityUpdateAdapter(Database database, int unused) {
        this.database = database;
    }

    public abstract String sql();

    public abstract void bind(Statement statement, Object entity);

    /** Returns the number of rows changed. */
    public final int handle(Object entity) {
        Statement statement = database.compileStatement(sql());
        bind(statement, entity);
        return statement.executeUpdateDelete();
    }
}
