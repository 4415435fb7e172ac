/*
 * Runs a phone login end to end against the shared StubServer through RetrofitModule.extraApi. It
 * requests an SMS code, reads the code the server recorded, logs in with it, saves the session,
 * then fetches the collector profile as that user.
 */
package app.network

import app.core.session.UserPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Login against the stand-in server: SMS code from the outbox, login, then the user, through RetrofitModule. */
@RunWith(RobolectricTestRunner::class)
class StandInLoginTest {
    @Test
    fun logsInWithTheSmsCodeAndReadsTheUser() = runBlocking {
        val server = StubServer.shared()
        val phone = "13900000201"
        assertTrue(RetrofitModule.extraApi.sendCode("login", phone).isSuccess())
        // lastCode reads what the server holds for this phone, so sendCode has to succeed first.
        val login = RetrofitModule.extraApi.phoneLogin(phone, server.lastCode(phone)).data!!
        // Saving user and token before the profile call is what makes it answer as this user and
        // not with a tokenless failure.
        UserPrefs.saveUser(login.user!!, login.token!!)

        val me = RetrofitModule.extraApi.getCollectorInfo()
        assertEquals(0, me.errorCode)
        assertEquals(phone, me.data!!.phone)
        assertEquals(login.user!!.id, me.data!!.id)
    }
}
