package testsupport

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.collection.PreferenceStore
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.repo.bean.login.User
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

    private val opened = mutableListOf<ActivityController<*>>()

    /** Starts [cls] with [intent] (null: the plain one) as the platform does; [closeAll] destroys it after the test. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()

    /** Destroys the screens [open] started, newest first (a live screen stays on the EventBus), and logs out. */
    fun closeAll() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        UserPrefs.logout()
    }

    /** Creates the content providers the manifest declares, as the platform does at the app's start (Robolectric creates none). */
    @Suppress("UNCHECKED_CAST")
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** A JSON request body, as the app's ViewModels send. */
    fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    /** Gives the logged-in user the coins of recharge pack [packId] (seed 1: 600) the way the app recharges: alipay trade, paid, ack. */
    fun recharge(packId: Int) = runBlocking {
        val trade = RetrofitModule.extraApi.recharge("alipay", json("""{"id":$packId}""")).data!!.trade_no
        server.markTradePaid(trade)
        RetrofitModule.extraApi.ackAlipayRecharge(trade)
    }

    /** Certifies the logged-in user through the app's real-name call (POST real/name/verified). */
    fun certify(phone: String) = runBlocking {
        RetrofitModule.extraApi.verifyRealName(json("""{"name":"张三","phone":"$phone","id_number":"11010519491231002X","bank_card":"6222021234567890128"}"""))
    }

    /** Logs a new certified user in who bought goods [goodsId] once by sand pay (trade marked paid, ack, goods/buy pay_method 2). */
    fun buyer(goodsId: Int = 1): User = login().also { user ->
        certify(user.phone)
        runBlocking {
            val api = RetrofitModule.extraApi
            val price = api.getGoodsDetail(goodsId).data!!.price
            val trade = api.sandPayRecharge(json("""{"money":$price,"real_ip":"127.0.0.1"}""")).data!!.trade_no
            server.markTradePaid(trade)
            api.ackRecharge("sandpay", trade)
            check(api.buyGoods(json("""{"goods_id":$goodsId,"num":1,"rmb":$price,"pay_method":2}""")).isSuccess())
        }
    }

    /**
     * PictureSelector ignores an open within 600 ms of its last one (DoubleUtils, a static that outlives the
     * test whose looper clock set it): runs the clock on until an open counts again.
     */
    fun pickerReady() {
        while (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) idleFor(600)
        idleFor(600)
    }
}
