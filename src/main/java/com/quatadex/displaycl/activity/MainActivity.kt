package com.quatadex.displaycl.activity

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ActionButtonListener
import app.ui.ActionClickListener
import app.ui.BackPressActivity
import app.ui.ClockAnimationListener
import app.ui.MainMenuClickListener
import app.ui.MenuToggleTouchListener
import app.ui.MultiActionClickListener
import app.ui.StopWatchOrLapClickListener
import app.ui.NavigationClickListener
import com.bumptech.glide.Glide
import com.quatadex.displaycl.R
import com.quatadex.displaycl.adapter.AlarmsAdapter
import com.quatadex.displaycl.databinding.ActivityMainBinding
import com.quatadex.displaycl.utils.Constants
import com.zipoapps.permissions.MultiplePermissionsRequester
import permissions.PermissionUtils
import java.text.SimpleDateFormat
import java.util.Locale

class MainActivity : BackPressActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var context: MainActivity
    lateinit var themeLauncher: ActivityResultLauncher<Intent>
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    @JvmField
    var storagePermissionRequester: MultiplePermissionsRequester? = null
    lateinit var notificationPermissionRequester: MultiplePermissionsRequester
    lateinit var dateFormatter: SimpleDateFormat
    @JvmField
    var menuOpen = false
    @JvmField
    var menuVisible = false
    @JvmField
    var controlsHidden = false
    lateinit var openAnimation: Animation
    lateinit var closeAnimation: Animation
    private lateinit var alarmsAdapter: AlarmsAdapter
    private lateinit var clockAnimator: ValueAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // The clock stays on screen while it is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dateFormatter = SimpleDateFormat("dd MMM, yyyy", Locale.US)
        openAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        closeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out)

        // Themes and Settings answer RESULT_OK when they saved a change.
        themeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) applyPreferences()
        }
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) applyPreferences()
        }
        storagePermissionRequester = MultiplePermissionsRequester(this, arrayOf(
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE))
        notificationPermissionRequester = MultiplePermissionsRequester(this, PermissionUtils.notificationPermissions())

        binding.alarm.setOnClickListener(ActionButtonListener(this, 1))
        binding.subTheme.setOnClickListener(ActionClickListener(this, 0))
        binding.setting.setOnClickListener(MultiActionClickListener(this, 0))
        binding.stopwatch.setOnClickListener(StopWatchOrLapClickListener(this, 0))
        binding.timer.setOnClickListener(NavigationClickListener(this, 1))
        binding.themeLl.setOnClickListener(MainMenuClickListener(this, 0))
        binding.clockLl.setOnTouchListener(MenuToggleTouchListener(this))

        // The upcoming alarms on the clock face.
        alarmsAdapter = AlarmsAdapter(this)
        binding.alarmList.layoutManager = LinearLayoutManager(this)
        binding.alarmList.adapter = alarmsAdapter

        // The controls show and the bottom bar is hidden until the menu button opens it.
        binding.bottomLl.visibility = View.INVISIBLE
        binding.themeLl.visibility = View.VISIBLE

        // Date and weekday are refreshed on every frame of this endless animator.
        clockAnimator = ValueAnimator.ofFloat(0f, 1f)
        clockAnimator.duration = 1000
        clockAnimator.repeatCount = ValueAnimator.INFINITE
        clockAnimator.addUpdateListener(ClockAnimationListener(this, 0))
        clockAnimator.start()

        applyPreferences()
    }

    override fun onResume() {
        super.onResume()
        // Alarms may have changed on another screen.
        alarmsAdapter.notifyDataSetChanged()
        alarmsAdapter.updateAlarms()
    }

    override fun onDestroy() {
        clockAnimator.cancel()
        super.onDestroy()
    }

    /**
     * Applies the 12/24-hour and seconds settings, then the chosen theme (or the default one).
     */
    private fun applyPreferences() {
        val settings = getSharedPreferences(Constants.PREF_SETTING_DATA, MODE_PRIVATE)
        // Defaults when nothing is stored: seconds shown and 12-hour hours.
        val showSeconds = settings.getBoolean(Constants.KEY_SHOW_SECOND, true)
        val show24Hours = settings.getBoolean(Constants.KEY_SHOW_HOURFORMAT, false)
        // TextClock uses format24Hour when the system is set to 24-hour time and format12Hour
        // otherwise, so the hour pattern goes into the one the system will use. "kk" gives 01 to
        // 24 and "hh" 01 to 12, with no AM/PM marker.
        val hours = if (show24Hours) "kk" else "hh"
        if (DateFormat.is24HourFormat(this)) {
            binding.textClock1.format24Hour = hours
            binding.textClock2.format24Hour = "mm"
            binding.textClock3.format24Hour = "ss"
        } else {
            binding.textClock1.format12Hour = hours
            binding.textClock2.format12Hour = "mm"
            binding.textClock3.format12Hour = "ss"
        }
        // GONE removes the seconds and their divider from the layout.
        val secondsVisibility = if (showSeconds) View.VISIBLE else View.GONE
        binding.divider2.visibility = secondsVisibility
        binding.textClock3.visibility = secondsVisibility

        val theme = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE)
        var color = ContextCompat.getColor(this, R.color.white)
        if (theme.getBoolean(Constants.KEY_IS_SELECTED_THEME, false)) {
            // The image is a path inside the assets, such as "image/bg_a.png".
            val bg = theme.getString(Constants.KEY_BG_IMAGE, null)
            val position = theme.getInt(Constants.KEY_TXT_POSITION, 0)
            val gradient = theme.getInt(Constants.KEY_BG_GRADIENT, 0)
            if (bg != null) {
                Glide.with(this).load(Uri.parse("file:///android_asset/$bg")).thumbnail(0.1f).into(binding.background)
                binding.background.setBackgroundColor(Color.TRANSPARENT)
            } else if (gradient != 0) {
                // From position 26 on, the gradient field holds a plain colour, not a drawable.
                if (position >= 26) {
                    binding.background.setBackgroundColor(gradient)
                    Glide.with(this).load(0).into(binding.background)
                } else {
                    Glide.with(this).load(gradient).thumbnail(0.1f).into(binding.background)
                    binding.background.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            // 0 means no colour is stored: the current colours stay.
            color = theme.getInt(Constants.KEY_TXT_COLOR, 0)
            if (color == 0) return
        } else {
            Glide.with(this).load(Uri.parse("file:///android_asset/image/bg_a.png")).thumbnail(0.1f).into(binding.background)
        }
        binding.textClock1.setTextColor(color)
        binding.textClock2.setTextColor(color)
        binding.textClock3.setTextColor(color)
        binding.txtdate.setTextColor(color)
        binding.txtday.setTextColor(color)
        binding.divider.setTextColor(color)
        binding.divider2.setTextColor(color)
    }
}
