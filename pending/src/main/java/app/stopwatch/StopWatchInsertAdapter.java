/*
 * Supplies the insert SQL for StopWatch rows and binds an entity's id, lapTime and overAllTime
 * into it; StopWatchDao_Impl.insert acquires the statement, calls bind, executes and releases it.
 */
package app.stopwatch;

import com.quatadex.displaycl.database.DataBase;
import com.quatadex.displaycl.database.StopWatch;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StopWatchInsertAdapter extends EntityInsertionAdapter {
    public StopWatchInsertAdapter(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement rather than skip or replace
        // the row.
        return "INSERT OR ABORT INTO `StopWatch` (`id`,`lapTime`,`overAllTime`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Placeholders 1 to 3 follow the column order id, lapTime, overAllTime; each null field
        // binds NULL, so even an entity with all fields null binds all three.
        StopWatch entity = (StopWatch)value;
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }

        if (entity.lapTime == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.lapTime);
        }

        if (entity.overAllTime == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.overAllTime);
        }

    }
}
