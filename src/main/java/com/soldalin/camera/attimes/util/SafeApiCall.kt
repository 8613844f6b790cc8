package com.soldalin.camera.attimes.util

import com.soldalin.camera.attimes.bean.base.WmResultData

/** Runs a server call; any exception it throws, such as no connection, becomes an Error. */
suspend fun <T : Any> safeApiCall(call: suspend () -> WmResultData<T>): WmResultData<T> = try {
    call()
} catch (e: Exception) {
    WmResultData.Error(e)
}
