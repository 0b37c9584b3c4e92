package app.stopwatch;

import java.util.ArrayList;
import java.util.List;

import room.TrackingLiveData;

/**
 * StopWatch table access; deleteAll returns the number of rows removed.
 */
public interface StopWatchDao {
    long insert(StopWatchEntity stopWatchEntity);

    ArrayList findAll();

    TrackingLiveData observeAll();

    StopWatchEntity findLast();

    int deleteAll(List<? extends StopWatchEntity> entities);

}
