/*
 * Shows the timer-finished dialog, sized to its content on a transparent window. The caller sets
 * listener before show, and the confirm button gets an ActionButtonListener built from this
 * dialog.
 */
package com.quatadex.displaycl.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import app.ui.ActionButtonListener
import com.quatadex.displaycl.databinding.DialogFinishtimerBinding

class FinishTimerDialog(context: Context) : Dialog(context) {
    @JvmField
    var listener: OnActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogFinishtimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Window size and background are set after setContentView, so they apply to the inflated
        // layout.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the confirm button closes it.
        setCancelable(false)
        binding.confirm.setOnClickListener(ActionButtonListener(this, 2))
    }

    interface OnActionListener {
        fun onAction()
    }
}
