/*
 * Stores the signed-in user's profile, token and app settings in PreferenceStore under one key per
 * value, behind typed properties. init must run first: it keeps the application context,
 * initializes PreferenceStore with it and assigns it to dataStore. Every property then reads or
 * writes dataStore on each access, with nothing cached here. saveUser writes a logged-in user's
 * fields along with the token. logout clears the store, carries the update, sound and vibration
 * settings across, and sets the first-use and agreement flags.
 */
package app.core.session

import android.annotation.SuppressLint
import android.content.Context
import app.collection.PreferenceStore
import com.velrivex.collection.repo.bean.login.User

@SuppressLint("StaticFieldLeak")
object UserPrefs {

    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null

    /**
     * lateinit, so any property read before init throws.
     */
    lateinit var dataStore: PreferenceStore

    fun init(c: Context) {
        // Only the application context is kept, so passing an Activity does not retain that
        // Activity.
        appContext = c.applicationContext

        PreferenceStore.also {
            it.init(appContext!!)
            dataStore = it
        }
    }

    /**
     * token, userId and inviteCode have no setters; within this object only saveUser writes them.
     */
    val token: String get() = dataStore.getString("token")

    val userId: String get() = dataStore.getString("userId")

    var username: String
        set(s) = dataStore.setString("username", s)
        get() = dataStore.getString("username")

    var nickname: String
        get() = dataStore.getString("nickname")
        set(value) = dataStore.setString("nickname", value)

    var signature: String
        get() = dataStore.getString("signature")
        set(value) = dataStore.setString("signature", value)

    /**
     * Reads 0 when the level was never stored.
     */
    var userLevel: Int
        get() = dataStore.getInt("userLevel", 0)
        set(value) = dataStore.setInt("userLevel", value)

    var avatar: String
        get() = dataStore.getString("avatar")
        set(s) = dataStore.setString("avatar", s)

    val inviteCode: String get() = dataStore.getString("invite_code")

    fun setFirstUse(flag: Boolean) {
        dataStore.setBoolean("isFirstUse", flag)
    }

    var isAgreement: Boolean
        get() = dataStore.getBoolean("isAgreement")
        set(flag) = dataStore.setBoolean("isAgreement", flag)

    var isLogin: Boolean
        get() = dataStore.getBoolean("isLogin")
        set(flag) = dataStore.setBoolean("isLogin", flag)

    val apkUrl: String get() = dataStore.getString("apk_url")

    fun setApkUrl(s: String) {
        dataStore.setString("apk_url", s)
    }

    var lastIgnoreVersionCode: Int
        get() = dataStore.getInt("lastIgnoreVersionCode", 0)
        set(v) = dataStore.setInt("lastIgnoreVersionCode", v)

    /**
     * voice and vibrate read true until a value is written.
     */
    var voice: Boolean
        get() = dataStore.getBoolean("voice", true)
        set(v) = dataStore.setBoolean("voice", v)
    var vibrate: Boolean
        get() = dataStore.getBoolean("vibrate", true)
        set(v) = dataStore.setBoolean("vibrate", v)

    fun logout() {
        // These values are read into locals before clearAll, then written back afterwards, so they
        // survive logout.
        val lastIgnoreVersion = lastIgnoreVersionCode
        val oldVoice = voice
        val oldVibrate = vibrate
        val oldApkUrl = apkUrl
        dataStore.clearAll()
        // These two flags get fixed values after logout rather than having their previous values
        // restored.
        setFirstUse(false)
        isAgreement = true
        lastIgnoreVersionCode = lastIgnoreVersion
        voice = oldVoice
        vibrate = oldVibrate
        setApkUrl(oldApkUrl)
    }

    fun saveUser(user: User, token: String) {
        dataStore.setString("token", token)
        dataStore.setString("nickname", user.nickname)
        // The user's phone number is stored under the key that username reads.
        dataStore.setString("username", user.phone)

        dataStore.setString("signature", user.signature)
        dataStore.setString("avatar", user.avatar)
        dataStore.setString("invite_code", user.invite_code)
        dataStore.setString("userId", user.id)
        // Stored as an Int, so userLevel reads it back directly.
        dataStore.setInt("userLevel", user.level)
    }
}
