package com.velrivex.collection.widget.view.edit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.util.TypedValue

/**
 * Password input with a show/hide toggle at its end: a grey dot while the password is hidden, a
 * dark one while it shows.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : RegexEditText(context, attrs, defStyleAttr) {

    private val toggle = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setSize(size, size)
        setBounds(0, 0, size, size)
    }

    private var isPasswordShown = false

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        showPassword(false)
    }

    private fun showPassword(show: Boolean) {
        isPasswordShown = show
        val selection = selectionEnd
        transformationMethod = if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        toggle.setColor(if (show) Color.DKGRAY else Color.LTGRAY)
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], toggle, d[3])
        if (selection >= 0) setSelection(selection)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val onToggle = if (layoutDirection == LAYOUT_DIRECTION_RTL) event.x < paddingEnd + toggle.bounds.width()
        else event.x > width - paddingEnd - toggle.bounds.width()
        if (onToggle) {
            if (event.action == MotionEvent.ACTION_UP) showPassword(!isPasswordShown)
            return true
        }
        return super.onTouchEvent(event)
    }
}
