/*
 * Saves a theme picked in the themes list to ThemeActivity's SharedPreferences, then closes that
 * activity with RESULT_OK. Each click creates a new editor from activity.preferences and stores it
 * in activity.editor. It fills the editor with the selected flag, image, gradient, text colour and
 * position, then commits it.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;

import com.quatadex.displaycl.activity.ThemeActivity;
import com.quatadex.displaycl.adapter.ThemesAdapter;

public final class ThemeSaveCallback implements ThemesAdapter.BgSelectClockListener {
    public final ThemeActivity activity;

    public ThemeSaveCallback(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClockClick(String image, int gradient, int textColor, int textPosition) {
        SharedPreferences.Editor editor = null;
        if (activity.preferences != null) {
            editor = activity.preferences.edit();
        }
        activity.editor = editor;
        if (editor != null) editor.putBoolean("isthemeselected", true);
        if (activity.editor != null) activity.editor.putString("bgimg", image);
        if (activity.editor != null) activity.editor.putInt("bgimggradient", gradient);
        if (activity.editor != null) activity.editor.putInt("txtcolor", textColor);
        if (activity.editor != null) activity.editor.putInt("txtposition", textPosition);
        // commit writes synchronously, so the values are stored before the result is set. With
        // null preferences nothing is saved, yet RESULT_OK is still returned.
        if (activity.editor != null) activity.editor.commit();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
