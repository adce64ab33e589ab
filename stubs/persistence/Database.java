// Stand-in for Room's RoomDatabase: an SQLiteOpenHelper whose tables and rows come from a shipped SQL script.
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import sqlite.Statement;

public abstract class Database extends SQLiteOpenHelper {
    private final Context context;
    private final int schemaRes;

    protected Database(Context context, String name, int schemaRes) {
        // The version is fixed at 1, so onUpgrade never runs; Room takes the version from its
        // @Database annotation and runs migrations.
        super(context, name, null, 1);
        this.context = context;
        this.schemaRes = schemaRes;
    }

    /** Runs the script's statements, each ending with ';' at the end of a line. */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getResources().openRawResource(schemaRes)) {
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\\s*\n")) {
                if (!sql.isBlank()) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("schema not readable", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String sql, String... args) {
        return getReadableDatabase().rawQuery(sql, args);
    }

    public Statement compileStatement(String sql) {
        return new Statement(getWritableDatabase().compileStatement(sql));
    }
}
