/*
 * Shows the theme list. It reads the saved theme position from the PREF_NAME preferences and
 * builds a ThemesAdapter over the items list, passing the clock texts from the launching intent
 * and a ThemeSaveCallback. The adapter holds this same items list instance, which is a public
 * field. ThemeDataCoroutine.run is given this activity inside lifecycleScope.
 */
package com.quatadex.displaycl.activity

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BackPressActivity
import app.ui.NavigationClickListener
import app.ui.ThemeDataCoroutine
import app.ui.ThemeSaveCallback
import com.quatadex.displaycl.adapter.ThemesAdapter
import com.quatadex.displaycl.databinding.ActivityThemeBinding
import com.quatadex.displaycl.model.DigitalClockModel
import com.quatadex.displaycl.utils.Constants
import kotlinx.coroutines.launch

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
        preferences = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE)
        editor = preferences?.edit()

        // The clock screen's five texts (three clock parts, date, day), drawn on every theme.
        val clockValues = intent.getStringArrayListExtra(Constants.CLOCK_VALUES)!!
        themesAdapter = ThemesAdapter(this, items, clockValues, ThemeSaveCallback(this))
        // Position 0, the first theme, is used when no position has been saved.
        themesAdapter.selectedposition = preferences!!.getInt(Constants.KEY_TXT_POSITION, 0)
        binding.rvThemes.layoutManager = LinearLayoutManager(this)
        binding.rvThemes.adapter = themesAdapter
        binding.txtcancel.setOnClickListener(NavigationClickListener(this, 2))

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch { ThemeDataCoroutine.run(this@ThemeActivity) }
    }
}
