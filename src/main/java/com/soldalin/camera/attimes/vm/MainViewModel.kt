/*
 * Checks for an app update by calling the repository on the IO dispatcher. A successful result is
 * posted to updateLiveData for observers, and any other result shows a toast saying the app is
 * already up to date.
 */
package com.soldalin.camera.attimes.vm

import androidx.lifecycle.MutableLiveData
import app.ai.core.data.repository.WmMainRepository
import thirdparty.toast.widget.utils.ToastUtils
import com.soldalin.camera.attimes.bean.SPUpdateBean
import com.soldalin.camera.attimes.bean.SPUpdateRequest
import com.soldalin.camera.attimes.bean.base.WmResultData
import com.soldalin.camera.attimes.vm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MainViewModel(private val repository: WmMainRepository) : BaseViewModel() {

    val updateLiveData = MutableLiveData<SPUpdateBean>()

    /**
     * Returns the launched coroutine's Job so callers can cancel or join the check.
     */
    fun getMainUpdate(body: SPUpdateRequest): Job {
        return launch {
            when (val baseResponse = withContext(Dispatchers.IO) {
                repository.checkUpdate(body)
            }) {
                is WmResultData.Success -> {
                    updateLiveData.value = baseResponse.data
                }
                else -> {
                    ToastUtils.show("您已是最新版本")
                }
            }
        }
    }

}
