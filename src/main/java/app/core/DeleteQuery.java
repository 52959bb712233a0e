/*
 * Supplies the SQL text for a Room shared statement chosen by variant, and keeps an argument next
 * to it that createQuery never reads.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public DeleteQuery(Object argument, RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            // Every variant except 0, negatives included, selects the zikar_table delete.
            default:
                return "DELETE FROM zikar_table WHERE id = ?";
        }
    }

    public final Object argument;
}
