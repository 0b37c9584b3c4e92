/*
 * Backs StopWatchDao_Impl.observeAll. It keeps that method's pooled query and the DAO, so each
 * call reads the current rows through the DAO's database and maps the id, lapTime and overAllTime
 * columns to StopWatch objects.
 */
package app.stopwatch;

import android.database.Cursor;

import com.quatadex.displaycl.database.StopWatch;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import room.PooledQuery;

import roomsupport.RoomSupport;

import roomutil.CursorUtil;

/**
 * Reruns the full StopWatch query on every call and returns all rows as a list of StopWatch.
 */
public final class StopWatchQueryCallable implements Callable {
    public final PooledQuery query;
    public final StopWatchDao_Impl dao;

    public StopWatchQueryCallable( StopWatchDao_Impl dao, PooledQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // Each call opens a new cursor and closes it in finally, while the pooled query stays held
        // for the next call.
        Cursor cursor = RoomSupport.query(this.dao.database, this.query);

        Object result;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "lapTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "overAllTime");
            // Rows keep the query's id order; an empty result gives an empty list, and a missing
            // column throws before any row is read.
            ArrayList arrayList = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                StopWatch tmp = new StopWatch();
                tmp.id = cursor.isNull(columnIndexOrThrow) ? null : cursor.getLong(columnIndexOrThrow);
                tmp.lapTime = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getLong(columnIndexOrThrow2);
                tmp.overAllTime = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getLong(columnIndexOrThrow3);
                arrayList.add(tmp);
            }

            result = arrayList;
        } finally {
            cursor.close();
        }

        return result;
    }

    // The query is released when this callable is collected, not after each call.
    @Override
    public final void finalize() {
        this.query.release();
    }
}
