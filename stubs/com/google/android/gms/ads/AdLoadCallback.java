// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdLoadCallback: base of the interstitial/rewarded/rewarded-interstitial/app-open load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
