package com.quatadex.displaycl.activity

import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quatadex.displaycl.databinding.AlarmNotificationBinding
import com.quatadex.displaycl.model.Alarm
import com.quatadex.displaycl.utils.ClockNotificationHelper

class AlarmNotificationActivity : AppCompatActivity() {
    @JvmField
    var alarm: Alarm? = null
    @JvmField
    var isDismissed = false
    @JvmField
    var isSnoozed = false
    @JvmField
    var notificationHelper: ClockNotificationHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AlarmNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun snooze(minutes: Int) {}

    companion object {
        @JvmField
        var alarmManager: AlarmManager? = null

        @JvmStatic
        fun cancelSnoozeAlarm(context: Context, id: Int) {}
    }
}
