/*
 * Calls the app's data layer directly, taking SPHsAiRepository, WmRemoteDataSource and the view
 * models from the running Koin context. The calls go to ServerTest's ApiServer or to servers made
 * with serve and notListening. Repository and data-source calls are suspend functions run with
 * runBlocking, and each returns a WmResultData Success or Error. The view-model tests start work
 * and then wait with idleUntil for LiveData to be posted.
 */
package com.soldalin.camera.attimes

import app.ai.repository.SPHsAiRepository
import com.soldalin.camera.attimes.bean.ChangeHairstyleBean
import com.soldalin.camera.attimes.bean.ImageBaseBean
import com.soldalin.camera.attimes.bean.LabelEditBean
import com.soldalin.camera.attimes.bean.PortraitFusionBean
import com.soldalin.camera.attimes.bean.SPComicCameraBean
import com.soldalin.camera.attimes.bean.SPFeedbackBean
import com.soldalin.camera.attimes.bean.SPHsImageBean
import com.soldalin.camera.attimes.bean.SPTemplateImageBean
import com.soldalin.camera.attimes.bean.SPUpdateRequest
import com.soldalin.camera.attimes.bean.base.WmResultData
import com.soldalin.camera.attimes.util.Base64Util
import com.soldalin.camera.attimes.vm.FeedbackViewModel
import com.soldalin.camera.attimes.vm.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The AI image calls, the update check and feedback, through the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest : ServerTest() {
    /**
     * A getter rather than a stored value, so the Koin lookup happens on each use inside a test.
     */
    private val repository get() = KoinContextHandler.get().get<SPHsAiRepository>()

    /**
     * The calls return different bean types; this pulls the image string out of the three kinds
     * that carry one. It fails on any other data, and with a cast error when the result is not
     * Success.
     */
    private fun image(result: WmResultData<Any>) = when (val data = (result as WmResultData.Success).data) {
        is SPHsImageBean -> data.image
        is SPComicCameraBean -> data.image
        is SPTemplateImageBean -> data.image
        else -> throw AssertionError(data)
    }

    @Test
    fun eachImageCallReturnsTheSentImage() {
        // The photo is Base64-encoded, and that text is encoded again as the request body. Each
        // call is expected to answer with text, which is sent decoded once.
        val text = Base64Util.encode(File(photo()).readBytes())
        val sent = Base64Util.encode(text.toByteArray())
        val results = runBlocking {
            with(repository) {
                listOf(
                    getPortraitLeaveColor(ImageBaseBean(sent)), getIntelligentBeautiful(ImageBaseBean(sent)),
                    getFaceFusion(PortraitFusionBean(sent, sent)), getChangeHair(ChangeHairstyleBean(sent, "0")),
                    getImageEnhance(ImageBaseBean(sent)), getExpression(LabelEditBean(sent)),
                    getTemplateUse(ImageBaseBean(sent)), getSelfieAnime(ImageBaseBean(sent))
                )
            }
        }
        // All eight calls must return the once-encoded photo.
        results.forEach { assertEquals(text, image(it)) }
    }

    @Test
    fun failuresOfImageCallsAreErrors() {
        // An empty image gives an Error whose message is "Failed to ad" followed directly by the
        // server's message.
        val noImage = runBlocking { repository.getSelfieAnime(ImageBaseBean("")) }
        assertEquals("Failed to adno image in the request", (noImage as WmResultData.Error).exception.message)

        // Nothing listens on this port, so the connection fails; the call must still return Error
        // rather than throw.
        System.setProperty("attimes.api.url", notListening())
        assertTrue(runBlocking { repository.getImageEnhance(ImageBaseBean("eA==")) } is WmResultData.Error)
    }

    @Test
    fun imageCallsSucceedOnlyOn10000AndTheOthersOnlyOn200() {
        // An image call answered with code 200 counts as an error, because image calls succeed
        // only on 10000.
        System.setProperty("attimes.api.url", serve("""{"code":200,"message":"ok","data":{"image":"eA=="}}"""))
        assertTrue(runBlocking { repository.getChangeHair(ChangeHairstyleBean("eA==", "0")) } is WmResultData.Error)

        // The rule is reversed for feedback and the update check: for them, code 10000 is an
        // error.
        System.setProperty("attimes.api.url", serve("""{"code":10000,"message":"ok","data":"x"}"""))
        val dataSource = KoinContextHandler.get().get<app.repository.datasource.WmRemoteDataSource>()
        assertTrue(runBlocking { dataSource.feedback(SPFeedbackBean("hi")) } is WmResultData.Error)
        assertTrue(runBlocking { dataSource.getUpdateStatu(SPUpdateRequest(1)) } is WmResultData.Error)
    }

    @Test
    fun updateCheckPostsTheNewerVersionOrTellsItIsLatest() {
        val viewModel = KoinContextHandler.get().get<MainViewModel>()
        // Version 1 is older than what the server offers, so updateLiveData receives version 2.
        viewModel.getMainUpdate(SPUpdateRequest(1))
        idleUntil { viewModel.updateLiveData.value != null }
        assertEquals(2, viewModel.updateLiveData.value!!.versionCode)

        // getMainUpdate returns a Job. At version 2 nothing is posted to updateLiveData, so the
        // test waits for the job to complete and then checks the toast.
        val latest = viewModel.getMainUpdate(SPUpdateRequest(2))
        idleUntil { latest.isCompleted }
        assertEquals("您已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackPostsTheServersText() {
        val viewModel = KoinContextHandler.get().get<FeedbackViewModel>()
        viewModel.getFeedback(SPFeedbackBean("拍照很好用"))
        idleUntil { viewModel.feedbackLiveData.value != null }
        // The server echoes the feedback text behind a fixed prefix, and a success shows no toast.
        assertEquals("收到反馈：拍照很好用", viewModel.feedbackLiveData.value)
        assertNull(ShadowToast.getLatestToast())
    }
}
