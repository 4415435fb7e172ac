package app.core.dialog

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velrivex.collection.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The prompt J2's update check and the logout/discard questions rest on. */
@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shownView(): View? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("app_dialog")?.view
    }

    @Test
    fun updatePromptHidesCancelShowsTheIgnoreBoxAndRunsConfirm() {
        var confirmed = false
        var ignored = false
        DialogManager.showDialog(
            DialogBuilder(activity).setTitle("新版本").setMessage("notes").setConfirmText("升级")
                .setCancelable(false)
                .setCheckListener { _, isChecked -> ignored = isChecked }
                .setOnConfirmListener { confirmed = true }
        )
        val view = shownView()!!
        assertEquals("新版本", view.requireViewById<TextView>(R.id.tvDialogTitle).text.toString())
        assertEquals("notes", view.requireViewById<TextView>(R.id.tvDialogContent).text.toString())
        assertEquals(View.GONE, view.requireViewById<View>(R.id.btnDialogCancel).visibility)

        view.requireViewById<CheckBox>(R.id.cbDialogIgnore).performClick()
        view.requireViewById<View>(R.id.btnDialogConfirm).performClick()
        assertTrue(ignored)
        assertTrue(confirmed)

        DialogManager.dismissDialog()
        assertNull(shownView())
    }

    @Test
    fun questionWithoutTitleKeepsCancelWhichDismissesAndANewPromptReplacesTheOld() {
        DialogManager.showDialog(DialogBuilder(activity).setMessage("first"))
        DialogManager.showDialog(DialogBuilder(activity).setMessage("是否退出当前账号？"))
        val view = shownView()!!
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.tvDialogTitle).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.cbDialogIgnore).visibility)

        val cancel = view.requireViewById<View>(R.id.btnDialogCancel)
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        assertNull(shownView())
        assertFalse(activity.isFinishing)
    }
}
