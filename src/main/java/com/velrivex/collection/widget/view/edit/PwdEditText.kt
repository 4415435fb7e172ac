package com.velrivex.collection.widget.view.edit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The hidden input behind VerificationCodeView's boxes: no cursor and no text menu, the boxes show
 * what was typed.
 */
class PwdEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        isCursorVisible = false
        isLongClickable = false
        setTextIsSelectable(false)
    }
}
