/*
 * Builds the settings screen. It reads two boolean clock options from the PREF_SETTING_DATA
 * preferences and sets each toggle's on/off drawable from them. It then gives every row its click
 * handler. The editor, showSeconds and show24Hours values are exposed as plain Java fields through
 * @JvmField, so code that holds this activity can reach the state set up in onCreate. The editor
 * comes from the same preferences object that the options were read from.
 */
package com.quatadex.displaycl.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.ui.BackPressActivity
import app.ui.DialogClickListener
import app.ui.DismissOrBackClickListener
import app.ui.MiuiPermissionDialogListener
import app.ui.RingtoneClickListener
import app.ui.SettingsToggleListener
import app.ui.DismissOrShareClickListener
import com.quatadex.displaycl.R
import com.quatadex.displaycl.databinding.ActivitySettingsBinding
import com.quatadex.displaycl.utils.Constants

class SettingsActivity : BackPressActivity() {
    lateinit var binding: ActivitySettingsBinding
    @JvmField
    var editor: SharedPreferences.Editor? = null
    @JvmField
    var showSeconds = false
    @JvmField
    var show24Hours = false
    lateinit var context: SettingsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The privacy-policy click lambda below builds its Intent from this field.
        context = this
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val preferences = getSharedPreferences(Constants.PREF_SETTING_DATA, MODE_PRIVATE)
        editor = preferences.edit()
        // The same defaults as the clock screen: seconds shown, 12-hour hours.
        showSeconds = preferences.getBoolean(Constants.KEY_SHOW_SECOND, true)
        show24Hours = preferences.getBoolean(Constants.KEY_SHOW_HOURFORMAT, false)
        // Each toggle's state is shown only by its background drawable: on when true, off when
        // false. With nothing saved yet, seconds show on and 24-hour shows off.
        binding.dispseconds.setBackgroundResource(if (showSeconds) R.drawable.on else R.drawable.off)
        binding.hourclock.setBackgroundResource(if (show24Hours) R.drawable.on else R.drawable.off)

        // Each handler gets this activity and an int, and the privacy-policy row is the only one
        // handled inline.
        binding.tvBack.setOnClickListener(DismissOrBackClickListener(this, 1))
        binding.dispseconds.setOnClickListener(DialogClickListener(this, 1))
        binding.hourclock.setOnClickListener(SettingsToggleListener(this, 0))
        binding.llShare.setOnClickListener(DismissOrShareClickListener(this, 1))
        binding.llRateus.setOnClickListener(RingtoneClickListener(this, 1))
        binding.llMiuiPermission.setOnClickListener(MiuiPermissionDialogListener(this))
        binding.llPrivacypolicy.setOnClickListener { startActivity(Intent(context, PrivacyPolicyActivity::class.java)) }
    }
}
