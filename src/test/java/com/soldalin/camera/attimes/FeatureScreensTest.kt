/*
 * Opens each SPAiImageActivity subclass with a photo path in img_path and an optional second path
 * in imageUri_one, and checks that the image the server returns ends up in R.id.iv_ai_image. It
 * checks this through the width of the bitmap shown. Replies arrive on other threads, so every
 * check goes through ServerTest.idleUntil, which idles the main looper and polls. The second test
 * checks the error toast, and that a file which is not an image sends no request.
 */
package com.soldalin.camera.attimes

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.soldalin.camera.attimes.ui.camera.SPAiImageActivity
import com.soldalin.camera.attimes.ui.camera.SPComicCameraActivity
import com.soldalin.camera.attimes.ui.camera.SPExpressionActivity
import com.soldalin.camera.attimes.ui.camera.SPFaceFusionActivity
import com.soldalin.camera.attimes.ui.camera.SPImageEnhanceActivity
import com.soldalin.camera.attimes.ui.camera.SPIntelligentBeautifulActivity
import com.soldalin.camera.attimes.ui.camera.SPPortraitLeaveColorActivity
import com.soldalin.camera.attimes.ui.camera.SPTemplateUseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.reflect.KClass

/** The feature screens that the composition screen opens. */
@RunWith(RobolectricTestRunner::class)
class FeatureScreensTest : ServerTest() {
    private fun open(screen: KClass<out SPAiImageActivity>, path: String, one: String? = null): SPAiImageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen.java)
            .putExtra("img_path", path).putExtra("imageUri_one", one)
        return Robolectric.buildActivity(screen.java, intent).setup().get()
    }

    /**
     * Null when the view holds no BitmapDrawable, which the no-image case below relies on.
     */
    private fun SPAiImageActivity.shownWidth() =
        ((findViewById<ImageView>(R.id.iv_ai_image).drawable as? BitmapDrawable)?.bitmap?.width)

    @Test
    fun eachScreenShowsTheImageTheServerSendsBack() {
        // wider than the compressor's 1920, so what comes back is narrower than the photo
        val path = photo(width = 2000, height = 100)
        val one = photo("one.png", Color.BLUE)
        for (screen in listOf(SPComicCameraActivity::class, SPTemplateUseActivity::class, SPExpressionActivity::class,
            SPPortraitLeaveColorActivity::class, SPImageEnhanceActivity::class, SPFaceFusionActivity::class,
            SPIntelligentBeautifulActivity::class)) {
            val activity = open(screen, path, one)
            // Expecting 1920 rather than 2000 shows that the image went through ImageCompressor
            // before it was sent: min(1, 1920/2000, 1920/100) = 0.96, so 2000x100 becomes 1920x96.
            idleUntil { activity.shownWidth() == 1920 }
        }
    }

    @Test
    fun anErrorIsToastedAndAPathWithNoImageSendsNothing() {
        // From here the API address points at a server that answers every request with code 10002,
        // which the app treats as an error.
        System.setProperty("attimes.api.url", serve("""{"code":10002,"message":"busy"}"""))
        open(SPImageEnhanceActivity::class, photo())
        // The toast is "Failed to ad" followed directly by the server's message "busy".
        idleUntil { ShadowToast.getTextOfLatestToast() == "Failed to adbusy" }
        // Cleared so that the later check sees only the requests made by the text-file case.
        ownRequests.clear()

        // A file that decodes to no bitmap, so ImageCompressor reports onError instead of
        // producing a file.
        val text = File(RuntimeEnvironment.getApplication().cacheDir, "note.txt").apply { writeText("no image") }
        val activity = open(SPComicCameraActivity::class, text.path)
        // Waiting until the progress dialog is gone lets the attempt end before the request list
        // is checked.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("progressDialogFragment") == null }
        // The API address still points at the server from serve() above, so any request would have
        // been recorded here.
        assertEquals(emptyList<String>(), ownRequests)
        assertNull(activity.shownWidth())
    }
}
