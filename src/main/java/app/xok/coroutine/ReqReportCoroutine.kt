/*
 * Sends a report request and ignores both the response and any thrown Exception.
 */
package app.xok.coroutine

import app.xok.api.ApiFactory

suspend fun reqReport(map: Map<String, Any>) {
    try {
        val api = ApiFactory(4).create()
        api.reqReport(map)
    } catch (_: Exception) {
    }
}
