// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// OnUserEarnedRewardListener: passed to RewardedAd/RewardedInterstitialAd.show.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
