package com.velrivex.collection.aop

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.velrivex.collection.R
import com.velrivex.collection.ui.MainActivity
import com.velrivex.collection.ui.login.LoginActivity
import com.velrivex.collection.ui.other.ScanCodeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.AppTest

/** The woven @CheckLogin (message and mine tabs) and @Permissions (the mine page's scan button). */
@RunWith(RobolectricTestRunner::class)
class CheckLoginTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Logged in = a real session on the stand-in server (a bare flag would meet code 5 and be logged out). */
    private fun mainActivity(loggedIn: Boolean): MainActivity {
        if (loggedIn) AppTest.login() else AppTest.clearPrefs()
        return Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()
    }

    /** A MainActivity left alive stays on the EventBus and would answer later tests' events. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** The session lives in the run-wide DataStore: later test classes expect none. */
    @After
    fun logout() {
        started.forEach { it.destroy() }
        AppTest.clearPrefs()
    }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loggedOutTabOpensLoginAndKeepsTheTab() {
        val activity = mainActivity(loggedIn = false)
        for (tab in listOf(R.id.item_home_page, R.id.item_my_page)) {
            activity.tap(tab)
            assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertEquals(0, activity.currentIndex)
        }
    }

    @Test
    fun loggedInTabSwitches() {
        val activity = mainActivity(loggedIn = true)
        activity.tap(R.id.item_home_page)
        assertEquals(2, activity.currentIndex)
        activity.tap(R.id.item_my_page)
        assertEquals(3, activity.currentIndex)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Scanning opens only once the camera permission asked for is granted. */
    @Test
    fun scanRunsOnceCameraIsGranted() {
        val activity = mainActivity(loggedIn = true)
        activity.tap(R.id.item_my_page)
        activity.tap(R.id.ivScan)
        // the only activity started so far is the system's permission prompt
        assertNotEquals(ScanCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(ScanCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun scanStaysShutWhenCameraIsDenied() {
        val activity = mainActivity(loggedIn = true)
        activity.tap(R.id.item_my_page)
        activity.tap(R.id.ivScan)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNotEquals(ScanCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
