package app.core.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.velrivex.dialog.R
import com.velrivex.dialog.fragment.AppDialogFragment

/**
 * Shows one prompt at a time: showing another, or dismissDialog, closes the current one.
 */
object DialogManager {

    private var dismissCurrent: (() -> Unit)? = null

    /**
     * cancelable decides whether back and a tap outside close the prompt. Needs a
     * FragmentActivity context.
     */
    fun showDialog(builder: DialogBuilder, cancelable: Boolean = true) {
        val activity = builder.context as? FragmentActivity ?: return
        dismissDialog()
        val fragment = AppDialogFragment.newInstance(builder.build())
        fragment.isCancelable = cancelable
        builder.checkListener?.let { listener ->
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
                if (owner != null) {
                    fragment.view?.findViewById<CheckBox>(R.id.cbDialogIgnore)?.apply {
                        visibility = View.VISIBLE
                        setOnCheckedChangeListener(listener)
                    }
                }
            }
        }
        val fragmentManager = activity.supportFragmentManager
        fragment.show(fragmentManager, "app_dialog")
        // Also closes a prompt whose show is still pending; a dismissed one ignores it.
        dismissCurrent = {
            if (!fragmentManager.isDestroyed) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /** Shows a ready view in a plain dialog. */
    fun showDialog(activity: Activity, view: View, cancelable: Boolean) {
        dismissDialog()
        val dialog = Dialog(activity)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        dialog.show()
        dismissCurrent = {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    fun dismissDialog() {
        dismissCurrent?.invoke()
        dismissCurrent = null
    }
}
