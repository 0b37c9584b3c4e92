package com.quatadex.displaycl.receiver;
import widget.TextHolder;
import android.content.BroadcastReceiver;

public class AlarmReceiverSnooze extends BroadcastReceiver {

    // Hands the given text to the target holder while the switch level is not positive.
    public static void applyText(Object target,
            Object text) {
        // Casts run only inside this check; wrong argument types throw ClassCastException only
        // then.
        if (SwitchState.level()
                <= 0) {
            ((TextHolder) target).setText((CharSequence) text);
        }
    }
}
