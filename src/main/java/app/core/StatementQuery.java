package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The work-progress deletes: kind 0 by work spec id, any other kind every row. */
public final class StatementQuery extends SharedSQLiteStatement {
    public final int kind;

    public StatementQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Kind 0 binds one argument, the work spec id; the other statement takes no arguments.
        return kind == 0 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}
