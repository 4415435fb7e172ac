/*
 * Checks the text formatting extensions against fixed inputs and expected strings, under
 * Robolectric because the span check needs Android text classes.
 */
package app.collection

import android.text.style.RelativeSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet, order and moment screens show cents and counts through these rules. */
@RunWith(RobolectricTestRunner::class)
class TextExtTest {

    @Test
    fun centsBecomeYuanWithTwoDecimalsAndGroupsOfFour() {
        assertEquals("19.90", 1990.formatPrice())
        assertEquals("0.05", 5.formatPrice())
        // Groups run four digits from the decimal point, so 12345678 cents, which is 123456.78
        // yuan, becomes 12,3456.78.
        assertEquals("12,3456.78", 12345678.formatPrice())
        assertEquals("16,7772.17", 16777217.formatPrice())
        assertEquals("0.00", (null as Int?).formatPrice())
    }

    @Test
    fun countsAbbreviateToWanAndYiAndZeroShowsNothing() {
        assertEquals("", 0.formatCount())
        assertEquals("9999", 9999.formatCount())
        assertEquals("1.2万", 12345.formatCount())
        assertEquals("123万", 1234567.formatCount())
        // 99999999 is 9999.9999 万 and shows as 9999万, so the value is cut rather than rounded up
        // to 1亿.
        assertEquals("9999万", 99999999.formatCount())
        assertEquals("1.5亿", 150000000.formatCount())
    }

    @Test
    fun priceTailIsEnlargedAfterTheCurrencySign() {
        val text = "¥19.90".emphasizePriceTail()
        val span = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        // The span starts at index 1, so the currency sign keeps its size and every later
        // character is enlarged.
        assertEquals(1, text.getSpanStart(span))
        assertEquals(text.length, text.getSpanEnd(span))
    }
}
