package com.velrivex.collection.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.core.session.UserPrefs
import app.network.RetrofitModule
import app.network.response.NotCertifiedEvent
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.SoftVersion
import com.velrivex.collection.ui.login.LoginActivity
import com.velrivex.collection.ui.setting.safety.CertificationActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** The automatic version check and the session events on the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun loggedOut() {
        AppTest.server
        AppTest.clearPrefs()
    }

    /** MainActivity stays on the EventBus until destroyed; later test classes expect no session. */
    @After
    fun close() {
        started.forEach { it.destroy() }
        AppTest.clearPrefs()
    }

    private fun installedVersion(code: Int) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = code
    }

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()

    private fun MainActivity.dialog(): View? =
        (supportFragmentManager.findFragmentByTag("app_dialog") as DialogFragment?)?.view

    /** The check stores the download url on every answer; then the prompt, if any, is shown. */
    private fun MainActivity.awaitVersionCheck() {
        AppTest.awaitUntil("version check") { UserPrefs.apkUrl.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A server version above the installed one prompts at start; "升级" opens the download url. */
    @Test
    fun newerServerVersionPromptsAndUpgradeOpensTheUrl() {
        installedVersion(0)
        val main = start()
        main.awaitVersionCheck()
        val dialog = main.dialog()!!
        assertEquals("首个版本", dialog.findViewById<TextView>(R.id.tvDialogContent).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnDialogCancel).visibility)

        dialog.findViewById<View>(R.id.btnDialogConfirm).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://app-download.example/pages/download/index", open.dataString)
    }

    /** Rules: ticking "ignore" silences that version on the next start; the same version installed never prompts. */
    @Test
    fun ignoredVersionAndCurrentVersionDoNotPrompt() {
        installedVersion(0)
        val first = start()
        first.awaitVersionCheck()
        first.dialog()!!.findViewById<CheckBox>(R.id.cbDialogIgnore).isChecked = true
        assertEquals(1, UserPrefs.lastIgnoreVersionCode)

        UserPrefs.setApkUrl("")
        val second = start()
        second.awaitVersionCheck()
        assertNull(second.dialog())

        installedVersion(1)
        UserPrefs.lastIgnoreVersionCode = 0
        UserPrefs.setApkUrl("")
        val third = start()
        third.awaitVersionCheck()
        assertNull(third.dialog())
    }

    /** Rule: force_update=1 prompts even when ignored and adds "退出应用", which closes the app. */
    @Test
    fun forcedUpdateOffersExitAndIgnoresTheIgnoreChoice() {
        val main = start()
        main.awaitVersionCheck()
        UserPrefs.lastIgnoreVersionCode = 2
        UpdateCheckHandler(main).invoke(SoftVersion().apply {
            version_code = 2
            force_update = 1
            url = "https://app-download.example/v2"
        })
        shadowOf(Looper.getMainLooper()).idle()
        val exit = main.dialog()!!.findViewById<TextView>(R.id.btnDialogCancel)
        assertEquals("退出应用", exit.text.toString())
        exit.performClick()
        assertTrue(main.isFinishing)
    }

    /** The server no longer knows the token: the Mine tab's request ends in a toast, a logout, tab 0 and the login screen. */
    @Test
    fun expiredTokenLogsOutReturnsToDiscoverAndOpensLogin() {
        AppTest.login()
        runBlocking { RetrofitModule.extraApi.logout() }
        val main = start()
        main.findViewById<View>(R.id.item_my_page).performClick()

        AppTest.awaitUntil("logged out") { !UserPrefs.isLogin }
        assertTrue(ShadowToast.showedToast("登录已过期"))
        assertEquals(0, main.currentIndex)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** "not certified" opens the certification screen for a logged-in user only. */
    @Test
    fun notCertifiedOpensCertificationWhenLoggedIn() {
        val main = start()
        EventBus.getDefault().post(NotCertifiedEvent())
        assertNull(shadowOf(main).nextStartedActivity)

        UserPrefs.isLogin = true
        EventBus.getDefault().post(NotCertifiedEvent())
        assertEquals(CertificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(main.isFinishing)
    }
}
