// Stand-in for the PremiumHelper SDK's MultiplePermissionsRequester (the SDK is not served by any
// registry). A small working replacement: it asks Android for the permissions through the activity
// result API and calls back granted when all are granted, denied otherwise.
package com.zipoapps.permissions;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiplePermissionsRequester {
    private final String[] permissions;
    private final ActivityResultLauncher<String[]> launcher;
    private Function0<Unit> onGranted;
    private Function0<Unit> onDenied;

    /** Must be built before the activity is started (in onCreate): it registers the launcher. */
    public MultiplePermissionsRequester(AppCompatActivity activity, String[] permissions) {
        this.permissions = permissions;
        this.launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        onResult(result);
                    }
                });
    }

    public String[] getPermissions() {
        return permissions;
    }

    public void setOnGranted(Function0<Unit> onGranted) {
        this.onGranted = onGranted;
    }

    public void setOnDenied(Function0<Unit> onDenied) {
        this.onDenied = onDenied;
    }

    public void request() {
        launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> result) {
        for (String permission : permissions) {
            if (!Boolean.TRUE.equals(result.get(permission))) {
                if (onDenied != null) {
                    onDenied.invoke();
                }
                return;
            }
        }
        if (onGranted != null) {
            onGranted.invoke();
        }
    }
}
