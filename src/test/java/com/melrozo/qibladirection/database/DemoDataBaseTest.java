/*
 * Checks the zikar table through the generated ZikarDao_Impl. Two inserts with id 0 come back with
 * ids 1 and 2, and deleting the first row leaves only the second. Rows are read with a raw SQL
 * query rather than through the DAO, so the test checks the table's real column names.
 */
package com.melrozo.qibladirection.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import app.models.Zikar;

import dao.ZikarDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application is configured so the app's own Application class does not run during this
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DemoDataBaseTest {
    @Test
    public void insertedRowsAreReadBackAndDeletedById() {
        DemoDataBase dataBase = DemoDataBase.migration.getDatabase(RuntimeEnvironment.getApplication());
        ZikarDao_Impl dao = (ZikarDao_Impl) dataBase.getZikarDao();
        // Inserting with id 0 lets the database assign the id, so on a fresh database the two rows
        // get ids 1 and 2.
        dao.insert(new Zikar(0L, "first", "33"));
        dao.insert(new Zikar(0L, "second", ""));
        List<Zikar> rows = readAll(dataBase);
        assertEquals(Arrays.asList(new Zikar(1L, "first", "33"), new Zikar(2L, "second", "")), rows);

        // The delete adapter matches on the row's key, so it is given the row read back with its
        // assigned id rather than the inserted object with id 0.
        dao.deleteAdapter.handle(rows.get(0));
        assertEquals(Arrays.asList(new Zikar(2L, "second", "")), readAll(dataBase));
        // Closed here because this test opens the database itself.
        dataBase.close();
    }

    /** SaveZikarFragment's query and column names. */
    private static List<Zikar> readAll(DemoDataBase dataBase) {
        List<Zikar> rows = new ArrayList<>();
        // try-with-resources closes the cursor. getColumnIndexOrThrow fails the test straight away
        // if a column has been renamed.
        try (Cursor cursor = dataBase.query("SELECT * FROM zikar_table", null)) {
            while (cursor.moveToNext()) {
                rows.add(new Zikar(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("count"))));
            }
        }
        return rows;
    }
}
