/*
 * Supplies Room with the insert statement and its bindings for one entity type chosen by kind:
 * kind 6 writes work tags and every other kind writes work progress.
 */
package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkTag;

/** Inserts a work row: kind 4 a work spec's progress (replacing it), kind 6 a work tag (ignored if present). */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public final Object dao;
    /**
     * Chooses both the SQL and the binding, so the two branches must stay in step.
     */
    public final int kind;

    public EntityInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 6) {
            return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Each entity must match the kind, since each branch casts it, and the bind indexes follow
        // the column order in createQuery.
        if (kind == 6) {
            WorkTag tag = (WorkTag) entity;
            statement.bindString(1, tag.getTag());
            statement.bindString(2, tag.getWorkSpecId());
            return;
        }
        WorkProgress progress = (WorkProgress) entity;
        statement.bindString(1, progress.getWorkSpecId());
        // The progress Data is stored serialized as a blob in the second column.
        statement.bindBlob(2, Data.toByteArrayInternal(progress.getProgress()));
    }
}
