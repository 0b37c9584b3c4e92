package app.stopwatch;

import com.quatadex.displaycl.database.DataBase;

import room.InsertAdapter;

import sqlite.Statement;

public final class StopWatchInsertAdapter extends InsertAdapter {
    public StopWatchInsertAdapter(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a conflicting row fail the statement instead of replacing it.
        return "INSERT OR ABORT INTO `StopWatch` (`id`,`lapTime`,`overAllTime`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(Statement statement, Object value) {
        StopWatchEntity entity = (StopWatchEntity)value;
        // Positions 1 to 3 follow the column order in createQuery; null fields bind NULL.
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
