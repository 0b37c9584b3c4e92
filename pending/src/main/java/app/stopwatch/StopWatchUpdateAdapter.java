/*
 * Supplies the SQL text for updating a StopWatch row by its id; it defines no binding of its own.
 */
package app.stopwatch;

import com.quatadex.displaycl.database.DataBase;
import com.quatadex.displaycl.database.StopWatch;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class StopWatchUpdateAdapter extends EntityDeletionOrUpdateAdapter<StopWatch> {
    public StopWatchUpdateAdapter(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        // Four placeholders: the three new column values, then the id that selects the row to
        // change.
        return "UPDATE OR ABORT `StopWatch` SET `id` = ?,`lapTime` = ?,`overAllTime` = ? WHERE `id` = ?";
    }
}
