package com.soldalin.camera.attimes.ui.base

import android.os.Bundle
import androidx.lifecycle.ViewModel

/** A screen with a view model, made before initView runs and observed once the views exist. */
abstract class BaseVMActivity<VM : ViewModel> : BaseActivity() {
    lateinit var mViewModel: VM

    abstract fun initVM(): VM

    abstract fun startObserve()

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = initVM()
        super.onCreate(savedInstanceState)
        startObserve()
    }
}
