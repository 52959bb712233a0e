package dao;

import app.models.Zikar;

/**
 * The app's Room DAO for zikar_table; DemoDataBase hands out ZikarDao_Impl, whose adapters the
 * screens also use directly for delete and update.
 */
public interface ZikarDao {
    /** Returns the row id Room gave the new row. */
    long insert(Zikar zikar);
}
