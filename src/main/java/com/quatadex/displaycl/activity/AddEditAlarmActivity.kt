package com.quatadex.displaycl.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.quatadex.displaycl.databinding.ActivityEditAlarmBinding

class AddEditAlarmActivity : AppCompatActivity() {
    lateinit var binding: ActivityEditAlarmBinding
    @JvmField
    var state = 0
    lateinit var labelTextWatcher: TextWatcher
    @JvmField
    var editor: SharedPreferences.Editor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun saveAlarm() {}
}
