package dao;

import app.models.Zikar;

/**
 * The app's Room DAO for zikar_table; DemoDataBase hands out ZikarDao_Impl, whose adapters the
 * screens also use directly for delete and update.
 */
public interface ZikarDao {
    void insert(Zikar zikar);
}
