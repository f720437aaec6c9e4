/*
 * Status bar helpers for activities; @file:JvmName keeps the Java class name StatusBarKt for Java
 * callers.
 */
@file:JvmName("StatusBarKt")

package melbenex.recoveryfilez

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Height of the system status bar in pixels, 0 when the system reports none. */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Activity.getStatusBarHeight(): Int {
    // Looks up the framework's own dimension by name; getIdentifier returns 0 when the platform
    // has no such resource.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * Colours the status bar with a colour resource; isDarkTheme = true means the bar is dark, so its
 * icons are drawn light.
 */
fun Activity.setStatusBarColor(isDarkTheme: Boolean, @ColorRes colorRes: Int) {
    // The colour goes through the deprecated window field; icon contrast is set separately below.
    @Suppress("DEPRECATION")
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme
}
