/*
 * Shows any CharSequence as a toast via the application context, short by default.
 */
package app.collection

import android.widget.Toast
import com.velrivex.collection.app.BaseApplication

fun CharSequence.showToast(duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(BaseApplication.context, this, duration).show()
}
