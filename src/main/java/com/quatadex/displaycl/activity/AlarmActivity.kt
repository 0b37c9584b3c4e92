package com.quatadex.displaycl.activity

import android.os.Bundle
import app.ui.BackPressActivity
import com.quatadex.displaycl.adapter.AlarmsAdapter
import com.quatadex.displaycl.databinding.ActivityAlarmBinding
import com.quatadex.displaycl.interfaces.SelectAlarmListener
import com.quatadex.displaycl.model.Alarm

class AlarmActivity : BackPressActivity(), SelectAlarmListener {
    lateinit var binding: ActivityAlarmBinding
    lateinit var adapter: AlarmsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun addAlarm() {}

    override fun onAlarmClick(position: Int, action: Int, alarm: Alarm) {}
}
