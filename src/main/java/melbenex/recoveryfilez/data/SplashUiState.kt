/*
 * Two splash states: Loading while remote settings are fetched, and Ready once every setting is
 * applied.
 */
package melbenex.recoveryfilez.data

/**
 * Progress of the splash screen's remote config fetch, published by RemoteConfigRepository.
 */
sealed interface SplashUiState {
    data object Loading : SplashUiState

    /** The settings are in place (fetched, or the bundled defaults when the fetch gave nothing). */
    data object Ready : SplashUiState
}
