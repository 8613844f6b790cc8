package com.soldalin.camera.attimes.ui.camera

import android.os.Bundle
import androidx.lifecycle.Observer
import com.soldalin.camera.attimes.R
import com.soldalin.camera.attimes.ui.base.BaseVMActivity
import com.soldalin.camera.attimes.util.Base64Util
import com.soldalin.camera.attimes.vm.HsAiViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import thirdparty.image.loader.ImageLoader
import thirdparty.toast.widget.utils.ToastUtils

/**
 * A feature screen: shows the photo of "img_path", sends it through [request] and shows the image
 * that comes back, or the error's message as a toast.
 */
abstract class SPAiImageActivity : BaseVMActivity<HsAiViewModel>() {
    /** Sends the photo, compressed and Base64-encoded twice, through the screen's own call. */
    abstract fun request(imageBase64: String)

    override fun setLayoutId(): Int = R.layout.activity_ai_image

    override fun initView(savedInstanceState: Bundle?) {
        val imagePath = intent.getStringExtra("img_path")
        ImageLoader.with(this).load(imagePath).into(findViewById(R.id.iv_ai_image))
        showProgressDialog(R.string.loading)
        encodeImage(imagePath) { request(it) }
    }

    override fun initData() {
    }

    override fun initVM(): HsAiViewModel = getViewModel(HsAiViewModel::class, null, null)

    override fun startObserve() {
        mViewModel.hairImageResult().observe(this, Observer {
            dismissProgressDialog()
            if (it.errorMessage == null) {
                ImageLoader.with(this).load(Base64Util.decode(it.image)).into(findViewById(R.id.iv_ai_image))
            } else {
                ToastUtils.show(it.errorMessage)
            }
        })
    }
}
