package com.soldalin.camera.attimes.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.soldalin.camera.attimes.R

/** Asks whether to leave the screen: its confirm calls sure(), its cancel just closes it. */
class SPQuitTipDialogSP(context: Context) : Dialog(context) {
    interface OnSelectQuitListener {
        fun sure()
    }

    private var listener: OnSelectQuitListener? = null

    init {
        setContentView(R.layout.dialog_quit_tip)
        findViewById<View>(R.id.tv_quit_sure).setOnClickListener {
            dismiss()
            listener?.sure()
        }
        findViewById<View>(R.id.tv_quit_cancel).setOnClickListener { dismiss() }
    }

    fun setOnSelectButtonListener(listener: OnSelectQuitListener) {
        this.listener = listener
    }
}
