/*
 * Fills UserPrefs with a saved user, a login flag and device settings, calls logout, then checks
 * which values come back empty or false and which keep what was set.
 */
package app.core.session

import com.velrivex.collection.repo.bean.login.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Logging out locally drops the session but keeps the device's own settings. */
@RunWith(RobolectricTestRunner::class)
class UserPrefsTest {

    @Test
    fun logoutClearsTheSessionAndKeepsUpdateAndNotificationSettings() {
        // The application is passed to init ahead of every other UserPrefs call in this test.
        UserPrefs.init(RuntimeEnvironment.getApplication())
        UserPrefs.saveUser(
            User("a.png", 0, "", 0, "42", "42", "INV1", 3, "nick", "13800000009", "sig", "",
                is_my_fans = false, is_my_follow = false), "token-1"
        )
        UserPrefs.isLogin = true
        UserPrefs.voice = false
        UserPrefs.lastIgnoreVersionCode = 7
        UserPrefs.setApkUrl("http://host/app.apk")

        UserPrefs.logout()

        assertEquals("", UserPrefs.token)
        assertEquals("", UserPrefs.userId)
        assertEquals("", UserPrefs.username)
        assertFalse(UserPrefs.isLogin)
        // voice was set to false and is still false, so logout does not reset it.
        assertFalse(UserPrefs.voice)
        assertTrue(UserPrefs.vibrate)
        assertEquals(7, UserPrefs.lastIgnoreVersionCode)
        assertEquals("http://host/app.apk", UserPrefs.apkUrl)
        // isAgreement is never set in this test, yet it reads true after logout.
        assertTrue(UserPrefs.isAgreement)
    }
}
