package melbenex.recoveryfilez

import android.content.Context

/** Language code (e.g. "en", "in") of the locale the app's resources currently use. */
fun Context.getCurrentLanguageCode(): String = resources.configuration.locales[0].language
