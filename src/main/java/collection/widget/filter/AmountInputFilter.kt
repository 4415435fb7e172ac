package collection.widget.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Money input: digits with at most two decimals ("12", "12.", "12.3", "12.34"); an edit that
 * would leave anything else is refused.
 */
class AmountInputFilter : InputFilter {
    private val amount = Regex("""(\d+(\.\d{0,2})?)?""")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.substring(start, end) + dest.substring(dend)
        return if (amount.matches(result)) null else dest.subSequence(dstart, dend)
    }
}
