// Stand-in for Room's SQLiteStatement wrapper (androidx.sqlite): binds values to a compiled android.database.sqlite statement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class Statement {
    public final SQLiteStatement statement;

    public Statement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindInt(int index, int value) {
        statement.bindLong(index, value);
    }

    /**
     * Takes value then index, the reverse of androidx.sqlite's bindText.
     */
    public void bindText(String value, int index) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
