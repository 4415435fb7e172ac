/*
 * Checks two input widgets under Robolectric: AmountInputFilter refuses edits that would leave a
 * malformed amount, and AutoSpaceEditText puts a space after every fourth digit while
 * textWithoutSpace reads the digits back.
 */
package com.velrivex.collection.widget

import android.text.InputFilter
import android.widget.EditText
import collection.widget.filter.AmountInputFilter
import com.velrivex.collection.widget.view.edit.AutoSpaceEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The withdraw and card forms' input rules. */
@RunWith(RobolectricTestRunner::class)
class InputWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun amountTakesAtMostTwoDecimalsAndNoLeadingPoint() {
        val edit = EditText(context).apply { filters = arrayOf<InputFilter>(AmountInputFilter()) }
        edit.text.append("12.3")
        edit.text.append("4")
        edit.text.append("5")
        assertEquals("12.34", edit.text.toString())
        // Letters replacing the whole text are refused, so the old amount stays.
        edit.text.replace(0, edit.text.length, "abc")
        assertEquals("12.34", edit.text.toString())
        edit.text.clear()
        // A point with no digit before it is refused, leaving the field empty.
        edit.text.append(".")
        assertEquals("", edit.text.toString())
    }

    @Test
    fun cardNumberShowsInGroupsOfFourAndReadsWithoutSpaces() {
        val edit = AutoSpaceEditText(context)
        "6222021234".forEach { edit.text!!.append(it) }
        assertEquals("6222 0212 34", edit.text.toString())
        assertEquals("6222021234", edit.textWithoutSpace)
        // Deletes the last three of the 12 characters, the space and "34", leaving no trailing
        // space.
        edit.text!!.delete(edit.text!!.length - 3, edit.text!!.length)
        assertEquals("6222 0212", edit.text.toString())
    }
}
