package com.quatadex.displaycl.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The Room database holding the stopwatch laps.
 */
@Database(entities = StopWatch.class, version = 1, exportSchema = false)
public abstract class DataBase extends RoomDatabase {

    public abstract StopWatchDao stopWatchDao();
}
