package core.common.dialog

import android.view.Gravity
import android.view.View
import com.velrivex.dialog.R

/**
 * What AppDialogFragment shows: the layout, the ids of its parts, their texts and listeners, and
 * the window's place and size. DialogBuilder fills it.
 */
class DialogConfig {
    var layoutId: Int = R.layout.app_dialog
    var titleId: Int = R.id.tvDialogTitle
    var title: CharSequence? = null
    var isTitleHidden: Boolean = true
    var contentId: Int = R.id.tvDialogContent
    var content: CharSequence? = null
    var cancelId: Int = R.id.btnDialogCancel
    var cancelText: CharSequence? = null
    var cancelListener: View.OnClickListener? = null
    var isCancelHidden: Boolean = false
    var dividerId: Int = R.id.divider
    var confirmId: Int = R.id.btnDialogConfirm
    var confirmText: CharSequence? = null
    var confirmListener: View.OnClickListener? = null
    var gravity: Int = Gravity.CENTER
    var widthRatio: Float = 0.8f
    var offsetX: Int = 0
    var offsetY: Int = 0
    var horizontalMargin: Float = 0f
    var verticalMargin: Float = 0f
    var horizontalWeight: Float = 0f
    var verticalWeight: Float = 0f
    var animationStyleId: Int = 0
}
