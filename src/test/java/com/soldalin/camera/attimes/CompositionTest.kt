/*
 * Drives SPPictureCompositionActivity under Robolectric and checks where its unlock and close
 * controls lead. Each test builds the screen with open, which puts the photo path, a numeric type,
 * a template URL and a second image into the intent. An unlock tap is expected to finish the
 * screen and, for types 1 to 8, start the matching feature screen with the right image extras. The
 * server lifecycle and the ad switch come from ServerTest, whose teardown turns the ads off again.
 */
package com.soldalin.camera.attimes

import android.content.Intent
import android.view.View
import com.soldalin.camera.attimes.ui.camera.SPChangeHairActivity
import com.soldalin.camera.attimes.ui.camera.SPComicCameraActivity
import com.soldalin.camera.attimes.ui.camera.SPExpressionActivity
import com.soldalin.camera.attimes.ui.camera.SPFaceFusionActivity
import com.soldalin.camera.attimes.ui.camera.SPImageEnhanceActivity
import com.soldalin.camera.attimes.ui.camera.SPIntelligentBeautifulActivity
import com.soldalin.camera.attimes.ui.camera.SPPictureCompositionActivity
import com.soldalin.camera.attimes.ui.camera.SPPortraitLeaveColorActivity
import com.soldalin.camera.attimes.ui.camera.SPTemplateUseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Where the picture-composition screen leads (its start is in AppStartTest). */
@RunWith(RobolectricTestRunner::class)
class CompositionTest : ServerTest() {
    /**
     * Lazy, so the photo file is written on first use inside a test rather than when the test
     * class is constructed.
     */
    private val path by lazy { photo() }

    /**
     * The url and imageUri_one values are distinct fixed strings, so the asserts can tell which
     * extra was forwarded.
     */
    private fun open(type: Int): SPPictureCompositionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SPPictureCompositionActivity::class.java)
            .putExtra("imageUri", path).putExtra("type", type).putExtra("url", "/template.png")
            .putExtra("imageUri_one", "/one.png")
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // click listeners are wired before the test taps.
        return Robolectric.buildActivity(SPPictureCompositionActivity::class.java, intent).setup().get()
    }

    private fun SPPictureCompositionActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun unlockOpensTheScreenOfTheTypeAndCloseJustCloses() {
        // Indexed by type - 1: type 1 must open SPComicCameraActivity and type 8
        // SPIntelligentBeautifulActivity.
        val screens = listOf(SPComicCameraActivity::class, SPChangeHairActivity::class, SPTemplateUseActivity::class,
            SPExpressionActivity::class, SPPortraitLeaveColorActivity::class, SPImageEnhanceActivity::class,
            SPFaceFusionActivity::class, SPIntelligentBeautifulActivity::class)
        // Type 9 has no entry in screens, so it is expected to start nothing, although the screen
        // still finishes.
        for (type in 1..9) {
            val screen = open(type)
            // No ad state is set in this test, so the tap is expected to act at once, with no
            // video first.
            screen.findViewById<View>(R.id.ly_view_unlock_video).performClick()
            assertTrue(screen.isFinishing)
            val next = shadowOf(screen).nextStartedActivity
            if (type == 9) {
                assertNull(next)
                continue
            }
            assertEquals(screens[type - 1].java.name, next.component!!.className)
            // Type 3 forwards the template URL instead of the photo, so SPTemplateUseActivity gets
            // "/template.png" as img_path.
            assertEquals(if (type == 3) "/template.png" else path, next.getStringExtra("img_path"))
            // Only type 7, SPFaceFusionActivity, carries the second image on; every other screen
            // must get null.
            assertEquals(if (type == 7) "/one.png" else null, next.getStringExtra("imageUri_one"))
        }
        // Close is checked once, with type 1: it must finish the screen without starting anything.
        val closed = open(1)
        closed.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(closed.isFinishing)
        assertNull(shadowOf(closed).nextStartedActivity)
    }

    @Test
    fun withAdsOnTheAdShowsAndUnlockFollowsTheVideo() {
        // adsOn gives XCM one ad position and the tag flag, so the ad container must be visible
        // and the screen must stay open until the unlock tap.
        adsOn()
        val screen = open(4)
        assertEquals(View.VISIBLE, screen.visibility(R.id.fl_g_a_container))
        assertFalse(screen.isFinishing)
        screen.findViewById<View>(R.id.ly_view_unlock_video).performClick()
        // Even on the path through the video callbacks, unlock still opens the type-4 screen,
        // SPExpressionActivity, and finishes the composition screen.
        assertEquals(SPExpressionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
