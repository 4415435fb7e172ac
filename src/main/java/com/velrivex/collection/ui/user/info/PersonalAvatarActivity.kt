/*
 * Lets the user replace their avatar. The right-hand title button opens an image picker, and the
 * chosen file is previewed at once and uploaded. The storage key returned by the upload is then
 * sent to the profile through UserInfoViewModel. The result arrives on that view model's LiveData,
 * observed in onCreate, which writes the key into UserPrefs on success. pendingAvatarKey carries
 * the key across that asynchronous gap.
 */
package com.velrivex.collection.ui.user.info

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.core.session.UserPrefs
import app.download2.AvatarPicker
import app.download2.ImageUrlHelper
import app.upload.UploadHelper
import com.bumptech.glide.Glide
import com.velrivex.collection.databinding.ActivityPersonalAvatarBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.util.upload.QiNiuViewModel
import com.gyf.immersionbar.ImmersionBar

class PersonalAvatarActivity : BaseActivity() {

    private lateinit var binding: ActivityPersonalAvatarBinding

    /**
     * Built on the first tap and reused afterwards, so its listener is set only once.
     */
    private var picker: AvatarPicker? = null

    /**
     * Holds the key of the update in flight. While it is null, result emissions are ignored.
     */
    private var pendingAvatarKey: String? = null

    private val qiNiuViewModel: Lazy<QiNiuViewModel> = lazy {
        ViewModelProvider(this)[QiNiuViewModel::class.java]
    }
    private val userInfoViewModel: Lazy<UserInfoViewModel> = lazy {
        ViewModelProvider(this)[UserInfoViewModel::class.java]
    }

    /**
     * Turns off the base class's status bar colouring, since onCreate sets up an immersive bar
     * itself.
     */
    override fun shouldSetStatusBarColor(): Boolean {
        return false
    }

    fun onAvatarClick(view: View) {
        // The picker is created lazily, so it stays null until the first tap.
        if (picker == null) {
            picker = AvatarPicker(this)
            picker!!.setListener { s ->
                onImageSelected(s)
            }
        }
        picker?.show(true)
    }

    fun onImageSelected(s: String) {
        Log.e("filepath", "$s---")
        // The local file is shown before the upload finishes, so the preview stays even if the
        // upload fails.
        Glide.with(this).load(s).into(binding.ivAvatar)
        uploadFile(s)
    }

    fun onUploadResult(key: String, it: Int?) {
        // 0 marks success. Anything else, null included, only shows the failure toast and leaves
        // UserPrefs.avatar unchanged.
        if (it == 0) {
            UserPrefs.avatar = key
            Toast.makeText(this, "头像修改成功", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "上传图片失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalAvatarBinding.inflate(layoutInflater)
        ImmersionBar.with(this).init()
        val layoutParams = binding.titleBar.titleBar.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the title bar below the status bar, since the immersive setup lets content draw
        // underneath it.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        setContentView(binding.root)
        getUserInfoViewModel().result.observe(this) {
            // Uses the key once, so a repeated or later emission without a new upload does
            // nothing.
            val key = pendingAvatarKey ?: return@observe
            pendingAvatarKey = null
            onUploadResult(key, it)
        }
    }

    override fun setupBackButton() {
       super.setupBackButton()
        binding.titleBar.tvTitle.text = "个人头像"
        binding.titleBar.tvRightText.visibility = View.VISIBLE
        binding.titleBar.tvRightText.setOnClickListener { onAvatarClick(it) }

        loadAvatar()
    }

    fun loadAvatar() {
        // When no avatar key is stored, nothing is loaded and the layout's default image stays.
        if (!TextUtils.isEmpty(UserPrefs.avatar)) {
            Glide.with(this).load(ImageUrlHelper.getInstance().toSlimUrl(UserPrefs.avatar)).into(binding.ivAvatar);
        }
    }

    fun uploadFile(s: String) {
        getQiNiuViewModel().uploadAvatar(object : UploadHelper.UploadListener {
            override fun onProgress(v: Double) {

            }

            // Only the storage key is passed on; the local path is not used after the upload.
            override fun onSuccess(filepath: String, key: String) {
                saveAvatar(key)
            }

            // An upload failure ends here, so pendingAvatarKey is never set and the profile is not
            // updated.
            override fun onError(s: String) {
                Toast.makeText(this@PersonalAvatarActivity, "上传图片失败", Toast.LENGTH_SHORT).show()
            }
        }, s)
    }

    fun saveAvatar(s: String) {
        // Set before the request so the observer can pair the result with this key.
        pendingAvatarKey = s
        getUserInfoViewModel().updateAvatar(s)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result reaches the picker before the base handling; this does nothing
        // while the picker is still null.
        picker?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun getQiNiuViewModel(): QiNiuViewModel {
        // Lazy, so the view model is only looked up on first use.
        return qiNiuViewModel.value
    }

     fun getUserInfoViewModel(): UserInfoViewModel {
        return userInfoViewModel.value
    }

}
