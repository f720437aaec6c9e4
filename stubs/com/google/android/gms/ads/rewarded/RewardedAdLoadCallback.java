// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// RewardedAdLoadCallback: load callback for RewardedAd (the app's admob load callbacks extend it).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
