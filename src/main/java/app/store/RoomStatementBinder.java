/*
 * Supplies the SQL text and the placeholder values for a database update adapter, using one kind
 * value to pick between two statements. sql() and bind() switch on the same kind, so the text and
 * its bound arguments always match.
 */
package app.store;

import model.CategoryRecord;
import model.FavoriteRecord;

import persistence.Database;
import persistence.EntityUpdateAdapter;

import sqlite.Statement;

// kind 0 deletes a category, any other kind updates a content row
public final class RoomStatementBinder extends EntityUpdateAdapter {
    /**
     * Fixed at construction, so an instance never mixes one statement's text with the other's
     * bindings.
     */
    public final int kind;

    public RoomStatementBinder(Database database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `categories` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT makes SQLite abort this statement on a constraint conflict, such
                // as a duplicate id, and roll back its changes.
                return "UPDATE OR ABORT `contents` SET `id` = ?,`category_id` = ?,`title` = ?,`content` = ?,`favorite` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(Statement statement, Object entity) {
        switch (this.kind) {
            case 0:
                statement.bindInt(1, ((CategoryRecord) entity).id);
                return;
            // Placeholders 1 to 5 set the columns and 6 selects the row. Null strings are bound as
            // SQL NULL. For record id 7, both slot 1 and slot 6 get 7, so row 7 is updated in
            // place. bindText takes (value, index), the reverse of bindInt.
            default:
                FavoriteRecord favoriteRecord = (FavoriteRecord) entity;
                int id = favoriteRecord.id;
                statement.bindInt(1, id);
                String categoryId = favoriteRecord.categoryId;
                if (categoryId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(categoryId, 2);
                }
                String title = favoriteRecord.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(title, 3);
                }
                String content = favoriteRecord.content;
                if (content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(content, 4);
                }
                String favorite = favoriteRecord.favorite;
                if (favorite == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(favorite, 5);
                }
                // the WHERE clause matches the same id
                statement.bindInt(6, id);
                return;
        }
    }
}
