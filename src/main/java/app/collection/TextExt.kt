/*
 * Extension forms of PriceFormatter, ValidationUtils and CountFormatter calls, so a call site can
 * put the value first; each one only forwards its receiver to the matching helper.
 */
package app.collection

import android.text.SpannableString
import android.text.Spanned

/** Cents as "0.00" text, as PriceFormatter.formatPrice. */
fun Int?.formatPrice(): String = PriceFormatter.formatPrice(this)

fun String.emphasizePriceTail(): SpannableString = ValidationUtils.emphasizePriceTail(this)

fun String.emphasizePriceMiddle(): SpannableString = ValidationUtils.emphasizePriceMiddle(this)

fun String.toSpanned(): Spanned = ValidationUtils.toSpanned(this)

fun Int.formatCount(): String = CountFormatter.formatCount(this)
