// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// OnPaidEventListener: set on AdView, InterstitialAd, RewardedAd, RewardedInterstitialAd, NativeAd.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
