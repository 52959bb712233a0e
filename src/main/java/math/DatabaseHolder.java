package math;

import android.content.Context;

import androidx.room.Room;

import com.melrozo.qibladirection.database.DemoDataBase;

/**
 * Holder of the DemoDataBase singleton.
 */
public final class DatabaseHolder {
    /**
     * Both ints are unused; this holder has only one role.
     */
    public DatabaseHolder(int kind, int variant) {
    }

    /**
     * The screens read and write on the main thread (SaveZikarFragment, the save and delete
     * clicks), hence allowMainThreadQueries.
     */
    public final DemoDataBase getDatabase(Context context) {
        // Checked once without the lock so that later calls return the built database without
        // taking it.
        DemoDataBase database = DemoDataBase.instance;
        if (database == null) {
            synchronized (this) {
                // Read again under the lock, because another thread may have built the database
                // while this one waited.
                database = DemoDataBase.instance;
                if (database == null) {
                    // The application context is kept, so the singleton holds no activity alive.
                    database = Room.databaseBuilder(context.getApplicationContext(), DemoDataBase.class, "demo_database")
                            .allowMainThreadQueries()
                            .build();
                    DemoDataBase.instance = database;
                }
            }
        }
        return database;
    }
}
