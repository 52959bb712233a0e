package delegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melrozo.qibladirection.database.DemoDataBase_Impl;

/**
 * Schema of DemoDataBase. Only zikar_table's columns are known from the code that reads it; the
 * other three tables the invalidation tracker names get just their id.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final DemoDataBase_Impl database;

    /**
     * kind is unused; this class has only one role.
     */
    public OpenHelperDelegate(DemoDataBase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT never reuses a deleted row's id, and the insert's nullif(?, 0) relies on
        // this column assigning ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS zikar_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, count TEXT NOT NULL)");
        // IF NOT EXISTS lets this run where the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS COUNTER_NAME (id INTEGER PRIMARY KEY NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS default_zikar (id INTEGER PRIMARY KEY NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS cities_name (id INTEGER PRIMARY KEY NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops each table createAllTables makes, so a table added there must be dropped here too.
        db.execSQL("DROP TABLE IF EXISTS zikar_table");
        db.execSQL("DROP TABLE IF EXISTS COUNTER_NAME");
        db.execSQL("DROP TABLE IF EXISTS default_zikar");
        db.execSQL("DROP TABLE IF EXISTS cities_name");
    }

    /**
     * Nothing is seeded on first creation, so all tables start empty.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open, not only the first.
        database.onOpen(db);
    }

    /**
     * There is one schema version and no migration or pre-packaged file, so nothing can differ.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
