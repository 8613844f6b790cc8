/*
 * Calls the fingerprint and reqReport functions against the address in xok.api.url. It checks
 * which XOkCallBack methods run and what fingerprint is stored in the xmmkv shared preferences.
 * callBack appends each callback name to calls in order, so a test can assert the whole sequence.
 * In these tests every fingerprint call ends with finish, after either success or error.
 */
package com.soldalin.camera.attimes

import android.content.Context
import app.xok.coroutine.fingerprint
import app.xok.coroutine.reqReport
import com.dorvonix.base.xok.XOkCallBack
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK's fingerprint and report calls. */
@RunWith(RobolectricTestRunner::class)
class XokTest : ServerTest() {
    private val calls = mutableListOf<String>()
    private val callBack = object : XOkCallBack {
        override fun success() { calls += "success" }
        override fun error() { calls += "error" }
        override fun finish() { calls += "finish" }
    }

    /**
     * Reads the stored fingerprint straight from the preferences file, null if none was stored.
     */
    private fun stored() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("xmmkv", Context.MODE_PRIVATE).getString("fingerprint", null)

    @Test
    fun fingerprintStoresWhatTheServerDerivesFromTheMap() {
        runBlocking { fingerprint(mapOf("androidId" to "a1", "model" to "X"), callBack) }
        val first = stored()!!
        runBlocking { fingerprint(mapOf("androidId" to "a2", "model" to "X"), callBack) }
        assertEquals(listOf("success", "finish", "success", "finish"), calls)
        // The default server returns 64 lowercase hex characters, and a different androidId gives
        // a different value.
        assertTrue(first.matches(Regex("[0-9a-f]{64}")))
        assertNotEquals(first, stored())
    }

    @Test
    fun fingerprintFailuresAndAnEmptyFingerprint() {
        System.setProperty("xok.api.url", serve("""{"code":200,"data":{"fingerprint":"fp-1"}}"""))
        runBlocking { fingerprint(mapOf("id" to 1), callBack) }
        // A success that carries an empty fingerprint still reports success but keeps the earlier
        // "fp-1".
        System.setProperty("xok.api.url", serve("""{"code":200,"data":{"fingerprint":""}}"""))
        runBlocking { fingerprint(mapOf("id" to 1), callBack) }
        assertEquals("fp-1", stored())
        // A code other than 200 and a refused connection both report error and leave the stored
        // value as it was.
        System.setProperty("xok.api.url", serve("""{"code":500,"data":{"fingerprint":"fp-2"}}"""))
        runBlocking { fingerprint(mapOf("id" to 1), callBack) }
        System.setProperty("xok.api.url", notListening())
        runBlocking { fingerprint(mapOf("id" to 1), callBack) }
        assertEquals("fp-1", stored())
        assertEquals(listOf("success", "finish", "success", "finish", "error", "finish", "error", "finish"), calls)
    }

    @Test
    fun reportReachesTheServerAndSwallowsFailures() {
        System.setProperty("xok.api.url", serve("""{"code":200}"""))
        runBlocking { reqReport(mapOf("event" to "open")) }
        // The report goes to /xok/report under the configured address.
        assertEquals(listOf("/xok/report"), ownRequests)
        System.setProperty("xok.api.url", notListening())
        // With nothing listening, reqReport must return without throwing; it takes no callback to
        // report the failure to.
        runBlocking { reqReport(mapOf("event" to "open")) }
    }
}
