package com.quatadex.displaycl.activity

import android.content.SharedPreferences
import android.os.Bundle
import app.ui.BackPressActivity
import com.quatadex.displaycl.databinding.ActivitySettingsBinding

class SettingsActivity : BackPressActivity() {
    lateinit var binding: ActivitySettingsBinding
    @JvmField
    var editor: SharedPreferences.Editor? = null
    @JvmField
    var changed = false
    @JvmField
    var enabled = false
    lateinit var context: SettingsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
