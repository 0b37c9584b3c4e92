package app.ui;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.activity.l_2;
import androidx.appcompat.app.AppCompatActivity;

import m0.a_2;

/** Base activity that handles back presses through its own back callback. */
public class BackPressActivity extends AppCompatActivity {
    public final l_2 backCallback =
            new l_2(true) { @Override public void a() { handleBackPress(); } };

    // Disables the callback, notifies its listener and lets the dispatcher handle the back press.
    public void handleBackPress() {
        // The flag is cleared before the dispatcher call, because this callback's a() calls
        // straight back into handleBackPress.
        backCallback.a = false;
        a_2<Boolean> listener = backCallback.c;
        if (listener != null) listener.accept(Boolean.FALSE);
        getOnBackPressedDispatcher().b();
    }

    /**
     * Hides both the navigation and status bars. The system clears the navigation flag when the
     * user touches the screen.
     */
    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Only this two-argument onCreate registers backCallback with the dispatcher.
     */
    @Override public final void onCreate(Bundle s, PersistableBundle ps) {
        super.onCreate(s, ps);
        getOnBackPressedDispatcher().a(this, backCallback);
    }
}
