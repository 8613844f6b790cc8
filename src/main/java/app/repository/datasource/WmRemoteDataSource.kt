/*
 * Sends image-editing, update-check and feedback requests to a service from SPRetrofitClient(2)
 * and turns each response into WmResultData. Each feature has a public get method that passes its
 * request method to safeApiCall. The request method makes the service call and checks the response
 * code. The eight image features treat code 10000 as success, while the update and feedback calls
 * treat 200 as success, so the same code means different things depending on the endpoint. No
 * state is kept between calls.
 */
package app.repository.datasource

import com.soldalin.camera.attimes.api.SPRetrofitClient
import com.soldalin.camera.attimes.bean.ChangeHairstyleBean
import com.soldalin.camera.attimes.bean.ImageBaseBean
import com.soldalin.camera.attimes.bean.LabelEditBean
import com.soldalin.camera.attimes.bean.PortraitFusionBean
import com.soldalin.camera.attimes.bean.SPComicCameraBean
import com.soldalin.camera.attimes.bean.SPFeedbackBean
import com.soldalin.camera.attimes.bean.SPHsImageBean
import com.soldalin.camera.attimes.bean.SPTemplateImageBean
import com.soldalin.camera.attimes.bean.SPUpdateBean
import com.soldalin.camera.attimes.bean.SPUpdateRequest
import com.soldalin.camera.attimes.bean.base.WmResultData
import com.soldalin.camera.attimes.util.safeApiCall

import java.io.IOException

class WmRemoteDataSource {

    /**
     * 功能一：智能美颜
     */
    suspend fun getIntelligentBeautiful(body: ImageBaseBean) = safeApiCall {
        // The whole request, including the network call, runs inside the safeApiCall block, and
        // this function's return type is whatever safeApiCall returns for that block.
        requestIntelligentBeautiful(body)
    }

    /**
     * Returns Success with result.data only when the code is 10000. Any other code, for example
     * 200, gives Error wrapping an IOException whose message is the fixed prefix followed by
     * result.message.
     */
    suspend fun requestIntelligentBeautiful(body: ImageBaseBean): WmResultData<SPHsImageBean> {
        // Each call builds a new client with argument 2, as every method here does, so no service
        // instance is kept between requests.
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getIntelligentBeautiful(body)
        // 10000 is the success code shared by all eight image-processing endpoints in this class.
        if (result.code == 10000) {
            return WmResultData.Success(result.data)
        }
        // result.message is joined directly to the prefix with no separator between them.
        return WmResultData.Error(IOException("Failed to ad" + result.message))
    }

    /**
     * 功能二：图像增强
     */
    suspend fun getImageEnhance(body: ImageBaseBean) = safeApiCall {
        requestImageEnhance(body)
    }

    /**
     * Uses the same code check as requestIntelligentBeautiful but calls the enhance endpoint with
     * the same ImageBaseBean body type.
     */
    suspend fun requestImageEnhance(body: ImageBaseBean): WmResultData<SPHsImageBean> {
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getImageEnhance(body)
        if (result.code == 10000) {
            return WmResultData.Success(result.data)
        }
        return WmResultData.Error(IOException("Failed to ad" + result.message))
    }

    /**
     * 功能三：表情编辑
     */
    suspend fun getExpression(body: LabelEditBean) = safeApiCall {
        requestExpression(body)
    }

    /**
     * The body is a LabelEditBean rather than ImageBaseBean; the response handling matches the
     * other image features.
     */
    suspend fun requestExpression(body: LabelEditBean): WmResultData<SPHsImageBean> {
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getExpression(body)
        if (result.code == 10000) {
            return WmResultData.Success(result.data)
        }
        return WmResultData.Error(IOException("Failed to ad" + result.message))
    }

    /**
     * 功能四：人物换色
     */
    suspend fun getPortraitLeaveColor(body: ImageBaseBean) = safeApiCall {
        requestPortraitLeaveColor(body)
    }

    suspend fun requestPortraitLeaveColor(body: ImageBaseBean): WmResultData<SPHsImageBean> {
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getPortraitLeaveColor(body)
        if (result.code == 10000) {
            return WmResultData.Success(result.data)
        }
        return WmResultData.Error(IOException("Failed to ad" + result.message))
    }

    /**
     * 功能五：人像融合
     */
    suspend fun getFaceFusion(body: PortraitFusionBean) = safeApiCall {
        requestFaceFusion(body)
    }

    /**
     * Takes a PortraitFusionBean body; success still needs code 10000.
     */
    suspend fun requestFaceFusion(body: PortraitFusionBean): WmResultData<SPHsImageBean> {
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getFaceFusion(body)
        if (result.code == 10000) {
            return WmResultData.Success(result.data)
        }
        return WmResultData.Error(IOException("Failed to ad" + result.message))
    }

    /**
     * 功能六：换发型
     */
    suspend fun getChangeHair(body: ChangeHairstyleBean) = safeApiCall {
        requestChangeHair(body)
    }

    /**
     * Takes a ChangeHairstyleBean body and yields SPHsImageBean on success.
     */
    suspend fun requestChangeHair(body: ChangeHairstyleBean): WmResultData<SPHsImageBean> {
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getChangeHair(body)
        if (result.code == 10000) {
            return WmResultData.Success(result.data)
        }
        return WmResultData.Error(IOException("Failed to ad" + result.message))
    }

    /**
     * 功能七：自拍动漫
     */
    suspend fun getSelfieAnime(body: ImageBaseBean) = safeApiCall {
        requestSelfieAnime(body)
    }

    /**
     * Same flow as the other image features, but the success payload type is SPComicCameraBean
     * instead of SPHsImageBean.
     */
    suspend fun requestSelfieAnime(body: ImageBaseBean): WmResultData<SPComicCameraBean> {
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getSelfieAnime(body)
        if (result.code == 10000) {
            return WmResultData.Success(result.data)
        }
        return WmResultData.Error(IOException("Failed to ad" + result.message))
    }

    /**
     * 功能八：模板使用
     */
    suspend fun getTemplateUse(body: ImageBaseBean) = safeApiCall {
        requestTemplateUse(body)
    }

    /**
     * On success the payload is returned as SPTemplateImageBean.
     */
    suspend fun requestTemplateUse(body: ImageBaseBean): WmResultData<SPTemplateImageBean> {
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getTemplateUse(body)
        if (result.code == 10000) {
            return WmResultData.Success(result.data)
        }
        return WmResultData.Error(IOException("Failed to ad" + result.message))
    }

    //升级接口
    suspend fun getUpdateStatu(body: SPUpdateRequest) = safeApiCall {
        updateStatu(body)
    }

    /**
     * Success here is code 200, not 10000. A response carrying 10000 from the update endpoint
     * would come back as Error.
     */
    suspend fun updateStatu(body: SPUpdateRequest): WmResultData<SPUpdateBean> {
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getUpdate(body)
        // Callers should not reuse the image features' 10000 check for this result.
        if (result.code == 200) {
            return WmResultData.Success(result.data)
        }
        return WmResultData.Error(IOException("Failed to ad" + result.message))
    }

    //反馈结果
    suspend fun feedback(body: SPFeedbackBean) = safeApiCall {
        requestFeedback(body)
    }

    /**
     * The success payload is a plain String. Like the update call, success needs code 200.
     */
    suspend fun requestFeedback(body: SPFeedbackBean): WmResultData<String> {
        val serRetrofit = SPRetrofitClient(2).getService()
        val result = serRetrofit.getFeedResult(body)
        if (result.code == 200) {
            return WmResultData.Success(result.data)
        }
        // This error message uses its own prefix, so feedback failures can be told apart from the
        // other methods' errors by their message text.
        return WmResultData.Error(IOException("Failed to get feedback" + result.message))
    }
}
