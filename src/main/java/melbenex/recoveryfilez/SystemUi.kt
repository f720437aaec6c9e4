/*
 * Controls the activity's system bars through WindowInsetsControllerCompat: hiding or showing both
 * bars and colouring the navigation bar. setupSystemBars combines the two for reader screens.
 */
package melbenex.recoveryfilez

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides the status and navigation bars of the activity's window; a swipe from the edge shows
 * them for a moment.
 */
fun hideSystemUi(activity: Activity) {
    val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
    controller.hide(WindowInsetsCompat.Type.systemBars())
    // Bars revealed by a swipe overlay the content and hide again by themselves.
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/** Shows the status and navigation bars again after [hideSystemUi]. */
fun showSystemUi(activity: Activity) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

/**
 * Sets up the bars of a reader screen: shown or hidden, and the navigation bar coloured with a
 * colour resource (its icons drawn dark on a light colour).
 */
fun setupSystemBars(activity: Activity, isShowing: Boolean, @ColorRes navigationBarColor: Int) {
    if (isShowing) showSystemUi(activity) else hideSystemUi(activity)
    val color = ContextCompat.getColor(activity, navigationBarColor)
    @Suppress("DEPRECATION")
    activity.window.navigationBarColor = color
    // Luminance above 0.5 counts as light: white (1.0) gets dark icons, black (0.0) keeps light
    // ones.
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightNavigationBars =
        ColorUtils.calculateLuminance(color) > 0.5
}
