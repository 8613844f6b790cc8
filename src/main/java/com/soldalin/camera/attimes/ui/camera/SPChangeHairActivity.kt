/*
 * Shows the photo passed as img_path next to four AI hairstyle variants, fetches each variant
 * through HsAiViewModel, and lets the user save or share whichever is selected. The string field
 * type records the selection: "0" to "3" are the variants, whose results are cached in
 * hairImageUrl1 to hairImageUrl4, and "4" is the unchanged photo. getData sends the encoded photo
 * with a type, and the observer in startObserve files the returned image under the current type
 * and displays it. When XCM.getIsShow() and XCM.isTagApp() both hold, the first tap on an uncached
 * variant "1" to "3" and every save go through an XV request first. That request's onClose resumes
 * with savePicture or getData depending on isSavePic.
 */
package com.soldalin.camera.attimes.ui.camera

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.soldalin.camera.attimes.R
import com.soldalin.camera.attimes.app.SPMyApplication
import com.soldalin.camera.attimes.bean.ChangeHairstyleBean
import com.soldalin.camera.attimes.dialog.SPQuitTipDialogSP
import com.soldalin.camera.attimes.ui.base.BaseVMActivity
import com.soldalin.camera.attimes.util.Base64Util
import com.soldalin.camera.attimes.util.FileUtils
import com.soldalin.camera.attimes.util.RxUtils
import com.soldalin.camera.attimes.util.SharedPreUtils
import com.soldalin.camera.attimes.util.StatusBarUtil
import com.soldalin.camera.attimes.util.WeixinAvilibleUtils
import com.soldalin.camera.attimes.util.WxUtil
import com.soldalin.camera.attimes.vm.HsAiViewModel
import com.dorvonix.base.XCM
import com.dorvonix.gd.listener.XCallBack
import com.dorvonix.gd.video.XV
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.io.FileOutputStream

import org.koin.androidx.viewmodel.ext.android.getViewModel

import thirdparty.image.loader.ImageLoader
import thirdparty.toast.widget.utils.ToastUtils

class SPChangeHairActivity : BaseVMActivity<HsAiViewModel>() {
    /**
     * WeChat API handle, created and registered in initView. Both share buttons call it with !!,
     * so they rely on initView having run.
     */
    var api: IWXAPI? = null
    /**
     * Created on the first close-button click and reused after that. Its listener is set again on
     * every click.
     */
    private var quitTipDialog: SPQuitTipDialogSP? = null

    /**
     * Set true by the save button and false by every thumbnail click. The XV onClose callbacks
     * read it when they run, not when the request was made, to choose between savePicture and
     * getData.
     */
    var isSavePic = false

    /**
     * Path of the source photo from the img_path extra. It is loaded into the main view, encoded
     * by getData, and used as-is when type is "4".
     */
    var nowImageUri: String? = null

    /**
     * Variant results for types "0" to "3" in order, stored by startObserve as text that
     * Base64Util.decode turns into image bytes. Null means not fetched yet, which makes a
     * thumbnail tap fetch instead of display.
     */
    var hairImageUrl1: String? = null
    var hairImageUrl2: String? = null
    var hairImageUrl3: String? = null
    var hairImageUrl4: String? = null

    /**
     * One flag per gated variant ("1", "2", "3"). Once set, later taps on that thumbnail skip the
     * XV request and fetch directly, so the request runs at most once per variant while this
     * activity instance lives.
     */
    var isShowVideo1 = false
    var isShowVideo2 = false
    var isShowVideo3 = false

    /**
     * Main-thread handler that runs mGoUnlockTask after a save.
     */
    private val mHandler = Handler()

    /**
     * Builds a transaction string for a WeChat request from a prefix plus the current time in
     * milliseconds. For example, "img" at 1234 gives "img1234", and a null prefix gives the
     * millisecond value alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Current selection: "0" to "3" are the variants and "4" is the source photo. It starts at
     * "4", but initView sets "0" before the first fetch. Save, share and the result observer all
     * read it.
     */
    var type: String = "4"

    /**
     * Records the current selection as a saved picture. For "4" the source file is already on
     * disk, so it is only announced to the media scanner. For a variant, the cached image is first
     * written to a new PNG. Both paths end the same way: the path goes to the front of the
     * "templates" list, and the completion views appear two seconds later.
     */
    private fun savePicture() {
        if (type == "4") {
            val uri = Uri.parse("file://$nowImageUri")
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            // Saved paths are kept newest first, so index 0 is always the latest. An empty list is
            // replaced by a new one holding just this path.
            var list: MutableList<String> = SharedPreUtils.getInstance().getDataList<String>("templates")

            if (list != null && list.isNotEmpty()) {
                list.add(0, nowImageUri!!)
            } else {
                list = ArrayList()
                list.add(nowImageUri!!)
            }


            SharedPreUtils.getInstance().setDataList("templates", list)

            // Removing any pending run first means repeated saves within two seconds show the
            // completion views and toast only once, two seconds after the last save.
            mHandler.removeCallbacks(mGoUnlockTask)
            mHandler.postDelayed(mGoUnlockTask, 2000)
        } else {
            // A variant not fetched yet gives null, and an unknown type gives an empty string.
            // Both fail the check below and show the failure toast without writing anything.
            val sendImage = when (type) {
                "0" -> hairImageUrl1
                "1" -> hairImageUrl2
                "2" -> hairImageUrl3
                "3" -> hairImageUrl4
                else -> ""
            }
            if (sendImage != null && sendImage.isNotEmpty()) {
                // Dismissed either in the write-failure path below or by mGoUnlockTask.
                showProgressDialog(R.string.jz_save)
                // The file name is the current time in milliseconds plus .png, placed in a fixed
                // folder under FileUtils.getRootPath() that is created if absent.
                val fileName = System.currentTimeMillis().toString() + ".png"
                val dir = FileUtils.getRootPath().path + "/随拍相机"
                if (!File(dir).exists()) {
                    File(dir).mkdirs()
                }
                val file2 = File(dir, fileName)
                //把生成图片保存到系统相册
                var written = false
                try {
                    // Writes the decoded bytes, so the file holds the image bytes and not the
                    // Base64 text. Any exception here is printed; a file that was not written
                    // stops the save as failed, while a failed media store insert leaves it saved.
                    FileOutputStream(file2).use { it.write(Base64Util.decode(sendImage)) }
                    written = true
                    // The media store row points at the file's absolute path with a PNG MIME type,
                    // so the gallery lists the file just written.
                    val localContentValues = ContentValues()
                    localContentValues.put(MediaStore.Images.Media.DATA, file2.absolutePath)
                    localContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues)!!
                    // Also asks the media scanner to read the new file, in addition to the insert
                    // above.
                    val uri = Uri.parse("file://" + file2.absolutePath)
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (!written) {
                        dismissProgressDialog()
                        Toast.makeText(this, "合成失败，请重试", Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                // Same newest-first list update as the "4" path, using the written file's path.
                var list: MutableList<String> = SharedPreUtils.getInstance().getDataList<String>("templates")

                if (list != null && list.isNotEmpty()) {
                    list.add(0, file2.absolutePath)
                } else {
                    list = ArrayList()
                    list.add(file2.absolutePath)
                }


                SharedPreUtils.getInstance().setDataList("templates", list)

                // Same delayed completion step as the "4" path. The progress dialog shown above
                // stays up until it runs.
                mHandler.removeCallbacks(mGoUnlockTask)
                mHandler.postDelayed(mGoUnlockTask, 2000)
            } else {
                Toast.makeText(this, "合成失败，请重试", Toast.LENGTH_SHORT).show()
            }


        }

    }

    /**
     * Runs two seconds after a save. It dismisses the progress dialog, shows tv_complte and
     * ly_complte, hides rl_save so the save bar disappears, and shows a success toast.
     */
    private val mGoUnlockTask = Runnable {
        dismissProgressDialog()

        val tvComplte = findViewById<TextView>(R.id.tv_complte)
        tvComplte.visibility = View.VISIBLE
        val lyComplte = findViewById<LinearLayout>(R.id.ly_complte)
        lyComplte.visibility = View.VISIBLE
        val rlSave = findViewById<RelativeLayout>(R.id.rl_save)
        rlSave.visibility = View.GONE
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_change_hair
    }

    /**
     * Sets up the WeChat API, shows the source photo, and starts on variant "0". type is set
     * before getData so that the observer files the first result in hairImageUrl1, matching the
     * fl_hair1 highlight. The video icons on the three gated thumbnails are visible only when
     * XCM.getIsShow() and XCM.isTagApp() both hold, which is the same test the click handlers use.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl))
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        api!!.registerApp("YOUR_WX_APP_ID")
        nowImageUri = intent.getStringExtra("img_path")
        ImageLoader.with(this)
            .load(nowImageUri)
            .into(findViewById(R.id.iv_change_hair_activity))

        type = "0"

        getData(type)

        findViewById<FrameLayout>(R.id.fl_now).setBackgroundResource(R.color.color_ff000000)
        findViewById<FrameLayout>(R.id.fl_hair1).setBackgroundResource(R.drawable.jz_bg_sp_change_hair)
        findViewById<FrameLayout>(R.id.fl_hair2).setBackgroundResource(R.color.color_ff000000)
        findViewById<FrameLayout>(R.id.fl_hair3).setBackgroundResource(R.color.color_ff000000)
        findViewById<FrameLayout>(R.id.fl_hair4).setBackgroundResource(R.color.color_ff000000)
        if (!XCM.getIsShow() || !XCM.isTagApp()) {
            findViewById<ImageView>(R.id.iv_video2).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_video3).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_video4).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_video2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_video3).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_video4).visibility = View.VISIBLE
        }

    }

    /**
     * Wires every click handler. Each thumbnail handler follows one pattern: reset isSavePic, set
     * type, move the highlight background to its own frame, then either show the cached result or
     * fetch it.
     */
    override fun initData() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (quitTipDialog == null) {
                quitTipDialog = SPQuitTipDialogSP(this)
            }
            // Only sure() is handled, and it finishes the activity.
            quitTipDialog!!.setOnSelectButtonListener(object : SPQuitTipDialogSP.OnSelectQuitListener {
                override fun sure() {
                    finish()
                }

            })
            quitTipDialog!!.show()
        }
        // The completion link made visible by mGoUnlockTask closes the screen.
        findViewById<TextView>(R.id.tv_complte).setOnClickListener { finish() }

        // Source-photo thumbnail: selects type "4" and reloads the photo from its path. No fetch
        // is involved.
        RxUtils.doubleClick(findViewById(R.id.fl_now), object : RxUtils.OnEvent {
            override fun onEventClick() {
                isSavePic = false
                type = "4"
                ImageLoader.with(this@SPChangeHairActivity)
                    .load(nowImageUri)
                    .into(findViewById(R.id.iv_change_hair_activity))
                findViewById<FrameLayout>(R.id.fl_now).setBackgroundResource(R.drawable.jz_bg_sp_change_hair)
                findViewById<FrameLayout>(R.id.fl_hair1).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair2).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair3).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair4).setBackgroundResource(R.color.color_ff000000)
            }
        })

        // Variant "0" is never gated by an XV request, so an uncached tap fetches at once.
        RxUtils.doubleClick(findViewById(R.id.fl_hair1), object : RxUtils.OnEvent {

            @SuppressLint("CheckResult")
            override fun onEventClick() {
                isSavePic = false
                type = "0"
                findViewById<FrameLayout>(R.id.fl_now).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair1).setBackgroundResource(R.drawable.jz_bg_sp_change_hair)
                findViewById<FrameLayout>(R.id.fl_hair2).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair3).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair4).setBackgroundResource(R.color.color_ff000000)
                if (hairImageUrl1 == null) {
                    getData(type)
                } else {
                    // The current main-view drawable serves as placeholder, so the previous image
                    // stays visible while the cached one loads.
                    ImageLoader.with(this@SPChangeHairActivity)
                        .load(Base64Util.decode(hairImageUrl1)).asDrawable()
                        .placeholder(findViewById<ImageView>(R.id.iv_change_hair_activity).drawable)
                        .into(findViewById(R.id.iv_change_hair_activity))
                }
            }
        })

        RxUtils.doubleClick(findViewById(R.id.fl_hair2), object : RxUtils.OnEvent {

            @SuppressLint("CheckResult")
            override fun onEventClick() {
                isSavePic = false
                type = "1"
                findViewById<FrameLayout>(R.id.fl_now).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair1).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair2).setBackgroundResource(R.drawable.jz_bg_sp_change_hair)
                findViewById<FrameLayout>(R.id.fl_hair3).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair4).setBackgroundResource(R.color.color_ff000000)
                // Uncached variant "1": with the gate on, the first tap goes through an XV request
                // and fetches on close. Later taps, or taps with the gate off, fetch directly.
                // Every fetch path hides iv_video2, so the icon disappears once the variant has
                // been requested.
                if (hairImageUrl2 == null) {
                    if (XCM.getIsShow() && XCM.isTagApp()) {
                        if (!isShowVideo1) {
                            isShowVideo1 = true
                            XV(
                                this@SPChangeHairActivity, XCM.findXBeanByPositionId(
                                    XCM.decode("lqOVL7SkMR0F2TIXql6Suw==")
                                ), true,
                                object : XCallBack {
                                    // Reads type and isSavePic when it runs, so it serves whatever
                                    // the user selected last. The when hides that selection's
                                    // icon, and types "0" and "4" hide none.
                                    override fun onClose() {
                                        if (isSavePic) {
                                            savePicture()
                                        } else {
                                            getData(type)
                                            when (type) {
                                                "1" -> {
                                                    findViewById<ImageView>(R.id.iv_video2).visibility = View.GONE
                                                }
                                                "2" -> {
                                                    findViewById<ImageView>(R.id.iv_video3).visibility = View.GONE
                                                }
                                                "3" -> {
                                                    findViewById<ImageView>(R.id.iv_video4).visibility = View.GONE
                                                }
                                            }
                                        }
                                    }

                                    // Forwards the playing event to the application's
                                    // onAdVideoPlaying.
                                    override fun onPlaying() {
                                        (applicationContext as SPMyApplication).onAdVideoPlaying()
                                    }

                                }
                            ).request()
                        } else {

                            getData(type)

                            findViewById<ImageView>(R.id.iv_video2).visibility = View.GONE
                        }
                    } else {
                        getData(type)

                        findViewById<ImageView>(R.id.iv_video2).visibility = View.GONE
                    }
                } else {
                    ImageLoader.with(this@SPChangeHairActivity)
                        .load(Base64Util.decode(hairImageUrl2)).asDrawable()
                        .placeholder(findViewById<ImageView>(R.id.iv_change_hair_activity).drawable)
                        .into(findViewById(R.id.iv_change_hair_activity))
                }
            }
        })

        // Same flow as the variant "1" handler for type "2", using hairImageUrl3, isShowVideo2 and
        // iv_video3.
        RxUtils.doubleClick(findViewById(R.id.fl_hair3), object : RxUtils.OnEvent {

            @SuppressLint("CheckResult")
            override fun onEventClick() {
                isSavePic = false
                type = "2"
                findViewById<FrameLayout>(R.id.fl_now).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair1).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair2).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair3).setBackgroundResource(R.drawable.jz_bg_sp_change_hair)
                findViewById<FrameLayout>(R.id.fl_hair4).setBackgroundResource(R.color.color_ff000000)
                if (hairImageUrl3 == null) {
                    if (XCM.getIsShow() && XCM.isTagApp()) {
                        if (!isShowVideo2) {
                            isShowVideo2 = true
                            XV(
                                this@SPChangeHairActivity, XCM.findXBeanByPositionId(
                                    XCM.decode("lqOVL7SkMR0F2TIXql6Suw==")
                                ), true,
                                object : XCallBack {
                                    // Identical to the variant "1" callback. Whichever thumbnail
                                    // started the request, it acts on the selection current at
                                    // close.
                                    override fun onClose() {
                                        if (isSavePic) {
                                            savePicture()
                                        } else {
                                            getData(type)
                                            when (type) {
                                                "1" -> {
                                                    findViewById<ImageView>(R.id.iv_video2).visibility = View.GONE
                                                }
                                                "2" -> {
                                                    findViewById<ImageView>(R.id.iv_video3).visibility = View.GONE
                                                }
                                                "3" -> {
                                                    findViewById<ImageView>(R.id.iv_video4).visibility = View.GONE
                                                }
                                            }
                                        }
                                    }

                                    override fun onPlaying() {
                                        (applicationContext as SPMyApplication).onAdVideoPlaying()
                                    }

                                }
                            ).request()
                        } else {
                            getData(type)

                            findViewById<ImageView>(R.id.iv_video3).visibility = View.GONE
                        }
                    } else {
                        getData(type)

                        findViewById<ImageView>(R.id.iv_video3).visibility = View.GONE
                    }
                } else {
                    ImageLoader.with(this@SPChangeHairActivity)
                        .load(Base64Util.decode(hairImageUrl3)).asDrawable()
                        .placeholder(findViewById<ImageView>(R.id.iv_change_hair_activity).drawable)
                        .into(findViewById(R.id.iv_change_hair_activity))
                }
            }
        })

        // Same flow for type "3", using hairImageUrl4, isShowVideo3 and iv_video4.
        RxUtils.doubleClick(findViewById(R.id.fl_hair4), object : RxUtils.OnEvent {

            @SuppressLint("CheckResult")
            override fun onEventClick() {
                isSavePic = false
                type = "3"
                findViewById<FrameLayout>(R.id.fl_now).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair1).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair2).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair3).setBackgroundResource(R.color.color_ff000000)
                findViewById<FrameLayout>(R.id.fl_hair4).setBackgroundResource(R.drawable.jz_bg_sp_change_hair)
                if (hairImageUrl4 == null) {
                    if (XCM.getIsShow() && XCM.isTagApp()) {
                        if (!isShowVideo3) {
                            isShowVideo3 = true
                            XV(
                                this@SPChangeHairActivity, XCM.findXBeanByPositionId(
                                    XCM.decode("lqOVL7SkMR0F2TIXql6Suw==")
                                ), true,
                                object : XCallBack {
                                    override fun onClose() {
                                        if (isSavePic) {
                                            savePicture()
                                        } else {
                                            getData(type)
                                            when (type) {
                                                "1" -> {
                                                    findViewById<ImageView>(R.id.iv_video2).visibility = View.GONE
                                                }
                                                "2" -> {
                                                    findViewById<ImageView>(R.id.iv_video3).visibility = View.GONE
                                                }
                                                "3" -> {
                                                    findViewById<ImageView>(R.id.iv_video4).visibility = View.GONE
                                                }
                                            }
                                        }
                                    }

                                    override fun onPlaying() {
                                        (applicationContext as SPMyApplication).onAdVideoPlaying()
                                    }

                                }
                            ).request()
                        } else {
                            getData(type)

                            findViewById<ImageView>(R.id.iv_video4).visibility = View.GONE
                        }
                    } else {
                        getData(type)

                        findViewById<ImageView>(R.id.iv_video4).visibility = View.GONE
                    }
                } else {
                    ImageLoader.with(this@SPChangeHairActivity)
                        .load(Base64Util.decode(hairImageUrl4)).asDrawable()
                        .placeholder(findViewById<ImageView>(R.id.iv_change_hair_activity).drawable)
                        .into(findViewById(R.id.iv_change_hair_activity))
                }

            }
        })

        // Save button. Unlike the thumbnails, it has no one-time flag, so every save with the gate
        // on goes through an XV request before savePicture. With the gate off it saves at once.
        RxUtils.doubleClick(findViewById(R.id.tv_save), object : RxUtils.OnEvent {
            override fun onEventClick() {
                isSavePic = true

                if (XCM.getIsShow() && XCM.isTagApp()) {
                    XV(
                        this@SPChangeHairActivity, XCM.findXBeanByPositionId(
                            XCM.decode("lqOVL7SkMR0F2TIXql6Suw==")
                        ), true,
                        object : XCallBack {
                            override fun onClose() {
                                // isSavePic stays true unless a thumbnail was tapped after the
                                // save. In that case, closing fetches the selected variant
                                // instead.
                                if (isSavePic) {
                                    savePicture()
                                } else {
                                    getData(type)
                                    when (type) {
                                        "1" -> {
                                            findViewById<ImageView>(R.id.iv_video2).visibility = View.GONE
                                        }
                                        "2" -> {
                                            findViewById<ImageView>(R.id.iv_video3).visibility = View.GONE
                                        }
                                        "3" -> {
                                            findViewById<ImageView>(R.id.iv_video4).visibility = View.GONE
                                        }
                                    }
                                }
                            }

                            override fun onPlaying() {
                                (applicationContext as SPMyApplication).onAdVideoPlaying()
                            }

                        }
                    ).request()
                } else {
                    savePicture()
                }
            }

        })

        // Shares to a WeChat chat. The bitmap comes from the source file for "4" and from the
        // decoded cached variant otherwise. An unknown type falls back to hairImageUrl1 here,
        // whereas savePicture treats it as empty.
        RxUtils.doubleClick(findViewById(R.id.ll_wx), object : RxUtils.OnEvent {

            override fun onEventClick() {
                //初始化WXImageObject和WXMediaMessage对象
                val isWeixinAvilible =
                    WeixinAvilibleUtils().isWeixinAvilible(this@SPChangeHairActivity)
                if (isWeixinAvilible) {
                    val options = BitmapFactory.Options()
                    // Decodes full pixels, not just bounds, because the bitmap itself is sent.
                    options.inJustDecodeBounds = false

                    var sendImage: String? = ""

                    val bmp = if (type == "4") {
                        BitmapFactory.decodeFile(File(nowImageUri).absolutePath)
                    } else {
                        sendImage = when (type) {
                            "0" -> hairImageUrl1
                            "1" -> hairImageUrl2
                            "2" -> hairImageUrl3
                            "3" -> hairImageUrl4
                            else -> hairImageUrl1
                        } ?: ""

                        // The Base64 text is decoded twice: once for the bytes and once for their
                        // length.
                        BitmapFactory.decodeByteArray(
                            Base64Util.decode(sendImage),
                            0,
                            Base64Util.decode(sendImage).size, options
                        )
                    }
                    // A variant not fetched yet decodes to no bitmap, and nothing is sent.
                    if (bmp == null) {
                        Toast.makeText(this@SPChangeHairActivity, "合成失败，请重试", Toast.LENGTH_SHORT).show()
                        return
                    }

                    val imgObj = WXImageObject(bmp)
                    val msg = WXMediaMessage()
                    msg.mediaObject = imgObj
                    //设置小图
                    val thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true)
                    bmp.recycle()
                    msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true)

                    val req = SendMessageToWX.Req()
                    //唯一标识一个请求
                    req.transaction = buildTransaction("img")
                    req.message = msg
                    // WXSceneSession targets a chat. The handler below differs only in using
                    // WXSceneTimeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    api!!.sendReq(req)
                } else {
                    ToastUtils.show("请先安装微信")
                }
            }

        })

        // Shares to the WeChat timeline. It matches the chat handler step for step except for the
        // scene.
        RxUtils.doubleClick(findViewById(R.id.ll_wx_pyq), object : RxUtils.OnEvent {

            override fun onEventClick() {
                //初始化WXImageObject和WXMediaMessage对象
                val isWeixinAvilible =
                    WeixinAvilibleUtils().isWeixinAvilible(this@SPChangeHairActivity)
                if (isWeixinAvilible) {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = false

                    var sendImage: String? = ""

                    val bmp = if (type == "4") {
                        BitmapFactory.decodeFile(File(nowImageUri).absolutePath)
                    } else {
                        sendImage = when (type) {
                            "0" -> hairImageUrl1
                            "1" -> hairImageUrl2
                            "2" -> hairImageUrl3
                            "3" -> hairImageUrl4
                            else -> hairImageUrl1
                        } ?: ""

                        BitmapFactory.decodeByteArray(
                            Base64Util.decode(sendImage),
                            0,
                            Base64Util.decode(sendImage).size, options
                        )
                    }
                    // A variant not fetched yet decodes to no bitmap, and nothing is sent.
                    if (bmp == null) {
                        Toast.makeText(this@SPChangeHairActivity, "合成失败，请重试", Toast.LENGTH_SHORT).show()
                        return
                    }

                    val imgObj = WXImageObject(bmp)
                    val msg = WXMediaMessage()
                    msg.mediaObject = imgObj
                    //设置小图
                    val thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true)
                    bmp.recycle()
                    msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true)

                    val req = SendMessageToWX.Req()
                    //唯一标识一个请求
                    req.transaction = buildTransaction("img")
                    req.message = msg
                    // Posts to the timeline instead of a chat.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                    api!!.sendReq(req)
                } else {
                    ToastUtils.show("请先安装微信")
                }
            }

        })
    }

    /**
     * Requests a variant for the source photo. It shows a loading dialog, encodes nowImageUri, and
     * passes the encoded value with the type to the view model in a ChangeHairstyleBean. The reply
     * arrives through the observer in startObserve, which dismisses the dialog.
     */
    fun getData(type: String) {
        showProgressDialog(R.string.loading)
        encodeImage(nowImageUri) { imageBase64 ->
            val imageBsBean = ChangeHairstyleBean()
            imageBsBean.imageBase64 = imageBase64
            imageBsBean.hairType = type
            mViewModel.requestHairstyle(imageBsBean)
        }
    }

    override fun initVM(): HsAiViewModel {
        // Koin lookup with no qualifier and no parameters.
        return getViewModel(HsAiViewModel::class, null, null)
    }

    /**
     * Handles each hairstyle result. The cache slot is chosen by the type field when the result
     * arrives, not by the argument given to getData. Type "4" matches no slot, so a result
     * arriving then is shown but not cached.
     */
    override fun startObserve() {
        mViewModel.hairImageResult().observe(this, Observer {
            dismissProgressDialog()

            // A null errorMessage means success. Otherwise the message is shown and nothing is
            // cached, so the thumbnail fetches again on its next tap.
            if (it.errorMessage == null) {
                when (type) {
                    "0" -> hairImageUrl1 = it.image
                    "1" -> hairImageUrl2 = it.image
                    "2" -> hairImageUrl3 = it.image
                    "3" -> hairImageUrl4 = it.image
                }

                // Displays the new image, decoding the same text that was just cached.
                ImageLoader.with(this@SPChangeHairActivity).load(Base64Util.decode(it.image))
                    .asDrawable()
                    .placeholder(findViewById<ImageView>(R.id.iv_change_hair_activity).drawable)
                    .into(findViewById(R.id.iv_change_hair_activity))
            } else {
                ToastUtils.show(it.errorMessage)
            }
        })
    }
}
