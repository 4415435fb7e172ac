/*
 * Caps a text field by weight rather than by character count: characters in the CJK,
 * general-punctuation and half/fullwidth blocks weigh 2, all others weigh 1. filter first weighs
 * the text that stays outside the replaced range, then adds incoming characters until the cap is
 * passed, and shows a Toast whenever input is cut.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast

import com.velrivex.collection.app.BaseApplication

/**
 * 按一个汉字两个数字长度限制
 */
class MaxLengthInputFilter(val maxLength: Int) : InputFilter {

    fun isCjkCharacter(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    fun showLengthLimitToast() {
        // Integer division rounds the wide-character allowance down, e.g. maxLength 5 allows 2.
        val tip = "限" + maxLength / 2 + "个汉字或" + maxLength + "个数字英文！)"
        Toast.makeText(BaseApplication.context, tip, Toast.LENGTH_SHORT).show()
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var i = 0
        var count = 0
        while (count <= maxLength && i < dest.length) {
            if (i in dstart until dend) {
                // The range about to be replaced is not counted.
            } else if (isCjkCharacter(dest[i])) {
                count += 2
            } else {
                count += 1
            }
            i++
        }
        // Once the kept text is over the cap, the whole insertion is rejected; a pure deletion
        // still goes through, since its replacement is empty anyway.
        if (count > maxLength) {
            showLengthLimitToast()
            i--
            return ""
        }
        var j = 0
        // Incoming text uses the same weighing: CJK-block characters count 2, anything else counts 1. For
        // example, with maxLength 4, dest "ab" and source "中文", counting reaches 6, and only "中"
        // is kept.
        while (count <= maxLength && j < source.length) {
            if (isCjkCharacter(source[j])) {
                count += 2
            } else {
                count += 1
            }
            j++
        }
        if (count > maxLength) {
            showLengthLimitToast()
            // The loop stops right after the character that crossed the cap, so stepping back one
            // drops only that character.
            j--
        }
        return source.subSequence(0, j)
    }
}
