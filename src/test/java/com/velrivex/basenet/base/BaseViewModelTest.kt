/*
 * Checks how BaseViewModel turns server answers and thrown calls into ApiFailedResponse values and
 * EventBus auth events. It also checks how StateLiveData.observeState routes each response to the
 * DSL callbacks. The test instance registers itself on the default EventBus before each test and
 * unregisters after. While registered it collects every AuthEvent into events, so each test can
 * assert the exact list of events its calls posted.
 */
package com.velrivex.basenet.base

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.network.response.AuthEvent
import app.network.response.BaseResponse
import app.network.response.NotCertifiedEvent
import app.network.response.TokenExpiredEvent
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.ui.main.mine.MineViewModel
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.IOException

/** The server's error codes reach the app's auth events through BaseViewModel; the DSL screens observe. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    /**
     * Filled in posting order; JUnit builds a new instance per test method, so every test starts
     * with an empty list.
     */
    private val events = mutableListOf<AuthEvent>()

    @Subscribe
    fun onAuthEvent(event: AuthEvent) {
        events += event
    }

    /**
     * Registering before each test and unregistering after stops one test's subscriber from
     * receiving the events of the next.
     */
    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    @Test
    fun tokenlessRequestEndsInTokenExpiredEvent() {
        // Starting the server and then clearing prefs leaves no token, so the profile request goes
        // out without one.
        StubServer.shared()
        testsupport.AppTest.clearPrefs()
        val viewModel = MineViewModel()
        // The result arrives asynchronously, so the loop idles the main looper in 20 ms steps
        // until collectorInfo is set or 10 s have passed.
        viewModel.loadCollectorInfo()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.collectorInfo.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        // Server code 5 both fails the response and posts exactly one TokenExpiredEvent.
        assertEquals(5, (viewModel.collectorInfo.value as ApiFailedResponse).errorCode)
        assertEquals(listOf(TokenExpiredEvent::class.java), events.map { it.javaClass })
    }

    @Test
    fun thrownCallFailsWithMinusOneAndCodeSixPostsNotCertified() = runBlocking {
        val viewModel = BaseViewModel()
        // The block throws before anything is sent, and safeApiCall turns the exception into code
        // -1 carrying the exception's message.
        val thrown = viewModel.safeApiCall<Any> { throw IOException("offline") }
        assertEquals(ApiFailedResponse<Any>(-1, "offline"), thrown)
        // Code 6 keeps its code and message and posts a NotCertifiedEvent; the thrown call posted
        // nothing, so that event is the only one in the list.
        assertEquals(ApiFailedResponse<Any>(6, "实名"), viewModel.handleResponse(BaseResponse<Any>(errorCode = 6, errorMsg = "实名")))
        assertEquals(listOf(NotCertifiedEvent::class.java), events.map { it.javaClass })
    }

    @Test
    fun observeStateDispatchesSuccessEmptyErrorThenComplete() {
        // A hand-made owner moved to RESUMED makes the observer active at once, so each value set
        // below is delivered synchronously.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val seen = mutableListOf<String>()
        val liveData = StateLiveData<List<Int>>()
        liveData.observeState(owner) {
            onSuccess { seen += "success$it" }
            onEmpty { seen += "empty" }
            onError { code, msg -> seen += "error$code$msg" }
            onComplete { seen += "complete" }
        }
        // A non-empty list fires onSuccess and an empty one fires onEmpty instead, while a failure
        // fires onError with code and message; onComplete follows each of them.
        liveData.value = ApiSuccessResponse(listOf(1))
        liveData.value = ApiSuccessResponse(emptyList())
        liveData.value = ApiFailedResponse(7, "m")
        assertEquals(listOf("success[1]", "complete", "empty", "complete", "error7m", "complete"), seen)
    }
}
