/*
 * Checks two rules the screens depend on, with no server. RxUtils.doubleClick drops taps that come
 * too soon after an accepted one. XCM decides from its static luckRelevantEntry whether ads show
 * and whether the app tag is on. The @After resets that entry, so later tests start with ads off.
 */
package com.soldalin.camera.attimes

import android.os.Looper
import android.view.View
import com.dorvonix.base.XCM
import com.dorvonix.base.bean.ChannelSwitchBean
import com.dorvonix.base.bean.LuckRelevantEntry
import com.dorvonix.base.bean.XBean
import com.soldalin.camera.attimes.util.RxUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Rules the screens rest on: taps too close together, and when the ads are on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @After
    fun adsOff() {
        // luckRelevantEntry is static state that outlives the test, so it must be cleared here.
        XCM.luckRelevantEntry = null
    }

    @Test
    fun aSecondTapTooSoonIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        var taps = 0
        RxUtils.doubleClick(view, object : RxUtils.OnEvent {
            override fun onEventClick() {
                taps++
            }
        })
        view.performClick()
        view.performClick()
        assertEquals(1, taps)
        // Advancing the main looper's clock by one second is enough for the next tap to count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        assertEquals(2, taps)
    }

    @Test
    fun adsAreOnOnlyWithAdPositionsAndTheAppTag() {
        // With no entry set, both answers are false.
        assertFalse(XCM.getIsShow() || XCM.isTagApp())
        val position = XBean().apply { positionId = "p1" }
        val entry = LuckRelevantEntry().apply {
            appLuck = emptyList()
            channelSwitch = ChannelSwitchBean().apply { hasTagApp = 1 }
        }
        XCM.luckRelevantEntry = entry
        // getIsShow needs at least one ad position: an empty appLuck keeps it false even with the
        // tag on.
        assertFalse(XCM.getIsShow())
        assertTrue(XCM.isTagApp())
        // The entry is changed in place, and the answers follow, so XCM reads it on each call.
        // getIsShow depends on appLuck, and isTagApp depends on hasTagApp.
        entry.appLuck = listOf(position)
        entry.channelSwitch.hasTagApp = 0
        assertTrue(XCM.getIsShow())
        assertFalse(XCM.isTagApp())
        // The lookup returns the stored XBean itself, and null for an unknown id.
        assertSame(position, XCM.findXBeanByPositionId("p1"))
        assertNull(XCM.findXBeanByPositionId("p2"))
    }
}
