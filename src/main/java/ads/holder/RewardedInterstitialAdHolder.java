/*
 * Holds one rewarded interstitial ad for an AdPlace with its own reward flag and amount. equals,
 * hashCode and toString use the place, the ad, the flag and the amount together. clear drops the
 * ad, zeroes the reward state, resets the retry counter and marks the slot reusable, leaving only
 * the place and the failed flag as they were.
 */
package ads.holder;

import ads.AdPlace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class RewardedInterstitialAdHolder extends AdHolder {
    private AdPlace adPlace;
    /**
     * May be null when the holder is empty or has been cleared.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;
    private boolean isEarnedReward;
    private int amount;

    /**
     * i is the amount and i2 the mask: bit 2 nulls the ad, bit 4 forces isEarnedReward false and
     * bit 8 forces amount 0. i2=14 gives an empty holder with no reward and amount 0.
     */
    public RewardedInterstitialAdHolder(AdPlace adPlace,  RewardedInterstitialAd rewardedInterstitialAd, boolean z, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(adPlace,(i2 & 2) != 0 ? null : rewardedInterstitialAd,(i2 & 4) != 0 ? false : z,(i2 & 8) != 0 ? 0 : i);
    }

    @Override
    public AdPlace getAdPlace() {
        return this.adPlace;
    }

    /**
     * Two holders are equal only when place, ad, flag and amount all match; the same ad with
     * amount 5 and amount 0 does not compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if(this==o){
            return true;
        }
        if(!(o instanceof RewardedInterstitialAdHolder)){
            return false;
        }
        RewardedInterstitialAdHolder rewardedInterstitialAdHolder=(RewardedInterstitialAdHolder) o;
        if(!Intrinsics.areEqual(this.adPlace,rewardedInterstitialAdHolder.adPlace)){
            return false;
        }
        if(!Intrinsics.areEqual(this.rewardedInterstitialAd,rewardedInterstitialAdHolder.rewardedInterstitialAd)){
            return false;
        }
        if(this.isEarnedReward!=rewardedInterstitialAdHolder.isEarnedReward){
            return false;
        }
        if(this.amount!=rewardedInterstitialAdHolder.amount){
            return false;
        }
        return true;
    }

    /**
     * Zeroing isEarnedReward and amount together with the ad keeps a later load from carrying over
     * an earlier result; failed is not touched.
     */
    @Override
    public void clear() {
        setLoading(false);
        setShown(false);
        this.rewardedInterstitialAd =null;
        this.isEarnedReward=false;
        this.amount=0;
        setRetryCount(0);
        setReusable(true);
    }

    @Override
    public void setAdPlace(AdPlace adPlace) {
        Intrinsics.checkNotNullParameter(adPlace, "<set-?>");
        this.adPlace = adPlace;
    }

    /**
     * adPlace must be non-null; a null ad adds 0, and the hash changes whenever the ad, the flag
     * or the amount changes.
     */
    public int hashCode() {
        int result = this.adPlace.hashCode();
        RewardedInterstitialAd rewardedInterstitialAd= this.rewardedInterstitialAd;
        return (((result*31)+(rewardedInterstitialAd==null?0: rewardedInterstitialAd.hashCode()))*31
                +Boolean.hashCode(this.isEarnedReward))*31+Integer.hashCode(this.amount);
    }

    public final int getAmount() {
        return this.amount;
    }

    public final RewardedInterstitialAd getRewardedInterstitialAd() {
        return this.rewardedInterstitialAd;
    }

    public final boolean isEarnedReward() {
        return this.isEarnedReward;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setEarnedReward(boolean z) {
        this.isEarnedReward = z;
    }

    public final void setRewardedInterstitialAd(RewardedInterstitialAd rewardedInterstitialAd) {
        this.rewardedInterstitialAd = rewardedInterstitialAd;
    }

    public String toString() {
        AdPlace adPlace=this.adPlace;
        RewardedInterstitialAd rewardedInterstitialAd= this.rewardedInterstitialAd;
        boolean z= this.isEarnedReward;
        int i= this.amount;
        return "RewardedInterstitialAdHolder(adPlace=" + adPlace + ", rewardedInterstitialAd=" + rewardedInterstitialAd + ", isEarnedReward=" + z + ", amount=" + i + ")";
    }

    public RewardedInterstitialAdHolder(AdPlace adPlace, RewardedInterstitialAd rewardedInterstitialAd, boolean z, int i) {
        super(null);
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");

        this.adPlace = adPlace;
        this.rewardedInterstitialAd = rewardedInterstitialAd;
        this.isEarnedReward = z;
        this.amount = i;
    }


}
