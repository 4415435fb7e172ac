/*
 * Shows three switches and saves the voice and vibrate ones to UserPrefs as soon as they are
 * toggled. The message-detail switch is displayed, but its state is neither stored nor restored.
 * Listeners and saved values are set up in the base activity's setupBackButton hook.
 */
package com.velrivex.collection.ui.setting.privacy

import android.widget.CompoundButton
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityNotificationSettingBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity

class NotificationSettingActivity : BaseTitleBarActivity<ActivityNotificationSettingBinding>(),
    CompoundButton.OnCheckedChangeListener {
    override fun getContentLayoutId() = R.layout.activity_notification_setting
    override fun getTitleText() = getString(R.string.notification_setting)
    override fun setupBackButton() {
        super.setupBackButton()
        binding.switchMsgShowDetails.setOnCheckedChangeListener(this)
        binding.switchVoice.setOnCheckedChangeListener(this)
        binding.switchVibrate.setOnCheckedChangeListener(this)

        // Listeners are attached first, so restoring a saved true value fires onCheckedChanged,
        // which only writes the same value back.
        binding.switchVoice.isChecked = UserPrefs.voice
        binding.switchVibrate.isChecked = UserPrefs.vibrate
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView) {
            binding.switchMsgShowDetails -> {
                // 消息详情开关暂不保存
            }

            binding.switchVoice -> {
                UserPrefs.voice = isChecked
            }

            binding.switchVibrate -> {
                UserPrefs.vibrate = isChecked
            }
        }
    }

}
