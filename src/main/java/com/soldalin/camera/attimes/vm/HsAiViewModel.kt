/*
 * Runs the AI image requests of a feature screen and publishes each outcome as one LiveData value.
 * Every public request method hands the shared request helper a repository call plus a function
 * that takes the image text out of the result; the helper runs the call on the IO dispatcher and
 * stores the outcome on the main thread.
 */
package com.soldalin.camera.attimes.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ai.repository.SPHsAiRepository
import com.soldalin.camera.attimes.bean.ChangeHairstyleBean
import com.soldalin.camera.attimes.bean.ImageBaseBean
import com.soldalin.camera.attimes.bean.LabelEditBean
import com.soldalin.camera.attimes.bean.PortraitFusionBean
import com.soldalin.camera.attimes.bean.base.WmResultData
import com.soldalin.camera.attimes.vm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What a screen shows for a request: the new image as Base64 text, or the error's message. */
data class HsAiImageResult(val image: String?, val errorMessage: String?)

class HsAiViewModel(private val repository: SPHsAiRepository) : BaseViewModel() {
    /**
     * Holds only the latest outcome: a new request replaces it, and an observer that attaches
     * later still gets the current value.
     */
    private val imageResult = MutableLiveData<HsAiImageResult>()

    /** Result of this model's latest request; every screen has a model of its own. */
    fun hairImageResult(): LiveData<HsAiImageResult> = imageResult

    /**
     * All eight request methods read the result's image field; only their bean and repository call
     * differ.
     */
    fun requestHairstyle(bean: ChangeHairstyleBean) = request({ repository.getChangeHair(bean) }) { it.image }

    fun requestSelfieAnime(bean: ImageBaseBean) = request({ repository.getSelfieAnime(bean) }) { it.image }

    fun requestTemplateUse(bean: ImageBaseBean) = request({ repository.getTemplateUse(bean) }) { it.image }

    fun requestExpression(bean: LabelEditBean) = request({ repository.getExpression(bean) }) { it.image }

    fun requestPortraitLeaveColor(bean: ImageBaseBean) = request({ repository.getPortraitLeaveColor(bean) }) { it.image }

    fun requestImageEnhance(bean: ImageBaseBean) = request({ repository.getImageEnhance(bean) }) { it.image }

    fun requestFaceFusion(bean: PortraitFusionBean) = request({ repository.getFaceFusion(bean) }) { it.image }

    fun requestIntelligentBeautiful(bean: ImageBaseBean) = request({ repository.getIntelligentBeautiful(bean) }) { it.image }

    private fun <T : Any> request(call: suspend () -> WmResultData<T>, image: (T) -> String?) = launch {
        // setValue must run on the main thread, which BaseViewModel's scope resumes on after
        // withContext. An Error whose exception has no message falls back to toString, e.g. a bare
        // java.net.SocketTimeoutException gives that class name as the toast.
        imageResult.value = when (val result = withContext(Dispatchers.IO) { call() }) {
            is WmResultData.Success -> HsAiImageResult(image(result.data), null)
            is WmResultData.Error -> HsAiImageResult(null, result.exception.message ?: result.exception.toString())
        }
    }
}
