package app.core.dialog

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import core.common.dialog.DialogConfig

/**
 * Collects a prompt's title, message, buttons and listeners; DialogManager shows it. The cancel
 * button shows unless setCancelable(false); a null text keeps the layout's own.
 */
class DialogBuilder(val context: Context) {

    private val config = DialogConfig()

    /** When set, the prompt shows its check box and reports its changes here. */
    var checkListener: CompoundButton.OnCheckedChangeListener? = null
        private set

    fun setTitle(title: CharSequence?): DialogBuilder = apply {
        config.title = title
        config.isTitleHidden = title == null
    }

    fun setMessage(message: CharSequence?): DialogBuilder = apply { config.content = message }

    fun setConfirmText(text: CharSequence?): DialogBuilder = apply { config.confirmText = text }

    fun setNegativeText(text: CharSequence?): DialogBuilder = apply { config.cancelText = text }

    fun setCancelable(cancelable: Boolean): DialogBuilder = apply { config.isCancelHidden = !cancelable }

    fun setOnConfirmListener(listener: View.OnClickListener): DialogBuilder = apply { config.confirmListener = listener }

    fun setNegativeListener(listener: View.OnClickListener): DialogBuilder = apply { config.cancelListener = listener }

    fun setCheckListener(listener: CompoundButton.OnCheckedChangeListener): DialogBuilder = apply { checkListener = listener }

    fun build(): DialogConfig = config
}
