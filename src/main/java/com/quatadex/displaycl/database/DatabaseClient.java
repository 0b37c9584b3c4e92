/*
 * Lazily builds a single Room database named StandByMode for the DataBase class and hands it out
 * through getInstance; the instance stays in a static field for the rest of the process.
 */
package com.quatadex.displaycl.database;

import android.content.Context;

import androidx.room.Room;

public final class DatabaseClient {

    public final DataBase appDatabase;
    public static DatabaseClient instance;

    public DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(
                        context,
                        DataBase.class,
                        "StandByMode")
                .build();
    }

    /**
     * Synchronized so concurrent first calls build only one client; the context from the first
     * call is the one used, and later contexts are ignored.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseClient(context);
        }

        return instance;
    }


}
