/*
 * Reacts to the full-screen events of one interstitial. Dismissal and show failure both hide the
 * loading dialog, clear the holder, reload if the place asks for it, and report their outcome
 * followed by finish. A shown ad hides the dialog and reports shown. Only dismissal updates the
 * shared InterstitialAdLimiter.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import ads.holder.InterstitialAdLimiter
import ads.holder.InterstitialAdHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import melbenex.recoveryfilez.LoadingDialogs

class InterstitialCallback(
    private val holder: InterstitialAdHolder,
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
        // The shown count, the cooldown (from the remote timePerSession) and the shown record
        // change only here, so an ad that fails to show does not count toward the limit.
        InterstitialAdLimiter.INSTANCE.incrementShownCount()
        InterstitialAdLimiter.INSTANCE.startCooldown(manager.remoteConfigRepository.interstitialConfig.timePerSession)
        InterstitialAdLimiter.INSTANCE.recordShown()
        LoadingDialogs.hide(activity)
        holder.clear()
        if (holder.adPlace.isAutoLoadAfterDismiss) {
            manager.loadInterstitial(activity, holder)
        }
        // Unlike the rewarded callbacks, the reward arguments here are fixed at true and 0.
        manager.notifyFullScreenDismissed(name, true, 0)
        manager.notifyFullScreenFinished(name)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        val name = holder.adPlace.placeName
        Firebase.crashlytics.log("Interstitial failed to show $name: ${adError.message}")
        LoadingDialogs.hide(activity)
        holder.clear()
        if (holder.adPlace.isAutoLoadAfterDismiss) {
            manager.loadInterstitial(activity, holder)
        }
        manager.notifyFullScreenFailed(name)
        manager.notifyFullScreenFinished(name)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        val name = holder.adPlace.placeName
        // isFailed stays true while the ad is on screen and is set back to false on dismissal.
        holder.isFailed = true
        LoadingDialogs.hide(activity)
        manager.notifyFullScreenShown(name)
    }
}
