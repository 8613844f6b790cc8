package com.soldalin.camera.attimes

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.dorvonix.base.XCM
import com.dorvonix.base.bean.ChannelSwitchBean
import com.dorvonix.base.bean.LuckRelevantEntry
import com.dorvonix.base.bean.XBean
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/** Starts the stand-in server on a free port and points the app's settings at it. */
abstract class ServerTest {
    lateinit var server: ApiServer
    private val ownServers = mutableListOf<HttpServer>()

    /** Paths that the test's own servers were asked for. */
    val ownRequests = mutableListOf<String>()

    @Before
    fun startServer() {
        server = ApiServer().start()
        System.setProperty("attimes.api.url", server.url)
        System.setProperty("xok.api.url", server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        ownServers.forEach { it.stop(0) }
        XCM.luckRelevantEntry = null
    }

    /** Turns the ads on through XCM's own state; stopServer turns them off. */
    fun adsOn() {
        XCM.luckRelevantEntry = LuckRelevantEntry().apply {
            appLuck = listOf(XBean())
            channelSwitch = ChannelSwitchBean().apply { hasTagApp = 1 }
        }
    }

    /** URL of a server of the test's own that answers [json] to every request. */
    fun serve(json: String): String {
        val own = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        own.createContext("/") { ex ->
            ownRequests += ex.requestURI.path
            val body = json.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        own.start()
        ownServers += own
        return "http://localhost:${own.address.port}/"
    }

    /** URL of a port of this machine where nothing listens. */
    fun notListening() = "http://localhost:${ServerSocket(0).use { it.localPort }}/"

    /** Idles the main looper until [done], while IO threads post back. */
    fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    /** A PNG photo of one colour, made for the test. */
    fun photo(name: String = "photo.png", color: Int = Color.RED, width: Int = 64, height: Int = 48): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
