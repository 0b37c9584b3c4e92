package app.stopwatch;

import android.content.Context;

import com.quatadex.displaycl.database.DataBase;

import roomsupport.RoomSupport;

/**
 * Holds the single StandByMode database for the process.
 */
public final class DatabaseHolder {

    public final DataBase database;
    public static DatabaseHolder instance;

    public DatabaseHolder(Context context) {
        database = (DataBase) RoomSupport.databaseBuilder(
                        context,
                        DataBase.class,
                        "StandByMode")
                .build();
    }

    /**
     * Synchronized so concurrent first calls build only one database. Later calls ignore their
     * context argument.
     */
    public static synchronized DatabaseHolder getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHolder(context);
        }

        return instance;
    }


}
