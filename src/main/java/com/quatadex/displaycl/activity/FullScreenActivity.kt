/*
 * Base activity that keeps the status and navigation bars hidden in sticky immersive mode. It
 * reapplies the flags on resume and whenever the window regains focus, because the system can
 * bring the bars back after those events.
 */
package com.quatadex.displaycl.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

open class FullScreenActivity : AppCompatActivity() {
    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            showHideBars()
        }
    }

    override fun onResume() {
        super.onResume()
        onWindowFocusChanged(true)
        showHideBars()
    }

    fun showHideBars() {
        // The LAYOUT flags size content as if the bars were absent, so nothing shifts when a swipe
        // reveals them briefly; IMMERSIVE_STICKY hides them again on its own.
        window.decorView.systemUiVisibility = (//                Screen view force
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    )
    }
}
