package melbenex.recoveryfilez.data

import android.content.Context
import melbenex.recoveryfilez.AppPreferences
import network.isNetworkAvailable

/** Ad rules that also depend on the user and the device (the repository's adsConfig). */
class AdsConfig(private val iapConfig: IapConfig) {

    /**
     * The ad shown on leaving an automatically opened purchase screen is worth loading only when
     * that screen can be shown (not paid, purchase entry points not hidden) and the device is online.
     */
    fun isBackFromIapAllowed(context: Context, appPreferences: AppPreferences): Boolean =
        !appPreferences.isUserPaidToRemoveAds && !iapConfig.isAdsHidden && isNetworkAvailable(context)
}
