// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdListener: banner and native load events (admob/BannerAdListener, NativeAdLoaderBuilder).
package com.google.android.gms.ads;

/**
 * Lacks onAdOpened and onAdClosed, which the Mobile Ads AdListener also offers.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
