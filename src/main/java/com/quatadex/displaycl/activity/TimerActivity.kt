package com.quatadex.displaycl.activity

import android.os.Bundle
import app.ui.BackPressActivity
import com.quatadex.displaycl.databinding.ActivityTimerBinding
import com.quatadex.displaycl.utils.SharePreferenceUtils
import com.zipoapps.permissions.MultiplePermissionsRequester

class TimerActivity : BackPressActivity() {
    lateinit var binding: ActivityTimerBinding
    lateinit var sharePreferenceUtils: SharePreferenceUtils
    @JvmField
    var permissionsRequester: MultiplePermissionsRequester? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun startTimer() {}

    fun refreshTimer() {}
}
