/*
 * Checks the base activity's showProgressDialog and dismissProgressDialog, and the
 * SPProgressDialogFragment they manage under the tag progressDialogFragment. The activity used is
 * SPPictureCompositionActivity, built without extras. Fragment transactions run on the main
 * looper, so the tests idle it after each show or dismiss before reading the fragment manager. No
 * server is needed, so the class does not extend ServerTest.
 */
package com.soldalin.camera.attimes

import android.os.Looper
import android.widget.TextView
import com.soldalin.camera.attimes.ui.SPProgressDialogFragment
import com.soldalin.camera.attimes.ui.camera.SPPictureCompositionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The base activity's progress dialog. */
@RunWith(RobolectricTestRunner::class)
class ProgressDialogTest {
    @Test
    fun showsTheGivenTextUntilDismissed() {
        val activity = Robolectric.buildActivity(SPPictureCompositionActivity::class.java).setup().get()
        // The dialog's tvMessage must show the text of the string resource passed here.
        activity.showProgressDialog(R.string.jz_save)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("progressDialogFragment") as SPProgressDialogFragment
        assertEquals("保存中…", dialog.requireView().findViewById<TextView>(R.id.tvMessage).text.toString())

        activity.dismissProgressDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("progressDialogFragment"))
    }

    @Test
    fun aSecondShowKeepsTheDialogAndADismissAlwaysTakesIt() {
        val activity = Robolectric.buildActivity(SPPictureCompositionActivity::class.java).setup().get()
        activity.showProgressDialog(R.string.loading)
        shadowOf(Looper.getMainLooper()).idle()
        // A second show while a dialog is up keeps the fragment showing but switches its text to
        // the newer string.
        activity.showProgressDialog(R.string.jz_save)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.supportFragmentManager.findFragmentByTag("progressDialogFragment") as SPProgressDialogFragment
        assertTrue(shown.dialog!!.isShowing)
        assertEquals("保存中…", shown.requireView().findViewById<TextView>(R.id.tvMessage).text.toString())
        activity.dismissProgressDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // A show followed by a dismiss with no idle in between still leaves no fragment once the
        // looper runs.
        activity.showProgressDialog(R.string.loading)
        activity.dismissProgressDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("progressDialogFragment"))

        // dismiss on a fragment that was never added must not throw, and the fragment can still be
        // shown afterwards through its overload that takes a string resource id.
        val notAdded = SPProgressDialogFragment.newInstance()
        notAdded.dismiss()
        notAdded.show(activity.supportFragmentManager, R.string.loading)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notAdded.dialog!!.isShowing)
    }
}
