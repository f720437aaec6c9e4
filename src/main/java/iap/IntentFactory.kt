/*
 * Builds a new explicit Intent on each call, carrying a single boolean extra.
 */
package iap

import android.content.Context
import android.content.Intent
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivity
import melbenex.recoveryfilez.AppPreferences

/**
 * Builds the Intent that opens the purchase screen. Nothing in the remote config picks another
 * screen version, so this is the v1 InAppPurchaseActivity, which reads KEY_IS_FROM_USER.
 * The preferences and source are taken as the callers pass them; the v1 screen reads neither.
 */
object IntentFactory {
    private const val KEY_IS_FROM_USER = "KEY_IS_FROM_USER"

    @Suppress("UNUSED_PARAMETER")
    fun createIapIntent(
        context: Context,
        appPreferences: AppPreferences,
        isFromUser: Boolean,
        source: String? = null,
    ): Intent = Intent(context, InAppPurchaseActivity::class.java).apply {
        // Stored as a boolean extra, so the reader must use getBooleanExtra with this same key.
        putExtra(KEY_IS_FROM_USER, isFromUser)
    }
}
