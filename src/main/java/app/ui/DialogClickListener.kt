/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 opens a non-cancelable label dialog
 * on an AddEditAlarmActivity. The dialog is filled with the current label, the keyboard is forced
 * open and the activity's text watcher is attached. Kind 1 toggles the show-seconds setting of a
 * SettingsActivity and reports RESULT_OK. Any other kind does nothing.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.quatadex.displaycl.R
import com.quatadex.displaycl.activity.AddEditAlarmActivity
import com.quatadex.displaycl.activity.SettingsActivity

/**
 * kind 0 needs an AddEditAlarmActivity and kind 1 needs a SettingsActivity. A mismatched activity
 * throws ClassCastException in onClick.
 */
class DialogClickListener(val activity: AppCompatActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val act = activity as AddEditAlarmActivity
                val dialog = Dialog(act)
                dialog.setContentView(R.layout.dialog_addlabel)
                dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // The dialog can't be cancelled with back or an outside touch, so only its two
                // buttons close it.
                dialog.setCancelable(false)
                val btnsave: LinearLayout = dialog.findViewById(R.id.dialog_ok)
                val btncancel: LinearLayout = dialog.findViewById(R.id.dialog_cancel)
                val mLabel: EditText = dialog.findViewById(R.id.edit_alarm_label)
                val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is forced open before the field takes focus, so typing can start at
                // once.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                // An empty current label becomes null, so the field starts with no text rather
                // than a copied empty string.
                mLabel.setText(if (act.binding.alarmLabel.text.toString() != "") act.binding.alarmLabel.text.toString() else null)
                mLabel.isFocusableInTouchMode
                mLabel.isFocusable = true
                mLabel.requestFocus()
                // Each edit goes to the activity's own watcher, so the activity sees the label as
                // it is typed.
                mLabel.addTextChangedListener(act.labelTextWatcher)

                // The cancel button gets DismissOrShareClickListener with mode 0. The save button
                // gets the field, the activity and the dialog, so it can read the new label and
                // close the dialog.
                btncancel.setOnClickListener(DismissOrShareClickListener(dialog, 0))
                btnsave.setOnClickListener(SaveAlarmTitleListener(mLabel, act, dialog))
                dialog.show()
            }

            1 -> {
                val settingsActivity = activity as SettingsActivity
                // showSeconds holds the current state, and each click flips it. The value goes to
                // "keyshowsecond" with a synchronous commit, but if editor is null nothing is
                // saved while the toggle image still changes.
                if (!settingsActivity.showSeconds) {
                    settingsActivity.binding.dispseconds.setBackgroundResource(R.drawable.on)
                    settingsActivity.editor?.putBoolean("keyshowsecond", true)?.also {
                        settingsActivity.editor?.commit()
                    }
                    settingsActivity.showSeconds = true
                } else {
                    settingsActivity.binding.dispseconds.setBackgroundResource(R.drawable.off)
                    settingsActivity.editor?.putBoolean("keyshowsecond", false)?.also {
                        settingsActivity.editor?.commit()
                    }
                    settingsActivity.showSeconds = false
                }
                // RESULT_OK is set on every toggle, in both directions, even if nothing was saved.
                settingsActivity.setResult(Activity.RESULT_OK)
            }
        }
    }
}
