/*
 * Sealed with one object, so an exhaustive when has one branch.
 */
package melbenex.app.recoveryfilez.features.splash

/** What the splash view model asks its screen to do; the screen answers by fetching the remote config again. */
sealed interface SplashUiEvent {
    object FetchRemoteConfig : SplashUiEvent
}
