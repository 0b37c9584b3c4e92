package app.ui;

import android.widget.Toast;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a short toast saying storage permission is required, and returns Unit so it fits
 * Function0.
 */
public final class ShowStoragePermissionToast extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        Toast.makeText(this.activity, R.string.permission_storage_required, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public ShowStoragePermissionToast(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
