/*
 * Edits one text field of the user's profile, either the nickname or the signature, chosen by the
 * string passed to start. getTitleText stores that string in infoType. setupBackButton then uses
 * it to prefill the edit box from UserPrefs, set input limits and hook up the confirm button.
 * submit validates the text and sends the change through UserInfoViewModel. That view model's
 * result LiveData returns to onUpdateResult, which saves the new value locally and closes the
 * screen on success.
 */
package com.velrivex.collection.ui.user.info

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.core.session.UserPrefs
import app.input.MaxLengthInputFilter
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityModifyInfoBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.luck.picture.lib.utils.ToastUtils
import java.util.regex.Pattern

class ModifyInfoActivity : BaseTitleBarActivity<ActivityModifyInfoBinding>() {

    /**
     * Compared against the literal values "昵称" and "签名". Any other value gets the signature
     * layout, but submit then sends nothing.
     */
    var infoType: String? = ""

    private val viewModel: Lazy<UserInfoViewModel> = lazy {
        ViewModelProvider(this)[UserInfoViewModel::class.java]
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_modify_info
    }

    companion object ModifyInfoCompanion {
        fun start(context: Context, userInfo: String) {
            val intent = Intent(context, ModifyInfoActivity::class.java)
            // An empty value adds no extra, so getTitleText falls back to the generic title.
            if (!TextUtils.isEmpty(userInfo)) {
                intent.putExtra("userInfo", userInfo)
            }
            context.startActivity(intent)
        }
    }


    override fun setupBackButton() {
         super.setupBackButton()
        rightTitle.visibility = View.VISIBLE
        rightTitle.text = "完成"
        rightTitle.setOnClickListener {
            onConfirmClick(it)
        }

        // Relies on getTitleText having set infoType before this runs.
        if (TextUtils.equals(infoType, "昵称")) {
            binding.contentEdit.setText(UserPrefs.nickname)
            // Nickname input also passes through the character filter from createInputFilter.
            binding.contentEdit.filters = arrayOf(MaxLengthInputFilter(16), createInputFilter())
        } else {
            binding.contentEdit.filters = arrayOf(MaxLengthInputFilter(100))
            binding.contentEdit.maxLines = 10
            binding.contentEdit.hint = "请输入签名信息"
            binding.contentEdit.setText(UserPrefs.signature)
        }
        // Observed once here. Each emission ends the loading state and reports the outcome.
        viewModel.value.result.observe(this) {
            onUpdateResult(it)
        }
    }

    override fun getTitleText(): CharSequence {
        infoType = intent.getStringExtra("userInfo")
        return if (!TextUtils.isEmpty(infoType)) "编辑$infoType" else "修改信息"
    }

    fun createInputFilter(): InputFilter {
        // Returning "" drops the whole inserted chunk if it holds any listed symbol, and returning
        // null keeps it as typed. For example, pasting "ab!" inserts nothing, while "ab" goes in.
        return InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
            val patternStr = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
            val p = Pattern.compile(patternStr)
            if (p.matcher(source.toString()).find()) "" else null
        }
    }

     fun onConfirmClick(view: View) {
        submit()
    }

    fun onUpdateResult(it: Int?) {
         showLoading(false)
        // 0 means success. Any other value, null included, keeps the screen open and shows a
        // failure toast.
        if (it == 0) {
            // The saved value is read back from the edit box, not taken from the request.
            var result =  binding.contentEdit.text.toString()
            if (TextUtils.equals(infoType, "昵称")) {
                UserPrefs.nickname = result
            } else if (TextUtils.equals(infoType, "签名")) {
                UserPrefs.signature = result
            }
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show()
        }
    }

    fun submit() {
        var result =  binding.contentEdit.text.toString()
        // Blank input is rejected before any request is made and before loading is shown.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast(this, "$infoType 不能为空")
            return
        }
        if (TextUtils.equals(infoType, "昵称")) {
            // Nickname text is checked again through the view model at submit time, before
            // anything is sent.
            if (viewModel.value.containsInvalidChars(result)) {
                ToastUtils.showToast(this, "昵称不能含有特殊字符")
                return
            }
            showLoading(true)
            // Only the third argument, the nickname, is filled; the other three stay null.
            viewModel.value.updateProfile(null, null, result, null)
            return
        }
        if (TextUtils.equals(infoType, "签名")) {
            showLoading(true)
            // Only the fourth argument, the signature, is filled.
            viewModel.value.updateProfile(null, null, null, result)
        }
    }

}
