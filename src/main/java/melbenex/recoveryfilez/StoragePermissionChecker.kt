/*
 * Stateless checks of permissions, configuration and activity state, plus launchers that hand a
 * link or the store page to other apps. Each check reads the current system state, so a result can
 * change between calls, for example after the user returns from a settings screen. @JvmStatic lets
 * Java code call them as plain static methods.
 */
package melbenex.recoveryfilez

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

/**
 * Permission, locale and system-screen helpers shared by the screens.
 */
object StoragePermissionChecker {

    /**
     * All-files access from Android 11, the storage permissions before it.
     */
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 only the all-files access special permission counts; the runtime
            // storage permissions are not consulted.
            Environment.isExternalStorageManager()
        } else {
            // Read and write must both be granted; either one alone gives false.
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }

    /**
     * Notifications need a runtime permission from Android 13 on; ask only while it is not granted.
     */
    @JvmStatic
    fun shouldRequestNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED

    /**
     * Images may be requested for a view only while its activity is alive.
     */
    @JvmStatic
    fun canLoadImages(context: Context): Boolean {
        var current: Context? = context
        // Unwraps ContextWrapper layers, such as a theme wrapper, down to the first Activity.
        // Application and service contexts reach a non-wrapper base without finding one and return
        // true.
        while (current is ContextWrapper) {
            if (current is Activity) {
                return !current.isFinishing && !current.isDestroyed
            }
            current = current.baseContext
        }
        return true
    }

    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun isDebugBuild(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * The language the user chose for the app, as BCP 47 tags; empty for the system language.
     */
    @JvmStatic
    fun getSavedLanguageTag(context: Context): String = AppCompatDelegate.getApplicationLocales().toLanguageTags()

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            // NEW_TASK allows starting from a non-activity context; when no app handles the link,
            // the exception is printed and nothing opens.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The app's page in the store app, or in the browser where no store app is installed.
     */
    @JvmStatic
    fun openStoreListing(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }
}
