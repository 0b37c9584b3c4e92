/*
 * Runs the countdown timer screen. TimerService does the counting. This activity starts the
 * service with explicit intents and pauses it with a "timerPause" broadcast. SharePreferenceUtils
 * keeps the chosen time, the paused time, startTimeTimer and timerPaused, so onCreate can rebuild
 * the screen as running, paused or fresh. A receiver registered in onCreate and unregistered in
 * onDestroy handles two service actions: it attaches to the service's time LiveData, or it shows
 * FinishTimerDialog. showRunning and showPaused switch from the picker panel (llSettimer) to the
 * countdown panel (llTimer).
 */
package com.quatadex.displaycl.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import app.ui.PremiumOrChangeTimeClickListener
import app.ui.BackPressActivity
import app.ui.StartTimerClickListener
import app.ui.LiveDataObserverWrapper
import app.ui.SaveAlarmOrBackClickListener
import app.ui.TimerPanelClickListener
import com.quatadex.displaycl.R
import com.quatadex.displaycl.databinding.ActivityTimerBinding
import com.quatadex.displaycl.dialog.FinishTimerDialog
import com.quatadex.displaycl.service.TimerService
import com.quatadex.displaycl.utils.SharePreferenceUtils
import com.zipoapps.permissions.MultiplePermissionsRequester
import permissions.PermissionUtils

class TimerActivity : BackPressActivity() {
    lateinit var binding: ActivityTimerBinding
    lateinit var sharePreferenceUtils: SharePreferenceUtils
    @JvmField
    var permissionsRequester: MultiplePermissionsRequester? = null

    /**
     * Kept in a field so that onDestroy unregisters the same receiver object.
     */
    private val timerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // timerValueLiveData is nullable and observeTimer does nothing while it is null, so
            // "initTimerLiveData" gives the activity another chance to attach once the service
            // calls for it.
            when (intent?.action) {
                "initTimerLiveData" -> observeTimer()
                "timerFinishViewUpdate" -> {
                    val dialog = FinishTimerDialog(this@TimerActivity)
                    // The listener is set before show(), so the dialog has it from the start.
                    dialog.listener = TimerActivityListener(this@TimerActivity, dialog)
                    dialog.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePreferenceUtils = SharePreferenceUtils(this)
        permissionsRequester = MultiplePermissionsRequester(this, PermissionUtils.notificationPermissions())

        // The pickers start at the last chosen time.
        binding.npHour.value = sharePreferenceUtils.timerHr
        binding.npMinute.value = sharePreferenceUtils.timerMin
        binding.npSeconds.value = sharePreferenceUtils.timerSec

        binding.txtcancel.setOnClickListener(SaveAlarmOrBackClickListener(this, 1))
        binding.imageViewStartStopLl.setOnClickListener(StartTimerClickListener(this, 0))
        binding.imageViewResetLl.setOnClickListener(TimerPanelClickListener(this, 1))
        binding.imageViewchangetimeLl.setOnClickListener(PremiumOrChangeTimeClickListener(this, 1))

        val intentFilter = IntentFilter()
        intentFilter.addAction("initTimerLiveData")
        intentFilter.addAction("timerFinishViewUpdate")
        // The receiver is not exported, so only broadcasts sent from inside this app reach it.
        registerReceiver(timerReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)

        // TimerHrPaused/MinPaused/SecPaused hold the time the current countdown started from (the
        // chosen time, or what was left at the last pause). StartTimeTimer is 0 unless it runs.
        if (sharePreferenceUtils.startTimeTimer != 0L) {
            // Running case: the running panel is restored, the time LiveData is observed, and the
            // service is asked to resume from the countdown's start values.
            showRunning()
            observeTimer()
            startService(Intent(this, TimerService::class.java).setAction("timerResumeUpdate")
                .putExtra("hrValue", sharePreferenceUtils.timerHrPaused)
                .putExtra("minValue", sharePreferenceUtils.timerMinPaused)
                .putExtra("secValue", sharePreferenceUtils.timerSecPaused))
        } else if (sharePreferenceUtils.timerPaused) {
            // Paused case: the time that was left is shown with Start, Reset and Change Time. When
            // neither flag is set, the picker panel stays as the layout defines it.
            showTime(sharePreferenceUtils.timerHrPaused, sharePreferenceUtils.timerMinPaused, sharePreferenceUtils.timerSecPaused)
            showPaused()
        }
    }

    override fun onDestroy() {
        unregisterReceiver(timerReceiver)
        super.onDestroy()
    }

    /**
     * The start button: starts the chosen time, pauses a running countdown, or resumes a paused
     * one.
     */
    fun startTimer() {
        // There are four cases: a running countdown pauses; a visible picker starts the picked
        // time; a paused countdown resumes with fromTimerPaused true; otherwise the last chosen
        // time starts again.
        if (sharePreferenceUtils.startTimeTimer != 0L) {
            // The time left is the one on screen.
            sendBroadcast(Intent("timerPause"))
            sharePreferenceUtils.startTimeTimer = 0
            // These texts must hold plain integers, for example "05" gives 5. Text that is not a
            // number makes toInt throw.
            sharePreferenceUtils.timerHrPaused = binding.tvHours.text.toString().toInt()
            sharePreferenceUtils.timerMinPaused = binding.tvMin.text.toString().toInt()
            sharePreferenceUtils.timerSecPaused = binding.tvSec.text.toString().toInt()
            sharePreferenceUtils.timerPaused = true
            showPaused()
        } else if (binding.llSettimer.visibility == View.VISIBLE) {
            start(binding.npHour.value, binding.npMinute.value, binding.npSeconds.value, false)
        } else if (sharePreferenceUtils.timerPaused) {
            start(sharePreferenceUtils.timerHrPaused, sharePreferenceUtils.timerMinPaused, sharePreferenceUtils.timerSecPaused, true)
        } else {
            start(sharePreferenceUtils.timerHr, sharePreferenceUtils.timerMin, sharePreferenceUtils.timerSec, false)
        }
    }

    /**
     * Runs the same branch choice as the start button, according to the current state.
     */
    fun refreshTimer() {
        startTimer()
    }

    /**
     * The values a countdown starts from are stored as the paused fields, so a later resume or
     * restore begins from them. The timerPaused flag is cleared.
     */
    private fun start(hr: Int, min: Int, sec: Int, fromTimerPaused: Boolean) {
        sharePreferenceUtils.timerHrPaused = hr
        sharePreferenceUtils.timerMinPaused = min
        sharePreferenceUtils.timerSecPaused = sec
        sharePreferenceUtils.timerPaused = false
        showTime(hr, min, sec)
        showRunning()
        startService(Intent(this, TimerService::class.java).setAction("timerStartTime")
            .putExtra("hrValue", hr).putExtra("minValue", min).putExtra("secValue", sec)
            .putExtra("fromTimerPaused", fromTimerPaused))
    }

    private fun observeTimer() {
        TimerService.timerValueLiveData?.observe(this, LiveDataObserverWrapper(TimerTextFunction(this)))
    }

    private fun showTime(hr: Int, min: Int, sec: Int) {
        // Pads to two digits, so 5 shows as "05", while 123 stays "123".
        binding.tvHours.text = hr.toString().padStart(2, '0')
        binding.tvMin.text = min.toString().padStart(2, '0')
        binding.tvSec.text = sec.toString().padStart(2, '0')
    }

    /**
     * Running differs from paused only in the button text and in hiding Reset and Change Time.
     */
    private fun showRunning() {
        binding.llSettimer.visibility = View.GONE
        binding.llTimer.visibility = View.VISIBLE
        binding.txtheader.text = getString(R.string.timer)
        binding.imageViewStartStop.text = getString(R.string.pause)
        binding.imageViewResetLl.visibility = View.GONE
        binding.imageViewchangetimeLl.visibility = View.GONE
    }

    private fun showPaused() {
        binding.llSettimer.visibility = View.GONE
        binding.llTimer.visibility = View.VISIBLE
        binding.txtheader.text = getString(R.string.timer)
        binding.imageViewStartStop.text = getString(R.string.start)
        binding.imageViewResetLl.visibility = View.VISIBLE
        binding.imageViewchangetimeLl.visibility = View.VISIBLE
    }
}
