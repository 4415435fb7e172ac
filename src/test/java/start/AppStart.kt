package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.collection.R
import com.velrivex.collection.ui.MainActivity
import com.velrivex.collection.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start (README, start.sh): runs the app from its launcher activity under Robolectric, the host here,
 * against the server that -Dcollection.server names; agrees to the privacy dialog and prints what each
 * screen shows, ending on MainActivity's Discover tab. Not a test (surefire runs it only when asked).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        checkNotNull(System.getProperty("collection.server")) { "run with -Dcollection.server=<the stand-in server>" }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val privacy = ShadowDialog.getLatestDialog()
        show("SplashActivity: privacy dialog", privacy.window!!.decorView)
        println("-> tap 同意 (agree)")
        privacy.findViewById<View>(R.id.dialog_agree).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_500))
        show("SplashActivity", splash.window.decorView)

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (views(main.window.decorView).none { it is RecyclerView && it.isShown && it.childCount > 0 }) {
            check(System.currentTimeMillis() < deadline) { "the Discover tab loaded no goods from ${System.getProperty("collection.server")}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        show("MainActivity: Discover tab", main.window.decorView)
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** The visible texts of a view tree, in drawing order. */
    private fun show(screen: String, root: View) {
        println("== $screen")
        views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .forEach { println("   " + (it as TextView).text.toString().replace('\n', ' ')) }
    }
}
