package testsupport

import android.os.Looper
import app.collection.PreferenceStore
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.repo.bean.login.User
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration
import kotlin.random.Random

/** Shared by the job tests: the stand-in server, waiting for the app's network work, and logging a user in. */
object AppTest {
    /** The stand-in server of this test run; the app is pointed at it (system property collection.server). */
    val server: StubServer get() = StubServer.shared()

    /** A phone number no other test uses (the server's state lives for the whole run). */
    fun newPhone(): String = "139" + Random.nextInt(10_000_000, 99_999_999)

    /**
     * Clears the app's DataStore preferences. The DataStore lives for the whole test run while Robolectric
     * starts a new Application per test, so a test that depends on a first launch or a logged-out state calls
     * this first.
     */
    fun clearPrefs() = PreferenceStore.clearAll()

    /** Runs the main looper until [condition] holds: the app's requests run on real threads. */
    fun awaitUntil(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        server
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Lets the main looper's clock run on by [millis] (splash delays, countdowns). */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Logs [phone] in the way LoginViewModel does: SMS code from the outbox, phone/login, then UserPrefs. */
    fun login(phone: String = newPhone()): User = runBlocking {
        server
        RetrofitModule.extraApi.sendCode("login", phone)
        val result = RetrofitModule.extraApi.phoneLogin(phone, server.lastCode(phone)).data!!
        UserPrefs.isLogin = true
        UserPrefs.saveUser(result.user!!, result.token!!)
        result.user!!
    }
}
