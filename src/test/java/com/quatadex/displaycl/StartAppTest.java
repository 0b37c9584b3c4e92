/*
 * Starts the app the way a home screen would, checks the clock screen's text, and saves a picture
 * of it. The launcher activity is looked up from the manifest, built with that launch intent, and
 * run through create, start and resume. The main looper is then run forward so background work can
 * post its results. Finally the window's decor view is drawn into a bitmap and written out as a
 * PNG.
 */
package com.quatadex.displaycl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The start command: starts the app the way Android's launcher does and writes a picture of its
 * screen to target/screen-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void startsTheLauncherActivityAndDrawsTheClock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MAIN plus LAUNCHER, limited to this app's package, is the intent a launcher sends, so
        // only this app's entry screen can match it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        // resolveActivity returns null when no activity declares that filter, so the test stops
        // here with a message instead of a NullPointerException below.
        assertNotNull("no launcher activity in the manifest", info);
        Intent launchIntent = new Intent(launcher)
                .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // asSubclass throws ClassCastException if the resolved name is not an Activity, so the
        // builder gets a real activity class.
        Class<? extends Activity> launcherClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);

        // Created, started and resumed, then the background image load is let finish.
        Activity activity = Robolectric.buildActivity(launcherClass, launchIntent).setup().get();
        // Each round sleeps 50 ms of real time so background threads can run, then runs 50 ms of
        // main-looper time for whatever they posted; twenty rounds give about one second of each.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        TextView hours = activity.findViewById(R.id.textClock1);
        TextView date = activity.findViewById(R.id.txtdate);
        TextView day = activity.findViewById(R.id.txtday);
        assertFalse(hours.getText().toString().isEmpty());
        // The date line must match this exact pattern, with US English month abbreviations, for
        // today's date.
        assertEquals(new SimpleDateFormat("dd MMM, yyyy", Locale.US).format(new Date()), date.getText().toString());
        assertFalse(day.getText().toString().isEmpty());

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour with
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory, and FileOutputStream throws
        // FileNotFoundException if the target folder is not there.
        File png = new File("target/screen-main.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }
}
