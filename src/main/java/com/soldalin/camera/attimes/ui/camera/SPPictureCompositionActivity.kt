/*
 * Shows the image passed in the "imageUri" extra under a running composition animation, and three
 * seconds later stops the animation and reveals the title area. initView reads type, url and
 * imageUri_one from the intent, and toCreateComicImage stores the image path; toPictureComposition
 * later reads all of these to build the next screen's intent. A tap on ly_view_unlock_video either
 * goes through an XV request first, when XCM.getIsShow() and XCM.isTagApp() are both true, and
 * continues from its onClose callback, or continues at once. mHandler holds the delayed reveal,
 * which onDestroy clears.
 */
package com.soldalin.camera.attimes.ui.camera

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.soldalin.camera.attimes.R
import com.soldalin.camera.attimes.app.SPMyApplication
import com.soldalin.camera.attimes.ui.base.BaseActivity
import com.soldalin.camera.attimes.util.RxUtils
import com.soldalin.camera.attimes.util.StatusBarUtil
import com.dorvonix.base.XCM
import com.dorvonix.gd.flow.XN
import com.dorvonix.gd.listener.XCallBack
import com.dorvonix.gd.video.XV
import kotlinx.android.synthetic.main.activity_picture_composition.*
import thirdparty.image.loader.ImageLoader

class SPPictureCompositionActivity : BaseActivity() {

    //决定合成完成后跳转到哪个页面
    var type: Int = 1
    val TAKEPICTURE = 1
    var imageUri_one: String? = null
    var mImageUri: String? = null
    var url: String? = null
    private val mHandler = Handler()
    override fun setLayoutId(): Int {

        return R.layout.activity_picture_composition
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置顶部距离
        StatusBarUtil.setPaddingSmart(this, rl)
        // A missing "type" extra gives 1, which routes to SPComicCameraActivity.
        type = intent.getIntExtra("type", 1)
        imageUri_one = intent?.getStringExtra("imageUri_one")
        url = intent.getStringExtra("url")
        intent?.let {
            // Only a present "imageUri" extra loads the picture and starts the timer; without it
            // mImageUri stays null and is forwarded as a null img_path.
            it.getStringExtra("imageUri")?.let { it1 -> toCreateComicImage(it1) }
        }

        RxUtils.doubleClick(ly_view_unlock_video, object : RxUtils.OnEvent {
            override fun onEventClick() {
                // Same condition as the container visibility check below, so both follow one
                // setting.
                if (XCM.getIsShow() && XCM.isTagApp()) {
                    XV(
                        this@SPPictureCompositionActivity,
                        XCM.run { findXBeanByPositionId(decode("lqOVL7SkMR0F2TIXql6Suw==")) },
                        true, object : XCallBack {
                            override fun onClose() {
                                // Guards against starting the next screen once this activity is
                                // already finishing, for example after iv_close was tapped.
                                if (!this@SPPictureCompositionActivity.isFinishing) {
                                    toPictureComposition()
                                }
                            }

                            override fun onPlaying() {
                                (applicationContext as SPMyApplication).onAdVideoPlaying()
                            }
                        }).request()
                } else {
                    // When the condition is false, navigation happens immediately without any
                    // request.
                    toPictureComposition()
                }
            }
        })

        iv_close.setOnClickListener {
            finish()
        }
        if (XCM.getIsShow() && XCM.isTagApp()) {
            fl_g_a_container.visibility = View.VISIBLE
        } else {
            fl_g_a_container.visibility = View.GONE
        }
        XN(
            this,
            fl_g_a_container,
            XCM.let { it.findXBeanByPositionId(it.decode("HnMlXKQu2v8X4zXXkWa17w==")) },
            false
        ).request()
    }

    override fun initData() {

    }


    /**
     * 创建漫画头像
     */
    private fun toCreateComicImage(mImageUri: String) {
        this.mImageUri = mImageUri
        ImageLoader.with(this)
            .load(mImageUri)
            .into(iv_picture)
        iv_composition.setAnimation("xjsm.json")
        iv_composition.playAnimation()
        // Removing first keeps at most one pending reveal, so a repeated call restarts the 3000 ms
        // delay rather than queuing a second run.
        mHandler.removeCallbacks(mGoUnlockTask)
        mHandler.postDelayed(mGoUnlockTask, 3000L)
    }

    private fun toPictureComposition() {
        // Type 3 forwards url instead of mImageUri as img_path, and type 7 also forwards
        // imageUri_one; a type outside 1 to 8 starts nothing.
        when (type) {
            1 -> startActivity(
                Intent(this, SPComicCameraActivity::class.java).putExtra("type", type)
                    .putExtra("img_path", mImageUri)
            )
            2 -> startActivity(
                Intent(
                    this,
                    SPChangeHairActivity::class.java
                ).putExtra("type", type)
                    .putExtra("img_path", mImageUri)
            )
            3 -> startActivity(
                Intent(this, SPTemplateUseActivity::class.java).putExtra("type", type)
                    .putExtra("img_path", url)
            )
            4 -> startActivity(
                Intent(this, SPExpressionActivity::class.java).putExtra("type", type)
                    .putExtra("img_path", mImageUri)
            )
            5 -> startActivity(
                Intent(
                    this,
                    SPPortraitLeaveColorActivity::class.java
                ).putExtra("type", type)
                    .putExtra("img_path", mImageUri)
            )
            6 -> startActivity(
                Intent(
                    this,
                    SPImageEnhanceActivity::class.java
                ).putExtra("type", type)
                    .putExtra("img_path", mImageUri)
            )
            7 -> startActivity(
                Intent(
                    this,
                    SPFaceFusionActivity::class.java
                ).putExtra("type", type)
                    .putExtra("img_path", mImageUri)
                    .putExtra("imageUri_one", imageUri_one)
            )
            8 -> startActivity(
                Intent(
                    this,
                    SPIntelligentBeautifulActivity::class.java
                ).putExtra("type", type)
                    .putExtra("img_path", mImageUri)
            )
        }
        // Runs for every type, so this screen is closed even when no activity was started.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        iv_composition.cancelAnimation()
        // Passing null drops every pending callback, so mGoUnlockTask cannot touch the views after
        // the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Hides the animation and the tip text and shows ly_title_top; the animation is only paused
     * here and is cancelled in onDestroy.
     */
    private val mGoUnlockTask: Runnable = Runnable {
        iv_composition.pauseAnimation()
        iv_composition.visibility = View.GONE

        tv_composition_tip.visibility = View.GONE
        ly_title_top.visibility = View.VISIBLE
    }

}
