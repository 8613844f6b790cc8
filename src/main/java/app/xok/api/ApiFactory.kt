package app.xok.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

data class FingerprintData(val fingerprint: String?)

data class XOkResponse<T>(val code: Int, val message: String?, val data: T?)

@JvmSuppressWildcards
interface XOkApi {
    @POST("xok/fingerprint")
    suspend fun getFingerprint(@Body map: Map<String, Any>): XOkResponse<FingerprintData>

    @POST("xok/report")
    suspend fun reqReport(@Body map: Map<String, Any>): XOkResponse<Any>
}

/**
 * Builds the SDK's server API. Its address is the system property "xok.api.url", read on each
 * build, by default this machine.
 */
class ApiFactory(val type: Int) {
    fun create(): XOkApi = Retrofit.Builder()
        .baseUrl(System.getProperty("xok.api.url", "http://localhost:8080/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(XOkApi::class.java)
}
