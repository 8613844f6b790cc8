/*
 * Checks under Robolectric how BSAActivity uses XIActivityUtil's shared stack: an activity is
 * pushed when created and removed when destroyed, and the pop methods finish the activities they
 * take off. The stack lives in a singleton shared by the whole test process, so each test clears
 * it first.
 */
package com.soldalin.camera.attimes

import com.dorvonix.base.deve.BSAActivity
import com.dorvonix.base.utils.XIActivityUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A second BSAActivity subclass, so the stack can hold activities of two classes.
 */
class OtherSdkActivity : BSAActivity()

/** The SDK's activity stack. */
@RunWith(RobolectricTestRunner::class)
class ActivityStackTest {
    private val stack = XIActivityUtil.getINSTANCE()

    @Before
    fun emptyStack() = stack.mActivityStack.clear()

    @Test
    fun anSdkActivityIsOnTheStackWhileOpen() {
        val controller = Robolectric.buildActivity(BSAActivity::class.java).setup()
        assertSame(controller.get(), stack.currentActivity())
        assertSame(controller.get(), stack.getActivity(BSAActivity::class.java))
        controller.destroy()
        assertNull(stack.currentActivity())
    }

    @Test
    fun popAllExceptOneStopsAtThatClassAndPopAllEmptiesTheStack() {
        val kept = Robolectric.buildActivity(BSAActivity::class.java).setup().get()
        // Two OtherSdkActivity instances sit above the kept one; popping all except BSAActivity
        // must finish both and leave only the kept one on the stack.
        val above = List(2) { Robolectric.buildActivity(OtherSdkActivity::class.java).setup().get() }
        stack.popAllActivityExceptOne(BSAActivity::class.java)
        assertTrue(above.all { it.isFinishing })
        assertFalse(kept.isFinishing)
        assertEquals(listOf(kept), stack.mActivityStack.toList())

        stack.popAllActivity()
        assertTrue(kept.isFinishing)
        assertNull(stack.currentActivity())
    }
}
