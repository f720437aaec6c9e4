/*
 * Holds the splash screen's flags and timing values, and counts app opens by bumping a persisted
 * counter each time the ViewModel is constructed. The show methods pick a destination by toggling
 * the main, onboarding and permission flags. isFirstOpenApp reads the counter once, after that
 * bump, and caches the answer.
 */
package melbenex.app.recoveryfilez.features.splash

import androidx.lifecycle.ViewModel
import melbenex.recoveryfilez.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class SplashViewModel @Inject constructor(private val preferences: AppPreferences) : ViewModel() {

    val events = MutableSharedFlow<SplashUiEvent>()
    var ready = false
    var started = false
    var isFirstLaunch = false
    var navigated = false
    var main = false
        private set
    var onboarding = false
        private set
    var permission = false
        private set
    var shown = false
    var startTime = 0L
    var adShown = false
    var duration = 0L
    var lastTime = 0L
        private set

    /**
     * Marks navigation as done while clearing all three destination flags.
     */
    fun resetState() {
        navigated = true
        main = false
        onboarding = false
        permission = false
    }

    /**
     * Leaves permission untouched, so it can stay true alongside main.
     */
    fun showMain() {
        onboarding = false
        main = true
    }

    fun showOnboarding() {
        permission = false
        onboarding = true
        main = false
    }

    fun showPermission() {
        permission = true
        onboarding = false
        main = false
    }

    /**
     * Runs once per ViewModel instance, so a recreated ViewModel counts as another open.
     */
    init {
        preferences.openAppCount = preferences.openAppCount + 1
    }

    // The count is already incremented for this launch, so 1 means the first open.
    private val firstOpenCheck = lazy {
        preferences.openAppCount == 1
    }

    val isFirstOpenApp: Boolean
        get() = firstOpenCheck.value
}
