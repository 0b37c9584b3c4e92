/*
 * Handles two unrelated button clicks chosen by index. Index 0 reads five clock texts from a
 * MainActivity's binding and launches ThemeActivity through its themeLauncher. Any other index
 * starts the stopwatch of a StopWatchActivity, or first asks for notification permission. The same
 * class serves both screens, so the target must be the activity type that the index selects, or
 * the cast in onClick throws ClassCastException. The listener keeps no state of its own and reads
 * the activity's fields at click time.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.StopWatchActivity;
import com.quatadex.displaycl.activity.ThemeActivity;
import com.quatadex.displaycl.databinding.ActivityMainBinding;
import com.zipoapps.permissions.MultiplePermissionsRequester;
import app.alarm.OverlayPermissionUtils;
import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionCallbacks;
import permissions.PermissionUtils;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the theme screen, any other value for starting the
     * stopwatch.
     */
    public final int index;
    /**
     * Cast to MainActivity or StopWatchActivity according to index; a mismatch throws
     * ClassCastException on click, not at construction.
     */
    public final BackPressActivity target;

    public ActionClickListener(BackPressActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                // Throws NullPointerException, naming this$0, if target is null.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");

                // Collects the five clock texts in order, textClock1 to txtday. An ArrayList
                // is Serializable, so putExtra accepts it under "CLOCK_VALUES".
                ArrayList<String> arrayList = new ArrayList<>();

                // binding is read again before each text. If it is null at any step, the Kotlin
                // runtime throws UninitializedPropertyAccessException naming binding, and nothing
                // is launched.
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    arrayList.add(mainBinding.textClock1.getText().toString());
                    ActivityMainBinding mainBinding2 = mainActivity.binding;
                    if (mainBinding2 != null) {
                        arrayList.add(mainBinding2.textClock2.getText().toString());
                        ActivityMainBinding mainBinding3 = mainActivity.binding;
                        if (mainBinding3 != null) {
                            arrayList.add(mainBinding3.textClock3.getText().toString());
                            ActivityMainBinding mainBinding4 = mainActivity.binding;
                            if (mainBinding4 != null) {
                                arrayList.add(mainBinding4.txtdate.getText().toString());
                                ActivityMainBinding mainBinding5 = mainActivity.binding;
                                if (mainBinding5 != null) {
                                    arrayList.add(mainBinding5.txtday.getText().toString());
                                    OverlayPermissionUtils.canDrawOverlays(mainActivity);
                                    // context is checked only after all five texts are collected.
                                    // A null context therefore throws after the list is built, and
                                    // ThemeActivity is not started.
                                    MainActivity mainActivityContext = mainActivity.context;
                                    if (mainActivityContext != null) {
                                        Intent intent = new Intent(mainActivityContext, ThemeActivity.class)
                                                .putExtra("CLOCK_VALUES", arrayList);
                                        mainActivity.themeLauncher.launch(intent);
                                    } else {
                                        // throwUninitializedPropertyAccessException always throws,
                                        // so the throw null after it is never reached; the same
                                        // holds for every such pair below.
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;

            default:
                // Every index other than 0 takes this branch. For example, index 1 with a
                // MainActivity target fails this cast.
                StopWatchActivity stopWatchActivity = (StopWatchActivity) target;
                Intrinsics.checkNotNullParameter(stopWatchActivity, "this$0");
                // Without notification permission the stopwatch is not started here, and
                // StopWatchStartFunction receives the request outcome. If permissionsRequester is
                // null, the click does nothing.
                if (!PermissionUtils.hasPermissions(stopWatchActivity,
                        PermissionUtils.notificationPermissions())) {
                    MultiplePermissionsRequester multiplePermissionsRequester =
                            stopWatchActivity.permissionsRequester;
                    if (multiplePermissionsRequester != null) {
                        // The callback is built from the activity, so the permission outcome can
                        // act on the same StopWatchActivity that was clicked.
                        StopWatchStartFunction callback =
                                new StopWatchStartFunction(stopWatchActivity);
                        // The string resource and PermissionCallbacks.INSTANCE go to the request
                        // together with the callback.
                        PermissionUtils.requestPermissions(stopWatchActivity,
                                multiplePermissionsRequester,
                                R.string.require_this_permission_for_notification,
                                PermissionCallbacks.INSTANCE,
                                callback);
                    }
                } else {
                    // Permission already held, so the stopwatch starts at once and no request is
                    // made.
                    stopWatchActivity.startStopWatch();
                }
        }
    }
}
