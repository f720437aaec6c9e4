/*
 * Ad kinds as singleton objects, which fromKey looks up from remote strings.
 */
package ads

/** The kind of ad a place shows. */
sealed class AdType {
    object Default : AdType()
    object Banner : AdType()
    object Native : AdType()
    object Interstitial : AdType()
    object Rewarded : AdType()
    object RewardedInterstitial : AdType()
    object APP_OPEN : AdType()

    companion object {
        /** Matches a remote key such as "Interstitial" or "rewarded_interstitial"; unknown keys give Default. */
        fun fromKey(key: String): AdType {
            val all = listOf(Default, Banner, Native, Interstitial, Rewarded, RewardedInterstitial, APP_OPEN)
            // The match uses each object's simple class name, so "app_open" and "AppOpen" both
            // normalise to appopen and find APP_OPEN.
            return all.firstOrNull { normalize(it.javaClass.simpleName) == normalize(key) } ?: Default
        }

        /**
         * Underscores and case are ignored on both sides.
         */
        private fun normalize(key: String) = key.replace("_", "").lowercase()
    }
}
