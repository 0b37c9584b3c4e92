package app.ui;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

/** Base activity that handles back presses through its own back callback. */
public class BackPressActivity extends AppCompatActivity {
    public final OnBackPressedCallback backCallback =
            new OnBackPressedCallback(true) { @Override public void handleOnBackPressed() { handleBackPress(); } };

    // Disables the callback and lets the dispatcher handle the back press.
    public void handleBackPress() {
        // The flag is cleared before the dispatcher call, because this callback's
        // handleOnBackPressed() calls straight back into handleBackPress.
        backCallback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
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
    @Override public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
