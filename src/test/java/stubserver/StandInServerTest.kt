package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rules of the stand-in backend that the jobs rest on: tokens, SMS codes, certification, stock, sale time, money. */
class StandInServerTest {
    private val server = StubServer.start(0)
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, token: String? = null, json: String? = null): JsonObject {
        val request = Request.Builder().url(server.url() + "/api/" + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("token", token)
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun code(answer: JsonObject) = answer["code"].asInt
    private fun message(answer: JsonObject) = answer["message"].asString
    private fun data(answer: JsonObject) = answer["data"].asJsonObject

    private fun login(phone: String, code: String? = null): JsonObject {
        if (code == null) call("POST", "phone/auth", json = """{"sms_type":"login","phone":"$phone"}""")
        return call("POST", "phone/login", json = """{"phone":"$phone","auth_code":"${code ?: server.lastCode(phone)}"}""")
    }

    private fun certifiedUser(phone: String): String {
        val token = data(login(phone))["token"].asString
        val form = """{"name":"张三","phone":"$phone","id_number":"11010119900307001X","bank_card":"6222020200112233446"}"""
        assertEquals(0, code(call("POST", "real/name/verified", token, form)))
        return token
    }

    private fun buy(token: String, goods: Int, num: Int, payMethod: Int) =
        call("POST", "goods/buy", token, """{"goods_id":$goods,"num":$num,"rmb":0,"pay_method":$payMethod}""")

    @Test
    fun tokensAndSmsCodesAndCertificationGuardTheRoutes() {
        assertEquals(5, code(call("GET", "user")))
        assertEquals(5, code(call("GET", "user", "unknown")))
        val phone = "13900000101"
        call("POST", "phone/auth", json = """{"sms_type":"login","phone":"$phone"}""")
        val sent = server.lastCode(phone)
        assertEquals(1, code(login(phone, "%04d".format((sent.toInt() + 1) % 10000))))
        val token = data(login(phone, sent))["token"].asString
        assertEquals(1, code(login(phone, sent)))
        assertEquals(phone, data(call("GET", "user", token))["phone"].asString)
        assertEquals(6, code(call("POST", "goods/buy/check", token, """{"goods_id":3,"num":1}""")))
        assertEquals(6, code(call("POST", "withdraw", token, """{"amount":"1","auth_code":"0000"}""")))
        call("DELETE", "logout", token)
        assertEquals(5, code(call("GET", "user", token)))
    }

    @Test
    fun buyingNeedsStockSaleTimeAndMoneyThatWasPaid() {
        val token = certifiedUser("13900000102")
        assertEquals("balance too low", message(buy(token, 3, 1, 1)))
        val trade = data(call("POST", "recharge/alipay", token, """{"id":2}"""))["trade_no"].asString
        assertEquals("trade not paid", message(call("GET", "recharge/alipay/ack/$trade", token)))
        assertEquals("balance too low", message(buy(token, 3, 1, 1)))
        server.markTradePaid(trade)
        assertEquals(3000, data(call("GET", "recharge/alipay/ack/$trade", token))["coin"].asInt)
        assertEquals(3000, data(call("GET", "recharge/alipay/ack/$trade", token))["coin"].asInt)

        assertEquals(0, code(buy(token, 3, 1, 1)))
        assertEquals(2, data(call("GET", "goods/detail/%7Bid%7D?id=3"))["stock"].asInt)
        assertEquals("sold out", message(buy(token, 3, 3, 1)))
        assertEquals("not on sale yet", message(buy(token, 4, 1, 1)))
        val logs = call("GET", "account/coin_logs?per_page=20&page=1", token)["data"].asJsonArray
        assertEquals(listOf(-500, 3000), logs.map { it.asJsonObject["amount"].asInt })

        assertEquals("payment not completed", message(buy(token, 1, 1, 2)))
        val sandpay = data(call("POST", "recharge/sandpay", token, """{"money":990,"real_ip":"127.0.0.1"}"""))["trade_no"].asString
        assertEquals("payment not completed", message(buy(token, 1, 1, 2)))
        server.markTradePaid(sandpay)
        assertEquals(0, code(buy(token, 1, 1, 2)))
        assertEquals("payment not completed", message(buy(token, 1, 1, 2)))

        assertEquals("balance too low", message(call("POST", "withdraw", token, """{"amount":"2501","auth_code":"0000"}""")))
        call("GET", "withdraw/auth/code", token)
        val withdraw = """{"amount":"2500","auth_code":"${server.lastCode("13900000102")}"}"""
        assertEquals(0, code(call("POST", "withdraw", token, withdraw)))
        assertEquals(0, data(call("GET", "user", token))["coin"].asInt)
    }
}
