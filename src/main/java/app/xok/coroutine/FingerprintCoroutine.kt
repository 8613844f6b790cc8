/*
 * Requests a fingerprint, stores a non-empty one under "fingerprint", reports success or error,
 * then calls finish after either.
 */
package app.xok.coroutine

import app.xok.api.ApiFactory
import com.dorvonix.base.utils.XMmkvUtils
import com.dorvonix.base.xok.XOkCallBack

suspend fun fingerprint(map: Map<String, Any>, callBack: XOkCallBack) {
    try {
        val api = ApiFactory(6).create()
        val result = api.getFingerprint(map)
        // Code 200 with non-null data counts as success even when the fingerprint is empty.
        if (result.code == 200 && result.data != null) {
            if (!result.data!!.fingerprint.isNullOrEmpty()) {
                XMmkvUtils.set("fingerprint", result.data!!.fingerprint!!)
            }
            callBack.success()
        } else {
            callBack.error()
        }
    } catch (_: Exception) {
        callBack.error()
    }
    callBack.finish()
}
