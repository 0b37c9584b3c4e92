package com.quatadex.displaycl.activity

import android.content.SharedPreferences
import android.os.Bundle
import app.ui.BackPressActivity
import com.quatadex.displaycl.adapter.ThemesAdapter
import com.quatadex.displaycl.databinding.ActivityThemeBinding
import com.quatadex.displaycl.model.DigitalClockModel

class ThemeActivity : BackPressActivity() {
    lateinit var binding: ActivityThemeBinding
    lateinit var themesAdapter: ThemesAdapter
    @JvmField
    val items = ArrayList<DigitalClockModel>()
    @JvmField
    var preferences: SharedPreferences? = null
    @JvmField
    var editor: SharedPreferences.Editor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
