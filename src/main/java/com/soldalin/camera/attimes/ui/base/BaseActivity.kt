package com.soldalin.camera.attimes.ui.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.soldalin.camera.attimes.ui.SPProgressDialogFragment

/** A screen: its layout, then initView and initData; with a progress dialog to show. */
abstract class BaseActivity : AppCompatActivity() {
    private var progressDialog: SPProgressDialogFragment? = null

    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }

    fun showProgressDialog(@StringRes messageRes: Int) {
        val dialog = progressDialog ?: SPProgressDialogFragment.newInstance().also { progressDialog = it }
        dialog.show(supportFragmentManager, messageRes)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }
}
