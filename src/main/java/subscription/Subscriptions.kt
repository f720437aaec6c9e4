/*
 * Opens the Play subscription-management page for this package in whatever app handles it. If no
 * app can handle it, the exception is printed and nothing is shown.
 */
package subscription

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the Play Store page where the user manages this app's subscriptions. */
fun Context.openManageSubscriptions() {
    val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
