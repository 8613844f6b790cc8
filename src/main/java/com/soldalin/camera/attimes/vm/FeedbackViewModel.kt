/*
 * Sends user feedback through the repository off the main thread and exposes the reply text as
 * LiveData.
 */
package com.soldalin.camera.attimes.vm

import androidx.lifecycle.MutableLiveData
import app.ai.repository.WmFeedbackRepository
import com.soldalin.camera.attimes.bean.SPFeedbackBean
import com.soldalin.camera.attimes.bean.base.WmResultData
import com.soldalin.camera.attimes.vm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackViewModel(private val wmFeedbackRepository: WmFeedbackRepository) : BaseViewModel() {
    val feedbackLiveData: MutableLiveData<String> = MutableLiveData()

    fun getFeedback(bean: SPFeedbackBean) = launch {
        // The repository call runs on Dispatchers.IO, and execution returns to the launching
        // coroutine's context before the LiveData is set.
        val result = withContext(Dispatchers.IO) { wmFeedbackRepository.sendFeedback(bean) }
        // Only a Success updates feedbackLiveData; any other result is dropped, so observers get
        // no signal.
        when (result) {
            is WmResultData.Success -> feedbackLiveData.value = result.data
            else -> {}
        }
    }
}
