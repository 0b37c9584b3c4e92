/*
 * Declares the StopWatch table operations: insert returning a long, read all rows, observe all
 * rows, read the newest row, and delete a list returning a count.
 */
package app.stopwatch;

import com.quatadex.displaycl.database.StopWatch;

import java.util.ArrayList;
import java.util.List;

import room.TrackingLiveData;

public interface StopWatchDao {
    long insert(StopWatch stopWatchEntity);

    ArrayList findAll();

    TrackingLiveData observeAll();

    StopWatch findLast();

    int deleteAll(List<? extends StopWatch> entities);

}
