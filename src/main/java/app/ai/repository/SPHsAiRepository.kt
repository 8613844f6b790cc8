package app.ai.repository

import app.repository.datasource.WmRemoteDataSource
import com.soldalin.camera.attimes.bean.ChangeHairstyleBean
import com.soldalin.camera.attimes.bean.ImageBaseBean
import com.soldalin.camera.attimes.bean.LabelEditBean
import com.soldalin.camera.attimes.bean.PortraitFusionBean
import com.soldalin.camera.attimes.bean.SPComicCameraBean
import com.soldalin.camera.attimes.bean.SPHsImageBean
import com.soldalin.camera.attimes.bean.SPTemplateImageBean
import com.soldalin.camera.attimes.bean.base.WmResultData

/**
 * Thin suspend layer over WmRemoteDataSource. Each method passes its bean to the data-source call
 * of the same name and returns that WmResultData as is, so success and failure both reach the
 * caller untouched.
 */
class SPHsAiRepository(val hsAiRepository: WmRemoteDataSource) {

    suspend fun getPortraitLeaveColor(bean: ImageBaseBean): WmResultData<SPHsImageBean> {
        // No retry or mapping happens here; a non-success result goes back exactly as the data
        // source built it.
        val data = hsAiRepository.getPortraitLeaveColor(bean)
        if (data is WmResultData.Success) {
        }
        return data
    }

    suspend fun getIntelligentBeautiful(bean: ImageBaseBean): WmResultData<SPHsImageBean> {
        val data = hsAiRepository.getIntelligentBeautiful(bean)
        if (data is WmResultData.Success) {
        }
        return data
    }

    suspend fun getFaceFusion(bean: PortraitFusionBean): WmResultData<SPHsImageBean> {
        val data = hsAiRepository.getFaceFusion(bean)
        if (data is WmResultData.Success) {
        }
        return data
    }

    suspend fun getChangeHair(bean: ChangeHairstyleBean): WmResultData<SPHsImageBean> {
        val data = hsAiRepository.getChangeHair(bean)
        if (data is WmResultData.Success) {
        }
        return data
    }

    suspend fun getImageEnhance(bean: ImageBaseBean): WmResultData<SPHsImageBean> {
        val data = hsAiRepository.getImageEnhance(bean)
        if (data is WmResultData.Success) {
        }
        return data
    }
    suspend fun getExpression(bean: LabelEditBean): WmResultData<SPHsImageBean> {
        val data = hsAiRepository.getExpression(bean)
        if (data is WmResultData.Success) {
        }
        return data
    }
    /**
     * This call yields SPTemplateImageBean, not SPHsImageBean.
     */
    suspend fun getTemplateUse(bean: ImageBaseBean): WmResultData<SPTemplateImageBean> {
        val data = hsAiRepository.getTemplateUse(bean)
        if (data is WmResultData.Success) {
        }
        return data
    }
    /**
     * This call yields SPComicCameraBean, not SPHsImageBean.
     */
    suspend fun getSelfieAnime(bean: ImageBaseBean): WmResultData<SPComicCameraBean> {
        val data = hsAiRepository.getSelfieAnime(bean)
        if (data is WmResultData.Success) {
        }
        return data
    }
}
