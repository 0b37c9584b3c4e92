package com.quatadex.displaycl.activity

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import app.ui.BackPressActivity
import com.quatadex.displaycl.databinding.ActivityMainBinding
import com.zipoapps.permissions.MultiplePermissionsRequester
import java.text.SimpleDateFormat

class MainActivity : BackPressActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var context: MainActivity
    lateinit var themeLauncher: ActivityResultLauncher<Intent>
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    @JvmField
    var storagePermissionRequester: MultiplePermissionsRequester? = null
    lateinit var notificationPermissionRequester: MultiplePermissionsRequester
    lateinit var timeFormatter: SimpleDateFormat
    @JvmField
    var menuOpen = false
    @JvmField
    var menuVisible = false
    @JvmField
    var controlsHidden = false
    lateinit var openAnimation: Animation
    lateinit var closeAnimation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
