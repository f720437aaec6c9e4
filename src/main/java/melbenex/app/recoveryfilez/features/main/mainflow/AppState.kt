/*
 * A thin read-only view over the stored open counter. Each read goes to AppPreferences, so it
 * reflects increments made after this object was injected.
 */
package melbenex.app.recoveryfilez.features.main.mainflow

import melbenex.recoveryfilez.AppPreferences
import javax.inject.Inject

/**
 * The launch facts MainHostFragment decides its first screen and prompts on. The splash screen
 * counts every open in AppPreferences.openAppCount, so 1 is the first launch.
 */
class AppState @Inject constructor(private val appPreferences: AppPreferences) {
    val launchCount: Int
        get() = appPreferences.openAppCount

    /**
     * Zero also counts as a first launch. For example, counts 0 and 1 give true, and 2 gives
     * false.
     */
    fun isFirstTimeUser(): Boolean = launchCount <= 1
}
