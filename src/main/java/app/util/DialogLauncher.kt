/*
 * Opens share, menu and poster dialog fragments from an Activity, and does nothing unless the
 * activity is an AppCompatActivity. DialogLauncher forwards to these functions as static methods
 * for Java.
 */
package app.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.velrivex.collection.ui.other.PostersDialogFragment
import com.velrivex.collection.ui.other.ShareDialogFragment
import com.velrivex.collection.widget.dialog.MenuDialogFragment

fun showShareDialog(activity: Activity, shareContent: String) {
    // The smart cast lets the fragment receive an AppCompatActivity; any other Activity type gets
    // no dialog.
    if (activity is AppCompatActivity)
        ShareDialogFragment().showShareDialog(activity, shareContent)
}


fun showMenuDialog(activity: Activity,
                   menuClickListener: MenuDialogFragment.OperateListener,
                   deleteVisible: Boolean) {

    if (activity is AppCompatActivity){

        // The listener and deleteVisible are passed unchanged to showMenu.
        MenuDialogFragment().showMenu(activity, menuClickListener, deleteVisible)
    }
}


fun showPostersDialog(activity: Activity, shareContent: String) {
    if (activity is AppCompatActivity)
        // The posters fragment receives the same kind of shareContent string through its own
        // showShareDialog.
        PostersDialogFragment().showShareDialog(activity, shareContent)
}

object DialogLauncher {
    @JvmStatic fun showShareDialog(activity: Activity, shareContent: String) = app.util.showShareDialog(activity, shareContent)
    @JvmStatic fun showMenuDialog(activity: Activity, menuClickListener: MenuDialogFragment.OperateListener, deleteVisible: Boolean) =
        app.util.showMenuDialog(activity, menuClickListener, deleteVisible)
    @JvmStatic fun showPostersDialog(activity: Activity, shareContent: String) = app.util.showPostersDialog(activity, shareContent)
}
