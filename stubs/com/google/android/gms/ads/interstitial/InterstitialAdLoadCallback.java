// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// InterstitialAdLoadCallback: load callback for InterstitialAd (the app's admob load callbacks extend it).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
