package app.input

import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/**
 * Runs block with the whole new text after every change.
 */
fun TextView.bind(block: (String) -> Unit) {
    doAfterTextChanged { block(it?.toString().orEmpty()) }
}

object TextWatcherUtil {
    fun bind(view: TextView, block: (String) -> Unit) = view.bind(block)
}
