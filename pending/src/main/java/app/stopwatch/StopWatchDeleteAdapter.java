/*
 * Supplies the delete-by-id SQL and binds one StopWatch's id to it; StopWatchDao_Impl.deleteAll
 * runs it once per entity with a single acquired statement.
 */
package app.stopwatch;

import com.quatadex.displaycl.database.DataBase;
import com.quatadex.displaycl.database.StopWatch;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StopWatchDeleteAdapter extends EntityDeletionOrUpdateAdapter<StopWatch> {
    public StopWatchDeleteAdapter(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `StopWatch` WHERE `id` = ?";
    }

    /**
     * The value must be a StopWatch or the cast throws. Its id fills the single placeholder, and a
     * null id binds NULL, so that statement deletes nothing.
     */
    public final void bindId(SupportSQLiteStatement statement, Object value) {
        StopWatch entity = (StopWatch)value;
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }

    }
}
