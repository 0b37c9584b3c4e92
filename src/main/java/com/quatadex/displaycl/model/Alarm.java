package com.quatadex.displaycl.model;

import android.content.Context;
import android.content.Intent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One alarm: hour and minute, repeat days (0 = Sunday ... 6 = Saturday, the Calendar day minus
 * one; empty means once), and the next trigger in epoch ms (date), which update() recomputes.
 */
public class Alarm implements Comparable<Alarm> {
    public long id;
    public long date;
    public int hour;
    public int minute;
    public String title = "";
    public boolean enabled = true;
    /** Snooze minutes: 0 (none), 1, 5, 10, 15 or 20. */
    public int snoozeTime;
    /** Ringtone uri as a string; empty for the default alarm tone, SILENT for none. */
    public String alarmTone = "";
    public static final String SILENT = "silent";
    /** Kept as one list for the alarm's whole life; WeekDaysAdapter adds and removes on it. */
    public final List<Integer> days = new ArrayList<>();

    public Alarm(Context context) {
        id = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
        update();
    }

    /** Sets date to the next hour:minute after now that falls on a repeat day (any day if none). */
    public void update() {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        while (!next.after(now) || !(days.isEmpty() || days.contains(next.get(Calendar.DAY_OF_WEEK) - 1))) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        date = next.getTimeInMillis();
    }

    public long getTime() {
        return date;
    }

    /** A one-time alarm whose trigger time has passed. */
    public boolean isExpired() {
        return days.isEmpty() && date < System.currentTimeMillis();
    }

    public boolean getOutdated() {
        return isExpired();
    }

    public int getmSnooze() {
        return snoozeTime;
    }

    @Override
    public int compareTo(Alarm other) {
        return Long.compare(date, other.date);
    }

    public void writeTo(Intent intent) {
        intent.putExtra("alarm_id", id);
        intent.putExtra("alarm_date", date);
        intent.putExtra("alarm_hour", hour);
        intent.putExtra("alarm_minute", minute);
        intent.putExtra("alarm_title", title);
        intent.putExtra("alarm_enabled", enabled);
        intent.putExtra("alarm_snooze", snoozeTime);
        intent.putExtra("alarm_tone", alarmTone);
        intent.putIntegerArrayListExtra("alarm_days", new ArrayList<>(days));
    }

    public void readFrom(Intent intent) {
        id = intent.getLongExtra("alarm_id", id);
        date = intent.getLongExtra("alarm_date", date);
        hour = intent.getIntExtra("alarm_hour", hour);
        minute = intent.getIntExtra("alarm_minute", minute);
        title = intent.getStringExtra("alarm_title");
        enabled = intent.getBooleanExtra("alarm_enabled", enabled);
        snoozeTime = intent.getIntExtra("alarm_snooze", snoozeTime);
        alarmTone = intent.getStringExtra("alarm_tone");
        days.clear();
        days.addAll(intent.getIntegerArrayListExtra("alarm_days"));
    }

    public void toIntent(Intent intent) {
        writeTo(intent);
    }

    public void writeTo(DataOutputStream out) throws IOException {
        out.writeLong(id);
        out.writeLong(date);
        out.writeInt(hour);
        out.writeInt(minute);
        out.writeUTF(title);
        out.writeBoolean(enabled);
        out.writeInt(snoozeTime);
        out.writeUTF(alarmTone);
        out.writeInt(days.size());
        for (int day : days) {
            out.writeInt(day);
        }
    }

    public void readFrom(DataInputStream in) throws IOException {
        id = in.readLong();
        date = in.readLong();
        hour = in.readInt();
        minute = in.readInt();
        title = in.readUTF();
        enabled = in.readBoolean();
        snoozeTime = in.readInt();
        alarmTone = in.readUTF();
        days.clear();
        for (int i = in.readInt(); i > 0; i--) {
            days.add(in.readInt());
        }
    }
}
