/*
 * Runs the app's first two screens in sequence under Robolectric. The composition screen is
 * launched with a photo path and type 2 and checked before and after three seconds of main-looper
 * time; tapping its unlock button must finish it and start the next screen. That started Intent
 * then launches the change-hair screen, whose first hairstyle image must arrive from the server
 * and be shown decoded.
 */
package com.soldalin.camera.attimes

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.soldalin.camera.attimes.ui.camera.SPChangeHairActivity
import com.soldalin.camera.attimes.ui.camera.SPPictureCompositionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start (README): the composition screen with a photo and type 2, then the change-hair screen
 * it opens, each launched by the Intent its caller sends, with the stand-in server answering.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : ServerTest() {
    @Test
    fun compositionOpensChangeHairWithServerImage() {
        val path = photo()
        val context = RuntimeEnvironment.getApplication()
        val composition = Robolectric.buildActivity(SPPictureCompositionActivity::class.java,
            Intent(context, SPPictureCompositionActivity::class.java).putExtra("imageUri", path).putExtra("type", 2)
        ).setup().get()
        // The screen loads the photo at once, as a bitmap 64 pixels wide.
        assertEquals(64, (composition.findViewById<ImageView>(R.id.iv_picture).drawable as BitmapDrawable).bitmap.width)
        assertEquals(View.VISIBLE, composition.findViewById<View>(R.id.tv_composition_tip).visibility)
        assertEquals(View.GONE, composition.findViewById<View>(R.id.ly_title_top).visibility)
        // Runs every main-thread task due within three seconds, so the screen's delayed view
        // changes happen before the next checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, composition.findViewById<View>(R.id.iv_composition).visibility)
        assertEquals(View.GONE, composition.findViewById<View>(R.id.tv_composition_tip).visibility)
        assertEquals(View.VISIBLE, composition.findViewById<View>(R.id.ly_title_top).visibility)
        val picture = composition.findViewById<View>(R.id.iv_picture)
        val button = composition.findViewById<View>(R.id.ly_view_unlock_video)
        // The layout must give the picture a real height and end it above the unlock button.
        assertTrue(picture.height > 0 && picture.bottom <= button.top)
        composition.findViewById<View>(R.id.ly_view_unlock_video).performClick()
        // The tap only records the Intent with the shadow, and its extras are what carry the photo
        // on.
        val next = shadowOf(composition).nextStartedActivity
        assertTrue(composition.isFinishing)
        assertEquals(path, next.getStringExtra("img_path"))

        // Launched from the exact recorded Intent, so every extra the composition screen set is
        // kept.
        val hair = Robolectric.buildActivity(SPChangeHairActivity::class.java, next).setup().get()
        idleUntil { hair.hairImageUrl1 != null }
        val shown = (hair.findViewById<ImageView>(R.id.iv_change_hair_activity).drawable as BitmapDrawable).bitmap
        println("change hair: hairstyle 0 from the server, ${hair.hairImageUrl1!!.length} Base64 chars, " +
            "shown ${shown.width}x${shown.height}, selected type ${hair.type}")
        // 64 by 48 and a strongly red pixel at (10,10) are what the decoded server image must
        // show.
        assertEquals(64, shown.width)
        assertEquals(48, shown.height)
        assertTrue(Color.red(shown.getPixel(10, 10)) > 200 && Color.green(shown.getPixel(10, 10)) < 60)
    }
}
