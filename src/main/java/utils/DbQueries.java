/*
 * Static pass-through that runs a SupportSQLiteQuery on a Room database and returns its Cursor;
 * the private constructor means it is never instantiated.
 */
package utils;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Database query helpers. */
public final class DbQueries {
    private DbQueries() {
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return database.query(query);
    }
}
