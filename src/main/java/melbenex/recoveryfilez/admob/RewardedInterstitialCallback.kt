/*
 * Handles the full-screen events of one rewarded interstitial. Dismissal and show failure each
 * hide the loading dialog, clear the holder, reload when the place auto-loads after dismiss, then
 * notify their outcome and finish. Showing only hides the dialog and notifies shown.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import ads.holder.RewardedInterstitialAdHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import melbenex.recoveryfilez.LoadingDialogs

class RewardedInterstitialCallback(
    private val holder: RewardedInterstitialAdHolder,
    private val activity: Activity,
    private val manager: AdmobManager
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        manager.onAdShown()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        val name = holder.adPlace.placeName
        holder.isFailed = false
        LoadingDialogs.hide(activity)
        // The holder is cleared before its isEarnedReward and amount are passed to the manager, so
        // the reported reward reflects whatever clear() leaves in those fields.
        holder.clear()
        if (holder.adPlace.isAutoLoadAfterDismiss) {
            manager.loadRewardedInterstitial(activity, holder)
        }
        manager.notifyFullScreenDismissed(name, holder.isEarnedReward, holder.amount)
        manager.notifyFullScreenFinished(name)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        val name = holder.adPlace.placeName
        // Failures are logged with the place name and the SDK's error message; the listeners
        // receive failure and then finish.
        Firebase.crashlytics.log("RewardedInterstitial failed to show $name: ${adError.message}")
        LoadingDialogs.hide(activity)
        holder.clear()
        if (holder.adPlace.isAutoLoadAfterDismiss) {
            manager.loadRewardedInterstitial(activity, holder)
        }
        manager.notifyFullScreenFailed(name)
        manager.notifyFullScreenFinished(name)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        val name = holder.adPlace.placeName
        // Stays true while the ad is visible and is set back to false on dismissal.
        holder.isFailed = true
        LoadingDialogs.hide(activity)
        manager.notifyFullScreenShown(name)
    }
}
