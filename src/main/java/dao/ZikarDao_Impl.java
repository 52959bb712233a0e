/*
 * Backs the zikar DAO with three Room statement adapters on zikar_table, all built once against
 * the given database. Insert runs in its own transaction and returns the new row id. The delete
 * and update adapters are public fields that callers invoke directly. All three bind the entity's
 * id, and name and count are bound as strings.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.models.Zikar;

public final class ZikarDao_Impl implements ZikarDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Zikar> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<Zikar> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<Zikar> updateAdapter;

    public ZikarDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Zikar>(database) {
            @Override
            protected String createQuery() {
                // An id of 0 is stored as NULL, so SQLite assigns the next id.
                return "INSERT OR ABORT INTO zikar_table (id,name,count) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Zikar zikar) {
                statement.bindLong(1, zikar.zikarId);
                statement.bindString(2, zikar.zikarName);
                statement.bindString(3, zikar.zikarCount);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Zikar>(database) {
            @Override
            protected String createQuery() {
                // Matches by id alone, so the name and count of the passed zikar do not affect
                // which row is deleted.
                return "DELETE FROM zikar_table WHERE id = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Zikar zikar) {
                statement.bindLong(1, zikar.zikarId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Zikar>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT zikar_table SET id = ?,name = ?,count = ? WHERE id = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Zikar zikar) {
                // The id is bound twice, as the new value and in the WHERE clause, so a row keeps
                // its id and only name and count change. An id with no row updates nothing.
                statement.bindLong(1, zikar.zikarId);
                statement.bindString(2, zikar.zikarName);
                statement.bindString(3, zikar.zikarCount);
                statement.bindLong(4, zikar.zikarId);
            }
        };
    }

    @Override
    public long insert(Zikar zikar) {
        // This is Room's check against blocking calls made inside a suspending transaction, and it
        // runs before the transaction opens.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(zikar);
            // If the insert throws, for example an ABORT on an existing id, this line is skipped.
            // endTransaction then rolls the row back, and the exception propagates.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
