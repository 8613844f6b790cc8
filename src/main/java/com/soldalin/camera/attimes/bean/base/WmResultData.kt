package com.soldalin.camera.attimes.bean.base

/**
 * Result of a server call: Success with the response data, or Error with what went wrong.
 */
sealed class WmResultData<out T : Any> {
    data class Success<out T : Any>(val data: T) : WmResultData<T>()
    data class Error(val exception: Exception) : WmResultData<Nothing>()
}
