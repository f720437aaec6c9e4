// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// FullScreenContentCallback: show events of full-screen ads (admob/Interstitial, Rewarded,
// RewardedInterstitial callbacks).
package com.google.android.gms.ads;

/**
 * Lacks onAdImpression, which the Mobile Ads FullScreenContentCallback also offers.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
