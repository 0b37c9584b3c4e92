/*
 * Holds mutable static values shared across the whole app with no synchronization. They return to
 * these initial values whenever the process restarts.
 */
package com.quatadex.displaycl.utils;

import android.net.Uri;

public class CommonUtils {

    public static String day = "sat";
    public static String date = "15-02-2020";
    public static String digitalclock1  = "12";
    public static String digitalclock2  = "52";
    public static String digitalclock3  = "04";
    public static Uri tempuri;
    public static String ifamorpm;
    public static int currentitem_notification=0;
    public static int currentitem_notification2=0;
    public static int flag_experience=0;
}
