/*
 * Drives DialogManager with DialogBuilder on a real FragmentActivity and inspects the fragment
 * tagged app_dialog. shownView idles the main looper first so that pending fragment transactions
 * have run, then returns that fragment's view, or null when there is none.
 */
package app.core.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velrivex.collection.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The logout/discard questions: cancel dismisses, and a new prompt replaces the old. */
@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shownView(): View? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("app_dialog")?.view
    }

    @Test
    fun questionWithoutTitleKeepsCancelWhichDismissesAndANewPromptReplacesTheOld() {
        DialogManager.showDialog(DialogBuilder(activity).setMessage("first"))
        DialogManager.showDialog(DialogBuilder(activity).setMessage("是否退出当前账号？"))
        val view = shownView()!!
        // After the second showDialog only one fragment remains, so the first prompt was replaced
        // rather than stacked.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        // No title was set, so the title view stays gone.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.tvDialogTitle).visibility)
        // The ignore checkbox is hidden for a plain question.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.cbDialogIgnore).visibility)

        val cancel = view.requireViewById<View>(R.id.btnDialogCancel)
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        assertNull(shownView())
        // Cancel only dismisses the dialog and leaves the activity running.
        assertFalse(activity.isFinishing)
    }
}
