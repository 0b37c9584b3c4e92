/*
 * Keeps the alarm list in static fields and mirrors it in a private file. getInstance must run
 * first: it stores the context that load and save use to open the file. add, update and remove
 * change the list and then rewrite the whole file. add and update also re-sort the list so that it
 * stays ordered by next trigger time.
 */
package com.quatadex.displaycl.database;

import android.content.Context;
import android.util.Log;

import com.quatadex.displaycl.model.Alarm;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The alarm list, kept in statics and saved to BigDigitalClockAalrm.txt.
 */
public class AlarmDataSource {

    private static final AlarmDataSource instance = new AlarmDataSource();

    public static Context context;

    public static ArrayList<Alarm> alarms;

    /**
     * Written first in the file; load accepts a file only if it starts with this same number.
     */
    public static final long magic = 6080266734549300801L;

    public static long lastSaved;

    /**
     * Builds a fresh list each time. A missing or short file ends in a swallowed IOException, so
     * any alarms read before the failure stay in the list.
     */
    public static void load() {
        Log.i("AlarmMe", "AlarmDataSource.load()");
        alarms = new ArrayList<>();
        lastSaved = 1;
        try {
            // File layout: magic number, lastSaved, alarm count, then each alarm.
            DataInputStream dis = new DataInputStream(context.openFileInput("BigDigitalClockAalrm.txt"));
            long fileMagic = dis.readLong();
            Log.i("AlarmMe", "magic num" + fileMagic + " :" + magic);
            // Any other leading number leaves the list empty and lastSaved at 1.
            if (magic == fileMagic){
                Log.i("AlarmMe", "magic num if");
                lastSaved = dis.readLong();
                int len = dis.readInt();
                for (int i = 0; i < len; i++) {
                    Alarm temp = new Alarm(context);
                    temp.readFrom(dis);
                    alarms.add(temp);
                }
            }
            dis.close();
        } catch (IOException ignored) {

        }
    }

    /**
     * Writes the fields in the exact order load reads them back, so the two methods must change
     * together.
     */
    public static void save() {
        try {
            DataOutputStream dos = new DataOutputStream(context.openFileOutput("BigDigitalClockAalrm.txt", Context.MODE_PRIVATE));
            dos.writeLong(magic);
            dos.writeLong(lastSaved);
            dos.writeInt(alarms.size());
            for (int i = 0; i < alarms.size(); i++) {
                alarms.get(i).writeTo(dos);
            }
            dos.close();
        } catch (IOException ignored) {

        }
    }

    /**
     * Alarm.compareTo compares date, so this sorts earliest next trigger first.
     */
    public static int sortAndCount() {
        Collections.sort(alarms);

        return alarms.size();
    }

    /**
     * Loads the list on the first call; later calls return the same instance.
     */
    public static synchronized AlarmDataSource getInstance(Context ctx) {
        // Only the first call loads. It keeps the application context rather than ctx itself.
        if (context == null) {
            context = ctx.getApplicationContext();
            load();
        }
        return instance;
    }

    public static int size() {
        return alarms.size();
    }

    public static Alarm get(int position) {
        return alarms.get(position);
    }

    /**
     * Through update, the new alarm gets its date computed and is sorted into place rather than
     * left at the end.
     */
    public static void add(Alarm alarm) {
        alarms.add(alarm);
        update(alarm);
    }

    /**
     * Recomputes the alarm's next trigger, then keeps the list sorted and saved.
     */
    public static void update(Alarm alarm) {
        alarm.update();
        Collections.sort(alarms);
        save();
    }

    /**
     * Position indexes the current sorted order, the same order get uses.
     */
    public static void remove(int position) {
        alarms.remove(position);
        save();
    }
}
