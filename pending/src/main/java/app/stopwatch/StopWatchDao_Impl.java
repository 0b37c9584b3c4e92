/*
 * Implements StopWatchDao against the StopWatch table of a Room database. Writes go through the
 * insert and delete adapters built in the constructor, each inside one transaction. The order is:
 * acquire a statement, bind, execute, release, then mark the transaction successful before ending
 * it, so an exception rolls the work back. Reads acquire a PooledQuery, run it through
 * RoomSupport.query and map the id, lapTime and overAllTime columns into StopWatch objects,
 * closing the cursor and releasing the query in finally. observeAll hands its query to a
 * StopWatchQueryCallable and wraps that, with the resolved table names, in a TrackingLiveData.
 */
package app.stopwatch;

import android.database.Cursor;

import com.quatadex.displaycl.database.DataBase;
import com.quatadex.displaycl.database.StopWatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.room.RoomDatabase;
import room.LiveDataContainer;
import room.PooledQuery;
import room.TableTracker;
import room.TrackingLiveData;

import roomsupport.RoomSupport;

import roomutil.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StopWatchDao_Impl implements StopWatchDao {
    public final RoomDatabase database;
    public final StopWatchInsertAdapter insertAdapter;
    public final StopWatchDeleteAdapter deleteAdapter;

    /**
     * Prepares the insert and delete adapters once; both bind to this database and are reused by
     * every insert and deleteAll call.
     */
    public StopWatchDao_Impl(DataBase database) {
        this.database = database;
        this.insertAdapter = new StopWatchInsertAdapter(database);
        this.deleteAdapter = new StopWatchDeleteAdapter(database);
        new StopWatchUpdateAdapter(database);
    }

    @Override
    public final long insert(StopWatch stopWatchEntity) {
        RoomDatabase db = this.database;
        // Checked before the transaction opens. The transaction commits only if
        // setTransactionSuccessful runs, so a bind or execute failure leaves it rolled back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();

        long insertedId;
        try {
            StopWatchInsertAdapter insertAdapter = this.insertAdapter;
            SupportSQLiteStatement stmt = insertAdapter.acquire();

            try {
                insertAdapter.bind(stmt, stopWatchEntity);
                insertedId = stmt.executeInsert();
            } finally {
                // Releasing in its own finally returns the statement to the adapter even when
                // executeInsert throws.
                insertAdapter.release(stmt);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return insertedId;
    }

    @Override
    public final int deleteAll(List<? extends StopWatch> entities) {
        // Returns the number of rows removed, summed over one delete per entity in a single
        // transaction, and an empty list returns 0. For example, ids 4, 9 and a null id give at
        // most 2, because the null id binds NULL and id = NULL matches no row.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        int total;
        try {
            StopWatchDeleteAdapter deleteAdapter = this.deleteAdapter;
            // A null list throws here, inside the transaction, before any statement is acquired.
            Intrinsics.checkNotNullParameter(entities, "entities");
            SupportSQLiteStatement stmt = deleteAdapter.acquire();

            int count;
            try {
                Iterator iterator = entities.iterator();

                for(count = 0; iterator.hasNext(); count += stmt.executeUpdateDelete()) {
                    Object entity = iterator.next();
                    deleteAdapter.bindId(stmt, entity);
                }
            } finally {
                deleteAdapter.release(stmt);
            }

            total = 0 + count;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return total;
    }

    @Override
    public TrackingLiveData observeAll() {
        // Each table name resolved from StopWatch is checked to exist before a TrackingLiveData is
        // built around a StopWatchQueryCallable.
        PooledQuery query = PooledQuery.acquire(0, "SELECT * FROM StopWatch ORDER BY id");
        TableTracker invalidationTracker = this.database.invalidationTracker;
        String[] strArr = new String[]{"StopWatch"};
        // The callable keeps this query for repeated runs and releases it only in its finalize, so
        // it is not released here.
        StopWatchQueryCallable callable = new StopWatchQueryCallable(this, query);
        invalidationTracker.getClass();
        String[] tableNames = invalidationTracker.resolveViews(strArr);
        int length = tableNames.length;

        for(int i = 0; i < length; ++i) {
            String str = tableNames[i];
            Map map = ((Map)invalidationTracker.tableIdLookup);
            // Names are lowercased with Locale.US so the lookup does not depend on the device
            // locale. An unknown name throws IllegalArgumentException, and no LiveData is built.
            Locale locale = Locale.US;
            String lowerCase = str.toLowerCase(locale);
            if (!map.containsKey(lowerCase)) {
                StringBuilder sb = new StringBuilder();
                sb.append("There is no table with name ");
                sb.append(str);
                throw new IllegalArgumentException(sb.toString());
            }
        }

        LiveDataContainer liveData = invalidationTracker.liveDataContainer;
        liveData.getClass();
        return new TrackingLiveData<>((RoomDatabase)liveData.database, liveData, callable, tableNames);
    }

    @Override
    public final StopWatch findLast() {
        // Reads the newest row by id, or returns null when the table is empty; each NULL column
        // becomes a null field.
        PooledQuery query = PooledQuery.acquire(0, "SELECT * FROM StopWatch ORDER BY id DESC LIMIT 1");
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = RoomSupport.query(this.database, query);

        StopWatch entity;
        try {
            // Each column index is looked up once; a missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "lapTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "overAllTime");
            StopWatch result = null;
            if (cursor.moveToFirst()) {
                StopWatch tmp = new StopWatch();
                tmp.id = cursor.isNull(columnIndexOrThrow) ? null : cursor.getLong(columnIndexOrThrow);
                tmp.lapTime = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getLong(columnIndexOrThrow2);
                tmp.overAllTime = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getLong(columnIndexOrThrow3);
                result = tmp;
            }

            entity = result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even if the mapping throws.
            cursor.close();
            query.release();
        }

        return entity;
    }

    @Override
    public final ArrayList findAll() {
        // Reads all rows in ascending id order; an empty table gives an empty list, sized up front
        // from the cursor's row count.
        PooledQuery query = PooledQuery.acquire(0, "SELECT * FROM StopWatch ORDER BY id");
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = RoomSupport.query(this.database, query);

        ArrayList entities;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lapTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lapTime");
            int overAllTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overAllTime");
            ArrayList result = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                StopWatch tmp = new StopWatch();
                tmp.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                tmp.lapTime = cursor.isNull(lapTimeIndex) ? null : Long.valueOf(cursor.getLong(lapTimeIndex));
                tmp.overAllTime = cursor.isNull(overAllTimeIndex) ? null : Long.valueOf(cursor.getLong(overAllTimeIndex));
                result.add(tmp);
            }

            entities = result;
        } finally {
            cursor.close();
            query.release();
        }

        return entities;
    }

}
