package com.quatadex.displaycl.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.quatadex.displaycl.databinding.DialogFinishtimerBinding

class FinishTimerDialog(context: Context) : Dialog(context) {
    @JvmField
    var listener: OnActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogFinishtimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    interface OnActionListener {
        fun onAction()
    }
}
