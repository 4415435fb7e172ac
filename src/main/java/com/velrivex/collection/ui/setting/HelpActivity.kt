/*
 * Shows the help-and-feedback screen: it supplies only a fixed title and a layout to the shared
 * title-bar base screen.
 */
package com.velrivex.collection.ui.setting

import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityHelpBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity

class HelpActivity : BaseTitleBarActivity<ActivityHelpBinding>() {

    override fun getTitleText(): CharSequence = "帮助与反馈"

    override fun getContentLayoutId(): Int = R.layout.activity_help
}
