/*
 * Keeps one FullScreenLoadingDialog per activity in a weak-keyed map, so show can skip a second
 * dialog and hide can find the one to dismiss. It also exposes system-bar helpers as statics for
 * Java callers.
 */
package melbenex.recoveryfilez

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.WeakHashMap

/**
 * The full-screen loading dialog shown over an activity while something (an ad, a file job) is
 * loading: at most one per activity.
 */
object LoadingDialogs {
    private val dialogs = WeakHashMap<Activity, FullScreenLoadingDialog>()

    @JvmStatic
    @JvmOverloads
    fun show(activity: Activity, isCancelAble: Boolean = false, dialogColor: Int = 0) {
        // Does nothing for a dying activity or while its dialog is already up, so repeated calls
        // never stack dialogs.
        if (activity.isFinishing || activity.isDestroyed || dialogs[activity]?.isShowing == true) return
        val dialog = FullScreenLoadingDialog(activity)
        dialog.show()
        // With false, back presses and outside taps do not close it; hide does.
        dialog.setCancelable(isCancelAble)
        // dialogColor is a colour resource id; 0 keeps the dialog's own window background.
        if (dialogColor != 0) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, dialogColor)))
        }
        dialogs[activity] = dialog
    }

    @JvmStatic
    fun hide(activity: Activity) {
        // The entry is removed even when its dialog is no longer showing, so the next show builds
        // a fresh dialog.
        dialogs.remove(activity)?.takeIf { it.isShowing }?.dismiss()
    }

    /** Hides the navigation bar only (the status bar stays); a swipe from the edge shows it for a moment. */
    @JvmStatic
    fun hideNavigationBar(activity: Activity) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        // Bars revealed by a swipe overlay the content and hide again by themselves.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /** Height of the status bar in pixels (see [getStatusBarHeight]). */
    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int = activity.getStatusBarHeight()
}
