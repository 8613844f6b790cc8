/*
 * Checks the change-hair screen under Robolectric, opened with type 2 and a photo path: choosing
 * hairstyle tiles and the original photo, tiles with ads on, a server error, saving to shared
 * storage and the templates list, sharing to WeChat, and closing the screen. Most tests wait until
 * hairImageUrl1 is set before tapping, because save and share act on images already fetched.
 */
package com.soldalin.camera.attimes

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.soldalin.camera.attimes.dialog.SPQuitTipDialogSP
import com.soldalin.camera.attimes.ui.camera.SPChangeHairActivity
import com.soldalin.camera.attimes.util.Base64Util
import com.soldalin.camera.attimes.util.FileUtils
import com.soldalin.camera.attimes.util.SharedPreUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

/** The change-hair screen opened as the composition screen opens it (AppStartTest: its first image). */
@RunWith(RobolectricTestRunner::class)
class ChangeHairTest : ServerTest() {
    /**
     * Builds the screen with the extras the composition screen sends and runs it through setup, so
     * it is created, started and resumed.
     */
    private fun open(path: String = photo()): SPChangeHairActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SPChangeHairActivity::class.java)
            .putExtra("type", 2).putExtra("img_path", path)
        return Robolectric.buildActivity(SPChangeHairActivity::class.java, intent).setup().get()
    }

    /**
     * Registers com.tencent.mm with the shadow package manager, which makes WeixinAvilibleUtils'
     * getPackageInfo lookup succeed.
     */
    private fun installWeChat(hair: SPChangeHairActivity) = shadowOf(hair.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        signatures = arrayOf(Signature("00"))
    })

    private fun SPChangeHairActivity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun SPChangeHairActivity.visibility(id: Int) = findViewById<View>(id).visibility

    private fun SPChangeHairActivity.shown() = findViewById<ImageView>(R.id.iv_change_hair_activity).drawable

    @Test
    fun opensWithHairstyle0AndFetchesTheOtherTilesWhenTapped() {
        val hair = open()
        idleUntil { hair.hairImageUrl1 != null }
        assertEquals(View.GONE, hair.visibility(R.id.iv_video2))

        // Tiles count from 1 but types from 0: tile 2 selects type "1", fl_now selects "4" and
        // tile 1 selects "0".
        hair.tap(R.id.fl_hair2)
        idleUntil { hair.hairImageUrl2 != null }
        assertEquals("1", hair.type)
        val second = hair.shown()
        hair.tap(R.id.fl_now)
        assertEquals("4", hair.type)
        assertNotSame(second, hair.shown())
        hair.tap(R.id.fl_hair1)
        assertEquals("0", hair.type)
    }

    @Test
    fun withAdsOnTheTileFetchesAfterTheVideoCloses() {
        // adsOn runs before open, so the screen starts with iv_video2 showing on tile 2.
        adsOn()
        val hair = open()
        idleUntil { hair.hairImageUrl1 != null }
        assertEquals(View.VISIBLE, hair.visibility(R.id.iv_video2))
        hair.tap(R.id.fl_hair2)
        assertEquals(View.GONE, hair.visibility(R.id.iv_video2))
        idleUntil { hair.hairImageUrl2 != null }
    }

    @Test
    fun anErrorShowsItsMessage() {
        // getService reads the address on each build, so this applies to the screen opened next;
        // the answer has code 10002, message busy and no data.
        System.setProperty("attimes.api.url", serve("""{"code":10002,"message":"busy"}"""))
        val hair = open()
        // The toast is the screen's failure text followed by the message: "Failed to ad" plus
        // "busy" gives "Failed to adbusy".
        idleUntil { ShadowToast.getTextOfLatestToast() == "Failed to adbusy" }
        installWeChat(hair)
        // With no image fetched, sharing fails with the failure toast even though WeChat is
        // installed.
        hair.tap(R.id.ll_wx)
        assertEquals("合成失败，请重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savesTheSelectedImageAndShowsTheCompletionViews() {
        val path = photo()
        val hair = open(path)
        idleUntil { hair.hairImageUrl1 != null }
        hair.tap(R.id.tv_save)
        val saved = File(SharedPreUtils.getInstance().getDataList<String>("templates")[0])
        assertEquals(File(FileUtils.getRootPath(), "随拍相机"), saved.parentFile)
        assertArrayEquals(Base64Util.decode(hair.hairImageUrl1), saved.readBytes())
        assertEquals(View.VISIBLE, hair.visibility(R.id.rl_save))

        // The completion views and success toast appear only after a delay, which two seconds of
        // idling cover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, hair.visibility(R.id.tv_complte))
        assertEquals(View.VISIBLE, hair.visibility(R.id.ly_complte))
        assertEquals(View.GONE, hair.visibility(R.id.rl_save))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        // Saving type "4" records the original photo's path itself, placed before the earlier
        // file: the list is newest first, e.g. [photo, saved file].
        hair.tap(R.id.fl_now)
        hair.tap(R.id.tv_save)
        assertEquals(listOf(path, saved.path), SharedPreUtils.getInstance().getDataList<String>("templates"))

        hair.tap(R.id.fl_hair2)
        // One second after choosing tile 2, a save must still fail with the failure toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        hair.tap(R.id.tv_save)
        assertEquals("合成失败，请重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSaveThatCannotWriteTheFileSavesNothing() {
        val hair = open()
        idleUntil { hair.hairImageUrl1 != null }
        // A plain file holds the folder's name, so the folder can't be created and writing into it
        // fails.
        File(FileUtils.getRootPath(), "随拍相机").apply { parentFile!!.mkdirs() }.writeText("not a folder")
        hair.tap(R.id.tv_save)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("合成失败，请重试", ShadowToast.getTextOfLatestToast())
        // A failed save adds no path, keeps rl_save on screen and leaves no progress dialog under
        // the tag progressDialogFragment.
        assertTrue(SharedPreUtils.getInstance().getDataList<String>("templates").isEmpty())
        assertEquals(View.VISIBLE, hair.visibility(R.id.rl_save))
        assertNull(hair.supportFragmentManager.findFragmentByTag("progressDialogFragment"))
    }

    @Test
    fun sharesToWeChatChatAndTimeline() {
        val hair = open()
        idleUntil { hair.hairImageUrl1 != null }
        hair.tap(R.id.ll_wx)
        // Without WeChat installed, a share only toasts the install prompt.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())

        installWeChat(hair)
        hair.tap(R.id.ll_wx_pyq)
        val sent = mutableListOf<BaseReq>()
        // The screen's api is replaced by a proxy that records the first argument of every call
        // and returns true.
        hair.api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, _, args ->
            sent += args[0] as BaseReq
            true
        } as IWXAPI
        // The timeline tap made before the proxy was set isn't recorded, so sent holds just the
        // two later taps: chat, then timeline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        hair.tap(R.id.ll_wx)
        hair.tap(R.id.ll_wx_pyq)
        val scenes = sent.map { (it as SendMessageToWX.Req).scene }
        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline), scenes)
        val message = (sent[0] as SendMessageToWX.Req).message
        assertTrue((message.mediaObject as WXImageObject).imageData.isNotEmpty() && message.thumbData.isNotEmpty())
    }

    @Test
    fun quitDialogAndCompleteCloseTheScreen() {
        val hair = open()
        idleUntil { hair.hairImageUrl1 != null }
        hair.tap(R.id.iv_close)
        val dialog = ShadowDialog.getLatestDialog() as SPQuitTipDialogSP
        // Cancel only closes the dialog; sure, through the listener, finishes the screen.
        dialog.findViewById<View>(R.id.tv_quit_cancel).performClick()
        assertFalse(dialog.isShowing || hair.isFinishing)
        hair.tap(R.id.iv_close)
        dialog.findViewById<View>(R.id.tv_quit_sure).performClick()
        assertTrue(hair.isFinishing)

        val other = open()
        // tv_complte closes the screen before the first image arrives; the wait after it shows the
        // request still completes on a finishing screen.
        other.tap(R.id.tv_complte)
        assertTrue(other.isFinishing)
        idleUntil { other.hairImageUrl1 != null }
    }
}
