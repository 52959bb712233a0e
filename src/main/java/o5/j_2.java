package o5;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

/** The event store: its database, and dropped-event records. */
public abstract class j_2 {
    /** The events' ids as an SQL list, e.g. (1, 2, 3). */
    public static String w(Iterable events) {
        // Elements are written by their string form, unquoted and with no spaces: 1, 2, 3 give
        // "(1,2,3)", and an empty input gives "()".
        StringBuilder ids = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            ids.append(iterator.next());
            if (iterator.hasNext()) {
                ids.append(',');
            }
        }
        return ids.append(')').toString();
    }

    public abstract SQLiteDatabase b();

    public abstract void i(n5.h_2 dropped);
}
