/*
 * Forwards each image-processing request to the remote data source and returns its wrapped result
 * unchanged, adding no caching, mapping or error handling.
 */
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
 * The data source is the only state and is supplied by the caller; every function is a suspend
 * call, so it must run inside a coroutine.
 */
class SPHsAiRepository(val dataSource: WmRemoteDataSource) {

    suspend fun getPortraitLeaveColor(bean: ImageBaseBean): WmResultData<SPHsImageBean> {
        return dataSource.getPortraitLeaveColor(bean)
    }

    suspend fun getIntelligentBeautiful(bean: ImageBaseBean): WmResultData<SPHsImageBean> {
        return dataSource.getIntelligentBeautiful(bean)
    }

    /**
     * Fusion, hair change and expression each take their own request bean, yet still return
     * SPHsImageBean.
     */
    suspend fun getFaceFusion(bean: PortraitFusionBean): WmResultData<SPHsImageBean> {
        return dataSource.getFaceFusion(bean)
    }

    suspend fun getChangeHair(bean: ChangeHairstyleBean): WmResultData<SPHsImageBean> {
        return dataSource.getChangeHair(bean)
    }

    suspend fun getImageEnhance(bean: ImageBaseBean): WmResultData<SPHsImageBean> {
        return dataSource.getImageEnhance(bean)
    }
    suspend fun getExpression(bean: LabelEditBean): WmResultData<SPHsImageBean> {
        return dataSource.getExpression(bean)
    }
    /**
     * Template use and selfie anime return their own result types instead of SPHsImageBean.
     */
    suspend fun getTemplateUse(bean: ImageBaseBean): WmResultData<SPTemplateImageBean> {
        return dataSource.getTemplateUse(bean)
    }
    suspend fun getSelfieAnime(bean: ImageBaseBean): WmResultData<SPComicCameraBean> {
        return dataSource.getSelfieAnime(bean)
    }
}
