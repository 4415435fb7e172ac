/*
 * Shows the reply layout, and on finish swaps in the bottom-out exit animation with no enter
 * animation for the screen underneath.
 */
package com.velrivex.collection.ui.comment

import android.os.Bundle
import com.velrivex.collection.R
import com.velrivex.collection.ui.base.BaseActivity

class ReplyActivity: BaseActivity() {

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reply)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_bottom_out)
    }
}
