package com.velrivex.collection.widget.view.edit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.velrivex.collection.databinding.LayoutIdentifyingCodeBinding

/**
 * A row of four digit boxes over one hidden input; the listener hears when the fourth digit is in.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface InputCompleteListener {
        fun onInputComplete()
    }

    private val binding = LayoutIdentifyingCodeBinding.inflate(LayoutInflater.from(context), this, true)
    private val boxes = List(COUNT) {
        TextView(context).apply { gravity = Gravity.CENTER; textSize = 20f }
    }
    private var listener: InputCompleteListener? = null

    init {
        boxes.forEach { binding.containerEt.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)) }
        binding.et.inputType = InputType.TYPE_CLASS_NUMBER
        binding.et.filters = arrayOf(InputFilter.LengthFilter(COUNT))
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                boxes.forEachIndexed { i, box -> box.text = if (i < s.length) s[i].toString() else "" }
                if (s.length == COUNT) listener?.onInputComplete()
            }
        })
        setOnClickListener { binding.et.requestFocus() }
    }

    fun setInputCompleteListener(listener: InputCompleteListener?) {
        this.listener = listener
    }

    fun getInputContent(): String = binding.et.text?.toString() ?: ""

    private companion object {
        const val COUNT = 4
    }
}
