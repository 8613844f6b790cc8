package com.soldalin.camera.attimes

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.dorvonix.base.XCM
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiServer
import java.io.File

/** Starts the stand-in server on a free port and points the app's settings at it. */
abstract class ServerTest {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        System.setProperty("attimes.api.url", server.url)
        System.setProperty("xok.api.url", server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        XCM.luckRelevantEntry = null
    }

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
