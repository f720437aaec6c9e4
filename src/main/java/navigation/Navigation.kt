/*
 * Picks the next activity from one remote flag and one stored preference, building an explicit
 * intent without starting it. The caller adds any flags and starts the intent.
 */
package navigation

import android.content.Context
import android.content.Intent
import melbenex.app.recoveryfilez.features.introduction.IntroductionActivity
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepository

/**
 * The screen after the splash (or after the language screen): the introduction while it is
 * switched on and not yet skipped, otherwise the main screen.
 */
fun createNextIntent(
    context: Context,
    appPreferences: AppPreferences,
    remoteConfigRepository: RemoteConfigRepository,
): Intent =
    if (remoteConfigRepository.onboardingConfig.isIntroductionEnabled && !appPreferences.isSkipIntroduction) {
        // Both conditions must hold. With the introduction disabled remotely, the skip preference
        // is not even read and the main screen opens.
        Intent(context, IntroductionActivity::class.java)
    } else {
        Intent(context, MainActivity::class.java)
    }
