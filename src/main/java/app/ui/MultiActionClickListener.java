/*
 * Carries out two click actions picked by index: opening SettingsActivity from MainActivity
 * through its settingsLauncher, and resetting a StopWatchActivity. The reset path relabels and
 * hides the stopwatch buttons and broadcasts a resetStopWatch intent. It then zeroes the stored
 * time in SharePreferenceUtils and pushes "0" to the two stopwatch LiveData values in AlarmUtils.
 * Next it starts a coroutine on the IO dispatcher to delete laps, and asks PremiumHelper for a
 * happy moment. Index values other than 0 and 1 match no case, so the click does nothing.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.SettingsActivity;
import com.quatadex.displaycl.activity.StopWatchActivity;
import com.quatadex.displaycl.databinding.ActivityStopWatchBinding;
import com.quatadex.displaycl.utils.SharePreferenceUtils;
import com.zipoapps.premiumhelper.PremiumHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.alarm.AlarmUtils;
import app.alarm.OverlayPermissionUtils;

/**
 * Index 0 opens settings from MainActivity and 1 resets the stopwatch. target is an Object, so its
 * runtime type must match what the chosen branch casts to.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public MultiActionClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // Throws ClassCastException when index is 0 but target is not a MainActivity.
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                OverlayPermissionUtils.canDrawOverlays(mainActivity);
                // A null context throws UninitializedPropertyAccessException naming context, and
                // the settings screen is not opened.
                MainActivity mainActivityContext = mainActivity.context;
                if (mainActivityContext != null) {
                    Intent intent = new Intent(mainActivityContext, SettingsActivity.class);
                    mainActivity.settingsLauncher.launch(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return;

            case 1:
                StopWatchActivity stopWatchActivity = (StopWatchActivity) target;
                Intrinsics.checkNotNullParameter(stopWatchActivity, "this$0");
                ActivityStopWatchBinding stopWatchBinding = stopWatchActivity.binding;
                if (stopWatchBinding != null) {
                    Resources resources = stopWatchActivity.getResources();
                    // The label comes from resources, so it follows the current locale's start
                    // string.
                    stopWatchBinding.startstopbtn.setText(resources.getString(R.string.start));
                    // binding is re-read before each view change. A null binding throws
                    // UninitializedPropertyAccessException, leaving any earlier button change in
                    // place.
                    ActivityStopWatchBinding stopWatchBinding2 = stopWatchActivity.binding;
                    if (stopWatchBinding2 != null) {
                        // After a reset the lap and reset buttons take no space, and only the
                        // start button remains, relabelled.
                        stopWatchBinding2.laptxtviewLl.setVisibility(View.GONE);
                        ActivityStopWatchBinding stopWatchBinding3 = stopWatchActivity.binding;
                        if (stopWatchBinding3 != null) {
                            stopWatchBinding3.resetbtnLl.setVisibility(View.GONE);
                            // Sent after the buttons change. If sharePreferenceUtils is null, the
                            // broadcast and the UI change have already happened before the throw.
                            stopWatchActivity.sendBroadcast(new Intent("resetStopWatch"));
                            SharePreferenceUtils sharedPrefsUtils = stopWatchActivity.sharePreferenceUtils;
                            if (sharedPrefsUtils != null) {
                                // The stored time is a long 0, while the two LiveData values take
                                // the string "0". setValue must run on the main thread, which
                                // holds because onClick is called there.
                                sharedPrefsUtils.setStopWatchTime(0L);
                                AlarmUtils.stopWatchTimerLiveData.setValue("0");
                                AlarmUtils.stopWatchRemainingTimerLiveData.setValue("0");
                                // The laps are deleted in a launched coroutine, so this click
                                // returns before the delete completes.
                                BuildersKt.launch(
                                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                        EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT,
                                        new StopWatchLapDeleteCoroutine(stopWatchActivity, null));
                                // Runs without waiting for the lap delete, right after it is
                                // launched.
                                PremiumHelper analyticsHub = PremiumHelper.getInstance();
                                analyticsHub.showHappyMoment(stopWatchActivity, -1, 800);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils");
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
        }
    }
}
