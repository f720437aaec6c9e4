package melbenex.recoveryfilez.data

/**
 * First-run flow read from the app_config setting. isOnboardingDisabled is the "always show the
 * introduction and language screens" flag: when set, those screens show even after being skipped.
 * isMainIntroEnabled / isUninstallIntroEnabled let a launch from the app / uninstall shortcut go
 * through the splash ad.
 */
data class OnboardingConfig(
    val isLanguageEnabled: Boolean,
    val isIntroductionEnabled: Boolean,
    val isOnboardingDisabled: Boolean,
    val isFirstShortcutEnabled: Boolean,
    val isSecondShortcutEnabled: Boolean,
    val isMainIntroEnabled: Boolean,
    val isUninstallIntroEnabled: Boolean,
    val isSampleFileEnabled: Boolean,
)
