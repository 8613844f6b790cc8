/*
 * Sets up the app process: the preference stores and toasts are initialised, then Koin starts with
 * one module that shares a single remote data source among three repositories and makes view
 * models on demand. The stores come first so that anything Koin later creates can use them.
 */
package com.soldalin.camera.attimes.app

import android.app.Application
import app.ai.core.data.repository.WmMainRepository
import app.ai.repository.SPHsAiRepository
import app.ai.repository.WmFeedbackRepository
import app.repository.datasource.WmRemoteDataSource
import com.dorvonix.base.utils.XMmkvUtils
import com.soldalin.camera.attimes.util.SharedPreUtils
import com.soldalin.camera.attimes.vm.FeedbackViewModel
import com.soldalin.camera.attimes.vm.HsAiViewModel
import com.soldalin.camera.attimes.vm.MainViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import thirdparty.toast.widget.utils.ToastUtils

class SPMyApplication : Application() {
    /**
     * single keeps one instance while Koin runs; factory builds a new one on every get, so each
     * screen receives its own view model.
     */
    private val appModule = module {
        single { WmRemoteDataSource() }
        single { SPHsAiRepository(get()) }
        single { WmMainRepository(get()) }
        single { WmFeedbackRepository(get()) }
        factory { HsAiViewModel(get()) }
        factory { MainViewModel(get()) }
        factory { FeedbackViewModel(get()) }
    }

    override fun onCreate() {
        super.onCreate()
        SharedPreUtils.init(this)
        ToastUtils.init(this)
        XMmkvUtils.init(this)
        startKoin { modules(appModule) }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /** Called while an ad's video plays; nothing in the app reacts to it. */
    fun onAdVideoPlaying() {
    }
}
