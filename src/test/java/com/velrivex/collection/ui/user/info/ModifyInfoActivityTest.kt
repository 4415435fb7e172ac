package com.velrivex.collection.ui.user.info

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class ModifyInfoActivityTest {
    @Before
    fun logIn() {
        AppTest.server
        AppTest.login()
    }

    @After
    fun logOut() = UserPrefs.logout()

    /** Opens PersonalInfo and taps the row, as the user does; the edit screen starts with the intent it sent. */
    private fun edit(row: Int): ModifyInfoActivity {
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        info.findViewById<View>(row).performClick()
        val intent: Intent = shadowOf(info).nextStartedActivity
        return Robolectric.buildActivity(ModifyInfoActivity::class.java, intent).setup().get()
    }

    private fun serverUser() = runBlocking { RetrofitModule.extraApi.getCollectorInfo().data!! }

    /** PersonalInfo → 昵称 → 完成: PUT user; the server and UserPrefs hold the new nickname. */
    @Test
    fun newNicknameIsSavedOnTheServerAndLocally() {
        val modify = edit(R.id.nickname_layout)
        modify.findViewById<EditText>(R.id.et_content).setText("青瓷小鹿")
        modify.rightTitle.performClick()

        AppTest.awaitUntil("saved") { modify.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("青瓷小鹿", UserPrefs.nickname)
        assertEquals("青瓷小鹿", serverUser().nickname)
    }

    /** Rules: a nickname drops input holding special characters, stops at 16 (a Chinese character counts 2) and may not be empty; a signature takes them. */
    @Test
    fun nicknameRulesAndSignatureSave() {
        val nickname = edit(R.id.nickname_layout)
        val field = nickname.findViewById<EditText>(R.id.et_content)
        field.setText("小鹿!")
        assertEquals("", field.text.toString())
        field.setText("一二三四五六七八九")
        assertEquals("一二三四五六七八", field.text.toString())
        field.text.replace(7, 8, "九") // typing over the last character at the limit
        assertEquals("一二三四五六七九", field.text.toString())
        field.setText("")
        nickname.rightTitle.performClick()
        assertEquals("昵称 不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(nickname.isFinishing)

        val signature = edit(R.id.signature_layout)
        signature.findViewById<EditText>(R.id.et_content).setText("收藏：青瓷！")
        signature.rightTitle.performClick()
        AppTest.awaitUntil("saved") { signature.isFinishing }
        assertEquals("收藏：青瓷！", UserPrefs.signature)
        assertEquals("收藏：青瓷！", serverUser().signature)
    }
}
