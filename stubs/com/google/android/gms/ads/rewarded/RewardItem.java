// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// RewardItem: the reward given to OnUserEarnedRewardListener.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
