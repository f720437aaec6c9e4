/*
 * Ignores Back presses on the splash screen by consuming them.
 */
package melbenex.app.recoveryfilez.features.splash

import androidx.activity.OnBackPressedCallback

class SplashBackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
