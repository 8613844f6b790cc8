/*
 * The base screen sets its layout, then runs initView and initData, so both can find views. It
 * holds one progress dialog, made on first show and reused. encodeImage closes that dialog only
 * when compression fails; on success the onEncoded callback must close it.
 */
package com.soldalin.camera.attimes.ui.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.soldalin.camera.attimes.ui.SPProgressDialogFragment
import com.soldalin.camera.attimes.util.Base64Util
import com.soldalin.camera.attimes.util.FileUtils
import imaging.compress.core.CompressListener
import imaging.compress.core.ImageCompressor
import java.io.File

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
        // The dialog is cached so that dismissProgressDialog reaches the instance that was shown;
        // before any show it does nothing.
        val dialog = progressDialog ?: SPProgressDialogFragment.newInstance().also { progressDialog = it }
        dialog.show(supportFragmentManager, messageRes)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /** Compresses the photo at path and hands on its Base64 text, itself Base64-encoded again. */
    fun encodeImage(path: String?, onEncoded: (String) -> Unit) {
        // Limits are 2048 KB and 1920 by 1080; at level 4 the JPEG quality goes 80, 60, 40, 20,
        // stopping once the file fits.
        ImageCompressor.create(this, FileUtils.getFileByPath(path))
            .setMaxSize(2 * 1024)
            .setMaxWidth(1920)
            .setMaxHeight(1080)
            .setCompressLevel(4)
            .compress(object : CompressListener {
                // On failure onEncoded is never called, so no request is sent.
                override fun onError(e: Throwable?) {
                    dismissProgressDialog()
                }

                override fun onStart() {}

                override fun onSuccess(compressedImage: File?) {
                    val imageData = Base64Util.encode(FileUtils.readFileByBytes(compressedImage?.absolutePath))
                    // With no line breaks, 3 file bytes become 4 characters, and then 8.
                    onEncoded(Base64Util.encode(imageData!!.toByteArray()))
                }
            })
    }
}
