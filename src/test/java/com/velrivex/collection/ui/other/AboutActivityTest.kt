/*
 * Checks the manual update check on About against AppTest.server. It first runs with the installed
 * version, which the server reports as current, and then with the version code lowered to 0. The
 * update prompt, shown as the "app_dialog" fragment, must then carry the download title and the
 * server's release note.
 */
package com.velrivex.collection.ui.other

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velrivex.collection.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    /** From About: "检查更新" with the server's version installed says so; with an older one installed it prompts. */
    @Test
    fun manualCheckSaysUpToDateThenPromptsForANewerVersion() {
        // Reads AppTest.server before the activity's first check.
        AppTest.server
        val app = RuntimeEnvironment.getApplication()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.tvUpdate).performClick()
        AppTest.awaitUntil("up to date") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }

        // Lowering the installed versionCode to 0 makes the server's version newer, so the next
        // check prompts.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 0
        about.findViewById<View>(R.id.tvUpdate).performClick()
        AppTest.awaitUntil("prompt") { about.supportFragmentManager.findFragmentByTag("app_dialog") != null }
        // The dialog fragment's view is created only when the main looper runs; requireView would
        // throw before that.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (about.supportFragmentManager.findFragmentByTag("app_dialog") as DialogFragment).requireView()
        assertEquals(about.getString(R.string.ask_i_want_download), dialog.findViewById<TextView>(R.id.tvDialogTitle).text.toString())
        assertEquals("首个版本", dialog.findViewById<TextView>(R.id.tvDialogContent).text.toString())
    }
}
