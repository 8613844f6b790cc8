/*
 * Declares the app server's POST endpoints and builds a Retrofit client for them. Each endpoint
 * sends its bean as a JSON body through Gson and suspends until the server answers with an
 * SPBaseResponse, whose data type depends on the call. Six image calls share SPHsImageBean as
 * their data, while selfie anime and template use have their own result beans. getService makes a
 * new Retrofit and service on every call, so a changed URL property takes effect on the next
 * build.
 */
package com.soldalin.camera.attimes.api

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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** Every answer of the app's server: a code, a message and the data of the call. */
data class SPBaseResponse<T>(val code: Int, val message: String?, val data: T)

interface SPApiService {
    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL, whose trailing slash
     * it requires.
     */
    @POST("ai/intelligentBeautiful")
    suspend fun getIntelligentBeautiful(@Body body: ImageBaseBean): SPBaseResponse<SPHsImageBean>

    @POST("ai/imageEnhance")
    suspend fun getImageEnhance(@Body body: ImageBaseBean): SPBaseResponse<SPHsImageBean>

    @POST("ai/expression")
    suspend fun getExpression(@Body body: LabelEditBean): SPBaseResponse<SPHsImageBean>

    @POST("ai/portraitLeaveColor")
    suspend fun getPortraitLeaveColor(@Body body: ImageBaseBean): SPBaseResponse<SPHsImageBean>

    @POST("ai/faceFusion")
    suspend fun getFaceFusion(@Body body: PortraitFusionBean): SPBaseResponse<SPHsImageBean>

    @POST("ai/changeHair")
    suspend fun getChangeHair(@Body body: ChangeHairstyleBean): SPBaseResponse<SPHsImageBean>

    @POST("ai/selfieAnime")
    suspend fun getSelfieAnime(@Body body: ImageBaseBean): SPBaseResponse<SPComicCameraBean>

    @POST("ai/templateUse")
    suspend fun getTemplateUse(@Body body: ImageBaseBean): SPBaseResponse<SPTemplateImageBean>

    @POST("app/update")
    suspend fun getUpdate(@Body body: SPUpdateRequest): SPBaseResponse<SPUpdateBean>

    @POST("app/feedback")
    suspend fun getFeedResult(@Body body: SPFeedbackBean): SPBaseResponse<String>
}

/**
 * Builds the service of the app's server. Its address is the system property "attimes.api.url",
 * read on each build, by default this machine.
 */
class SPRetrofitClient(val type: Int) {
    /**
     * With a suspend method, an HTTP status outside 2xx or a network failure is thrown as an
     * exception instead of returned.
     */
    fun getService(): SPApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("attimes.api.url", "http://localhost:8080/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SPApiService::class.java)
}
