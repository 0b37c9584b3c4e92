/*
 * Pairs the SQLite schema for the timer_tb table with a plain holder for one timer row's id, note
 * and date-time, plus a timestamp string. The column-name constants are the keys to use in
 * queries. CREATE_TABLEtimer is the statement that creates the table.
 */
package com.quatadex.displaycl.Models;

public class Timer {
    public static final String TABLE_NAMETimer = "timer_tb";
    public static final String COLUMN_IDtimer = "id";
    public static final String COLUMN_HEADERtimer = "header";
    public static final String COLUMN_NOTEtimer = "note";
    public static final String COLUMN_DATE_TIME = "datetimer";
    /**
     * Builds CREATE TABLE timer_tb(id INTEGER PRIMARY KEY AUTOINCREMENT,header TEXT,note
     * TEXT,datetimer TEXT), so SQLite assigns id on insert; without IF NOT EXISTS it fails if the
     * table already exists.
     */
    public static final String CREATE_TABLEtimer = "CREATE TABLE " + TABLE_NAMETimer + "("
            + COLUMN_IDtimer + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_HEADERtimer + " TEXT,"
            + COLUMN_NOTEtimer + " TEXT,"
            + COLUMN_DATE_TIME + " TEXT"
            + ")";
    private int id;
    private String note;
    private String datetimer;
    private String timestamp;

    public Timer() {
    }

    /**
     * The argument order is id, note, timestamp, then datetimer, so callers must not swap the last
     * two strings.
     */
    public Timer(int id, String note, String timestamp, String datetimer) {
        this.id = id;
        this.note = note;
        this.timestamp = timestamp;
        this.datetimer = datetimer;

    }


    public String getDatetime() {
        return datetimer;
    }

    public void setDatetime(String datetime) {
        this.datetimer = datetime;
    }

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
