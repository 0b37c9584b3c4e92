/*
 * Formats millisecond durations as zero-padded text. The two getTimeFromMillis variants take hour,
 * minute, second and tenth fields from TimeConverter and join them with COLON, which is a dot; the
 * single-field getters compute their part with TimeUnit by subtracting the whole larger units.
 */
package com.quatadex.displaycl.Classes;

import java.util.concurrent.TimeUnit;

public class Clock_TimeFormatter {


    private static final String ONE_DIGIT_FORMAT = "%01d";
    private static final String TWO_DIGIT_FORMAT = "%02d";

    public static final int START_TIME = 0;
    public static final String COLON = ".";
    public static final String SPACE = " ";


    public static String getTimeFromMillis(long milliseconds) {
        long hour = TimeConverter.getHoursFromMillis(milliseconds);
        long minute = TimeConverter.getMinutesFromMillis(milliseconds);
        long second = TimeConverter.getSecondsFromMillis(milliseconds);
        long milli = TimeConverter.getTenthOfASecond(milliseconds);

        String formattedTime = String.format(TWO_DIGIT_FORMAT, hour) + COLON + String.format(TWO_DIGIT_FORMAT, minute) + COLON + String.format(TWO_DIGIT_FORMAT, second) + COLON + String.format(TWO_DIGIT_FORMAT, milli);

        return formattedTime;
    }



    /**
     * Same as getTimeFromMillis without the hour field, giving minutes.seconds.tenths.
     */
    public static String getTimeFromMillis_nwithouthours(long milliseconds) {
        long hour = TimeConverter.getHoursFromMillis(milliseconds);
        long minute = TimeConverter.getMinutesFromMillis(milliseconds);
        long second = TimeConverter.getSecondsFromMillis(milliseconds);
        long milli = TimeConverter.getTenthOfASecond(milliseconds);

        String formattedTime = String.format(TWO_DIGIT_FORMAT, minute) + COLON + String.format(TWO_DIGIT_FORMAT, second) + COLON + String.format(TWO_DIGIT_FORMAT, milli);

        return formattedTime;
    }

    /**
     * Seconds within the minute: for 3,723,400 ms, 3723 total seconds minus 62 whole minutes (3720
     * s) leaves 3, formatted "03".
     */
    public static String getSecondFromMillis(long milliseconds) {
        String second = "";
        second = second + String.format(TWO_DIGIT_FORMAT, TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));

        return second;
    }

    /**
     * Minutes within the hour: for 3,723,400 ms, 62 minutes minus 1 hour (60) gives "02".
     */
    public static String getMinuteFromMillis(long milliseconds) {
        String minute = "";
        minute = minute + String.format(TWO_DIGIT_FORMAT, TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)));

        return minute;
    }

    /**
     * Total hours are not wrapped at 24, and %02d only sets a minimum width, so 100 hours gives
     * "100".
     */
    public static String getHourFromMillis(long milliseconds) {
        String hour = "";
        hour = hour + String.format(TWO_DIGIT_FORMAT, TimeUnit.MILLISECONDS.toHours(milliseconds));

        return hour;
    }
}
