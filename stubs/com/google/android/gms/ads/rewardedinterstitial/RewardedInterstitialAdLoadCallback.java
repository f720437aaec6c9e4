// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// RewardedInterstitialAdLoadCallback: load callback for RewardedInterstitialAd (the app's admob load callbacks extend it).
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
