/*
 * EditText that shows a clear icon at its end while it is focused and holds text. Tapping the icon
 * empties the field and calls the OnTextClearListener. The view registers itself, through super,
 * as its own touch, focus and text listener. The overridden setters store caller listeners
 * instead, and those are forwarded to after its own handling.
 */
package com.velrivex.collection.widget.view.edit

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.velrivex.collection.R

/**
 * 描述: 输入清空EditText
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : RegexEditText(context, attrs, defStyleAttr), View.OnTouchListener, View.OnFocusChangeListener,
    TextWatcher {
    /**
     * Bounds are set here because setCompoundDrawablesRelative uses the drawable's bounds as
     * given; a missing resource throws at construction.
     */
    private val clearDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.input_delete_ic)!!.let {
        DrawableCompat.wrap(it).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
    private var userFocusChangeListener: OnFocusChangeListener? = null
    private var userTouchListener: OnTouchListener? = null
    private var textClearListener: OnTextClearListener? = null


    /**
     * Drawables start out visible, so the first call gets past the early return and empties the
     * end slot; the super calls skip the overrides, which would otherwise store this view as the
     * caller listener.
     */
    init {
        setDrawableVisible(false)
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this@ClearEditText)
        super.addTextChangedListener(this)
    }

    private fun setDrawableVisible(visible: Boolean) {
        // Skips resetting the compound drawables on every keystroke when nothing changes.
        if (clearDrawable.isVisible == visible) return

        clearDrawable.setVisible(visible, false)
        // Keeps the start, top and bottom drawables and replaces only the end slot.
        val compoundDrawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(
            compoundDrawables[0],
            compoundDrawables[1],
            if (visible) clearDrawable else null,
            compoundDrawables[3]
        )
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val touchedDrawable = when (layoutDirection) {
            LAYOUT_DIRECTION_LTR -> {
                // Example: width 400, a 48 px icon and 16 px end padding hit when 336 < x < 384.
                val mostLeft = width - clearDrawable.intrinsicWidth - paddingEnd
                val mostRight = width - paddingEnd
                x > mostLeft && x < mostRight
            }
            // In RTL the end side is the left, so the hit area is measured from the left edge by
            // paddingEnd.
            LAYOUT_DIRECTION_RTL -> x > paddingEnd && x < paddingEnd + clearDrawable.intrinsicWidth
            else -> false
        }

        // Touches on the visible icon are consumed, so down and move events don't reach the
        // caller's listener; the text clears only on ACTION_UP.
        if (clearDrawable.isVisible && touchedDrawable) {
            if (event.action == MotionEvent.ACTION_UP) {
                setText("")
                textClearListener?.onClear()
            }
            return true
        }

        // Returns false when no caller listener is set, so the EditText keeps its normal touch
        // handling.
        return userTouchListener?.onTouch(v, event) ?: false
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        userTouchListener = listener
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        userFocusChangeListener = listener
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        setDrawableVisible(hasFocus && !TextUtils.isEmpty(text))
        userFocusChangeListener?.onFocusChange(v, hasFocus)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The focus check keeps a setText on an unfocused field from showing the icon, and the
        // clear's own setText("") hides it here.
        if (isFocused) setDrawableVisible(s.isNotEmpty())
    }

    fun setOnTextClearListener(listener: OnTextClearListener) {
        textClearListener = listener
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed to setOnTextClearListener.
     */
    fun interface OnTextClearListener {
        fun onClear()
    }
}
