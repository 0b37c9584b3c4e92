/*
 * Full-screen activity that shows the privacy policy in a WebView, loaded from a bundled HTML
 * asset with JavaScript enabled. Tapping the cancel text closes it through normal back navigation.
 */
package com.quatadex.displaycl.activity

import android.os.Bundle
import android.view.View
import com.quatadex.displaycl.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : FullScreenActivity() {
    private lateinit var binding:ActivityPrivacyPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both helpers read binding, so they must run after it has been assigned.
        viewSetup()
        clickListener()

    }
    private fun viewSetup(){
        binding.privacypolicyweb.settings.javaScriptEnabled = true
        binding.privacypolicyweb.loadUrl("file:///android_asset/privacypolicy.html")
    }
    private fun clickListener(){
        binding.txtcancel.setOnClickListener { view: View? ->
            this.onBackPressed()
        }
    }
}
