/*
 * Shows the stopwatch screen. StopWatchService does the timing, and this activity reflects its
 * state through LiveData held in Utils and the Room lap table. onCreate sets the binding, context
 * and preference helper before viewSetup and clickListener run, because both use them. viewSetup
 * chooses the first button layout from whether the service is running or a non-zero time was
 * saved. startStopWatch either starts the service or broadcasts to it, then flips the buttons to
 * the opposite state.
 */
package com.quatadex.displaycl.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.alarm.SystemUtils
import app.ui.ActionClickListener
import app.ui.BackPressActivity
import app.ui.ElapsedTextFunction
import app.ui.LapListUpdateFunction
import app.ui.LapTimeUpdateCoroutine
import app.ui.MainMenuClickListener
import app.ui.MultiActionClickListener
import app.ui.StopWatchOrLapClickListener
import app.ui.StopWatchTextObserver
import app.ui.LapListObserver
import app.ui.StopWatchTextFunction
import app.ui.ElapsedTextObserver
import com.quatadex.displaycl.R
import com.quatadex.displaycl.adapter.LapAdapter
import com.quatadex.displaycl.database.DatabaseClient
import com.quatadex.displaycl.databinding.ActivityStopWatchBinding
import com.quatadex.displaycl.service.StopWatchService
import com.quatadex.displaycl.utils.SharePreferenceUtils
import com.quatadex.displaycl.utils.Utils
import com.zipoapps.permissions.MultiplePermissionsRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.PermissionUtils

class StopWatchActivity : BackPressActivity() {
    lateinit var binding: ActivityStopWatchBinding
    lateinit var context: StopWatchActivity
    lateinit var sharePreferenceUtils: SharePreferenceUtils
    lateinit var lapAdapter: LapAdapter
    @JvmField
    var permissionsRequester: MultiplePermissionsRequester? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStopWatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before viewSetup, which uses it for the layout manager, the database and the service
        // check.
        context = this
        sharePreferenceUtils = SharePreferenceUtils(context)
        // Built from the notification permission list and kept as a field for code that is handed
        // this activity.
        permissionsRequester = MultiplePermissionsRequester(this, PermissionUtils.notificationPermissions())

        viewSetup()
        clickListener()
    }

    private fun viewSetup() {
        // The adapter starts with no rows, and the observed lap list below is passed to
        // LapListUpdateFunction together with this activity.
        lapAdapter = LapAdapter()
        binding.rvLaps.layoutManager = LinearLayoutManager(context)
        binding.rvLaps.adapter = lapAdapter

        // These observers are bound to this activity's lifecycle, so they get updates only while
        // it is active and are removed when it is destroyed.
        Utils.stopWatchTimerLiveData.observe(this, StopWatchTextObserver(StopWatchTextFunction(this)))
        Utils.stopWatchRemainingTimerLiveData.observe(this, ElapsedTextObserver(ElapsedTextFunction(this)))
        // getAll returns observable data, so Room runs the query in the background and calls back
        // on the main thread whenever the table changes.
        DatabaseClient.getInstance(context).appDatabase.stopWatchDao().getAll()
            .observe(this, LapListObserver(LapListUpdateFunction(this)))
        // The time since the last lap, read off the main thread (Room does not query on it).
        CoroutineScope(Dispatchers.IO).launch(block = LapTimeUpdateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // There are three starting cases. A running service gets Pause and Lap. A stopped service
        // with a saved time such as 83000 posts that value and gets Start and Reset. A saved time
        // of 0 leaves the buttons as the layout defines them.
        if (SystemUtils.isServiceRunning(context, StopWatchService::class.java)) {
            showRunning(true)
        } else if (sharePreferenceUtils.stopWatchTime != 0L) {
            // Paused earlier: the saved time is shown and the watch resumes from it.
            Utils.stopWatchTimerLiveData.value = sharePreferenceUtils.stopWatchTime.toString()
            showRunning(false)
        }
    }

    private fun clickListener() {
        binding.txtcancel.setOnClickListener(MainMenuClickListener(this, 1))
        binding.startstopbtnLl.setOnClickListener(ActionClickListener(this, 1))
        binding.laptxtviewLl.setOnClickListener(StopWatchOrLapClickListener(this, 1))
        binding.resetbtnLl.setOnClickListener(MultiActionClickListener(this, 1))
    }

    /**
     * Starts the service when it is not running, otherwise pauses it; the service's receiver
     * exists only while it runs, so the first start goes through the service intent.
     */
    fun startStopWatch() {
        // The service state is read once, and that single value decides both how the intent is
        // delivered and which buttons appear afterwards.
        val isStopWatchRunning = SystemUtils.isServiceRunning(context, StopWatchService::class.java)
        val intent = Intent("playPauseStopWatch").putExtra("isStopWatchRunning", isStopWatchRunning)
        if (isStopWatchRunning) {
            sendBroadcast(intent)
        } else {
            intent.setClass(context, StopWatchService::class.java)
            // From Android O on, a service started while the app may be in the background must be
            // started as a foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
        // The buttons flip at once, without waiting for the service. For example, a running watch
        // switches to Start and Reset as soon as the broadcast is sent.
        showRunning(!isStopWatchRunning)
    }

    // Running: Pause and Lap; paused: Start and Reset.
    private fun showRunning(running: Boolean) {
        binding.startstopbtn.setText(if (running) R.string.pause else R.string.start)
        binding.laptxtviewLl.visibility = if (running) View.VISIBLE else View.GONE
        binding.resetbtnLl.visibility = if (running) View.GONE else View.VISIBLE
    }
}
