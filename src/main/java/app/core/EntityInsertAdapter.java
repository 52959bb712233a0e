package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;

/** Inserts or replaces a work spec's progress row. */
public final class EntityInsertAdapter extends EntityInsertionAdapter<WorkProgress> {
    public final Object dao;
    public final int kind;

    public EntityInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, WorkProgress entity) {
        statement.bindString(1, entity.getWorkSpecId());
        statement.bindBlob(2, Data.toByteArrayInternal(entity.getProgress()));
    }
}
