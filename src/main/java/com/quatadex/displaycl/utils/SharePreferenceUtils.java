/*
 * Wraps the app's default SharedPreferences in typed getters and setters. Each put method opens an
 * editor, writes one key and flushes it through the private apply helper. The named accessors pair
 * fixed key strings with defaults for the notification, lock-screen and plug-in toggles, the style
 * index of each clock kind, the countdown timer's fields and paused copies, and the stopwatch
 * time. A key with nothing stored returns its default.
 */
package com.quatadex.displaycl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class SharePreferenceUtils {

    private final SharedPreferences mPreferences;
    private final Context context;

    public SharePreferenceUtils(Context mContext) {
        this.context = mContext;
        // Every instance, whatever Context of this app it is given, reads and writes the same
        // default preferences file, so a value set through one instance is seen by another.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    public String getString(String Key, String DefaultValue) {
        return mPreferences.getString(Key, DefaultValue);
    }

    public void putInt(String Key, int value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(Key, value);
        apply(editor);
    }

    public void putLong(String Key, long value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(Key, value);
        apply(editor);
    }

    public int getInt(String Key, int DefaultValue) {
        return mPreferences.getInt(Key, DefaultValue);
    }

    public long getLong(String Key, long DefaultValue) {
        return mPreferences.getLong(Key, DefaultValue);
    }

    public void putString(String Key, String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(Key, value);
        apply(editor);
    }
    /**
     * DefaultValue is unboxed when passed to getLong, so it must be non-null. The primitive result
     * is boxed back into a Long.
     */
    public Long getLong(String Key, Long DefaultValue) {
        return mPreferences.getLong(Key, DefaultValue);
    }

    /**
     * The value is unboxed before it is stored, so passing null throws NullPointerException.
     */
    public void putLong(String Key, Long value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(Key, value);
        apply(editor);
    }

    /**
     * DefaultValue is unboxed here too, so a null default throws.
     */
    public boolean getBoolean(String Key, Boolean DefaultValue) {
        return mPreferences.getBoolean(Key, DefaultValue);
    }

    public void putBoolean(String Key, boolean value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(Key, value);
        apply(editor);
    }

    /**
     * commit writes the edits to disk synchronously before it returns. apply then queues an
     * asynchronous write of the same editor.
     */
    private void apply(SharedPreferences.Editor editor) {
        editor.commit();
        editor.apply();
    }

    /**
     * These toggles default to false, so they stay off until they are set.
     */
    public boolean getShowNotification() {
        return getBoolean("ShowNotification", false);
    }

    public void setShowNotification(boolean style) {
        putBoolean("ShowNotification", style);
    }

    public boolean getShowOnLockScreen() {
        return getBoolean("ShowOnLockScreen", false);
    }

    public void setShowOnLockScreen(boolean style) {
        putBoolean("ShowOnLockScreen", style);
    }

    /**
     * Clock style indices default to 0 when no choice has been stored.
     */
    public int getDigitalClockStyle() {
        return getInt("DigitalClockStyle", 0);
    }

    public void setDigitalClockStyle(int style) {
        putInt("DigitalClockStyle", style);
    }

    public int getAnalogClockStyle() {
        return getInt("AnalogClockStyle", 0);
    }

    public void setAnalogClockStyle(int style) {
        putInt("AnalogClockStyle", style);
    }

    public int getFancyClockStyle() {
        return getInt("FancyClockStyle", 0);
    }

    public void setFancyClockStyle(int style) {
        putInt("FancyClockStyle", style);
    }

    public boolean getShowWhenPlugIn() {
        return getBoolean("ShowWhenPlugIn", false);
    }

    public void setShowWhenPlugIn(boolean style) {
        putBoolean("ShowWhenPlugIn", style);
    }

    public int getTimerHr() {
        return getInt("TimerHr", 0);
    }

    public void setTimerHr(int style) {
        putInt("TimerHr", style);
    }

    /**
     * Unlike hours and seconds, minutes default to 1, so an unset timer reads 0 h 1 min 0 s.
     */
    public int getTimerMin() {
        return getInt("TimerMin", 1);
    }

    public void setTimerMin(int style) {
        putInt("TimerMin", style);
    }

    public int getTimerSec() {
        return getInt("TimerSec", 0);
    }

    public void setTimerSec(int style) {
        putInt("TimerSec", style);
    }

    public boolean getTimerPaused() {
        return getBoolean("TimerPaused", false);
    }

    public void setTimerPaused(boolean style) {
        putBoolean("TimerPaused", style);
    }

    /**
     * The literal 0 widens to long, so this call picks getLong(String, long) and not the Long
     * overload.
     */
    public long getStartTimeTimer() {
        return getLong("StartTimeTimer", 0);
    }

    public void setStartTimeTimer(long style) {
        putLong("StartTimeTimer", style);
    }

    /**
     * All three paused fields default to 1, unlike the running timer fields, so with nothing saved
     * they read 1 h 1 min 1 s.
     */
    public int getTimerHrPaused() {
        return getInt("TimerHrPaused", 1);
    }

    public void setTimerHrPaused(int style) {
        putInt("TimerHrPaused", style);
    }

    public int getTimerMinPaused() {
        return getInt("TimerMinPaused", 1);
    }

    public void setTimerMinPaused(int style) {
        putInt("TimerMinPaused", style);
    }

    public int getTimerSecPaused() {
        return getInt("TimerSecPaused", 1);
    }

    public void setTimerSecPaused(int style) {
        putInt("TimerSecPaused", style);
    }

    /**
     * Stopwatch time defaults to 0 and, like the timer start time, goes through the primitive long
     * overloads.
     */
    public long getStopWatchTime() {
        return getLong("StopWatchTime", 0);
    }

    public void setStopWatchTime(long style) {
        putLong("StopWatchTime", style);
    }


}
