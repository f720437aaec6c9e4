/*
 * Reacts to the full-screen events of one rewarded ad. Dismissal and show failure both hide the
 * loading dialog, clear the holder, reload if the place asks for it, and report their outcome
 * followed by finish. A shown ad hides the dialog and reports shown.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import ads.holder.RewardedAdHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import melbenex.recoveryfilez.LoadingDialogs

class RewardedCallback(
    private val holder: RewardedAdHolder,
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
        // clear() runs before isEarnedReward and amount are read below, so the reported reward
        // depends on which fields clear() resets.
        holder.clear()
        LoadingDialogs.hide(activity)

        if (holder.adPlace.isAutoLoadAfterDismiss) {
            manager.loadRewardedAd(activity, holder)
        }

        manager.notifyFullScreenDismissed(name, holder.isEarnedReward, holder.amount)
        manager.notifyFullScreenFinished(name)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        val name = holder.adPlace.placeName
        // A show failure is only logged to Crashlytics; unlike dismissal, it reports no reward
        // values.
        Firebase.crashlytics.log("Rewarded failed to show $name: ${adError.message}")
        LoadingDialogs.hide(activity)
        holder.clear()
        if (holder.adPlace.isAutoLoadAfterDismiss) {
            manager.loadRewardedAd(activity, holder)
        }
        manager.notifyFullScreenFailed(name)
        manager.notifyFullScreenFinished(name)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        val name = holder.adPlace.placeName
        // Set true while the ad is on screen; dismissal resets it to false.
        holder.isFailed = true
        LoadingDialogs.hide(activity)
        manager.notifyFullScreenShown(name)
    }
}
