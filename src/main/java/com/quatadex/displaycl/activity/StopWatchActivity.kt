package com.quatadex.displaycl.activity

import android.os.Bundle
import app.ui.BackPressActivity
import com.quatadex.displaycl.adapter.LapAdapter
import com.quatadex.displaycl.databinding.ActivityStopWatchBinding
import com.quatadex.displaycl.utils.SharePreferenceUtils
import com.zipoapps.permissions.MultiplePermissionsRequester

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
    }

    fun startStopWatch() {}
}
