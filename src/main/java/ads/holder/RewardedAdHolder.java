/*
 * Holds one rewarded ad for an AdPlace together with a reward flag and an amount that travel with
 * it. equals, hashCode and toString use all four fields. clear drops the ad, zeroes the reward
 * state and makes the slot reusable again.
 */
package ads.holder;

import ads.AdPlace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdHolder extends AdHolder {
    private AdPlace adPlace;

    private RewardedAd rewardedAd;

    /**
     * Set through setEarnedReward and read through isEarnedReward; clear resets it to false.
     */
    private boolean isEarnedReward;

    private int amount;

    /**
     * i is the amount and i2 the mask: bit 2 nulls the ad, bit 4 forces isEarnedReward false and
     * bit 8 forces amount 0. i2=12 keeps the ad but starts with no reward and amount 0.
     */
    public RewardedAdHolder(AdPlace adPlace,  RewardedAd rewardedAd, boolean z, int i,  int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(adPlace,(i2 & 2) != 0 ? null : rewardedAd,(i2 & 4) != 0 ? false : z,(i2 & 8) != 0 ? 0 : i);
    }

    @Override
    public AdPlace getAdPlace() {
        return this.adPlace;
    }
    @Override
    public boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        if(!(obj instanceof RewardedAdHolder)){
            return false;
        }
        RewardedAdHolder rewardedAdHolder=(RewardedAdHolder) obj;
        if(!Intrinsics.areEqual(this.adPlace,rewardedAdHolder.adPlace)){
            return false;
        }
        if(!Intrinsics.areEqual(this.rewardedAd,rewardedAdHolder.rewardedAd)){
            return false;
        }
        if(this.isEarnedReward!=rewardedAdHolder.isEarnedReward){
            return false;
        }
        if(this.amount!=rewardedAdHolder.amount){
            return false;
        }
        return true;
    }

    /**
     * Resets the reward state with the ad so the next load does not inherit an earlier earned flag
     * or amount; failed stays unchanged.
     */
    @Override
    public void clear() {
        setLoading(false);
        setShown(false);
        this.rewardedAd =null;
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
     * adPlace must be non-null; the hash follows the mutable ad, flag and amount, so it changes
     * after any setter or clear.
     */
    public int hashCode() {
        int result = this.adPlace.hashCode();
        RewardedAd rewardedAd=this.rewardedAd;
        return (((result*31)+(rewardedAd==null?0: rewardedAd.hashCode()))*31+
                Boolean.hashCode(this.isEarnedReward))*31+Integer.hashCode(this.amount);
    }

    public final int getAmount() {
        return this.amount;
    }

    public final RewardedAd getRewardedAd() {
        return this.rewardedAd;
    }

    public final boolean isEarnedReward() {
        return this.isEarnedReward;
    }

    public final void setAmount(int i) {
        this.amount = i;
    }

    public final void setEarnedReward(boolean z) {
        this.isEarnedReward = z;
    }

    public final void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    public String toString() {
        AdPlace adPlace=this.adPlace;
        RewardedAd rewardedAd=this.rewardedAd;
        boolean z=this.isEarnedReward;
        int i=this.amount;
        return "RewardedAdHolder(adPlace=" + adPlace + ", rewardedAd=" + rewardedAd + ", isEarnedReward=" + z + ", amount=" + i + ")";
    }



    public RewardedAdHolder(AdPlace adPlace,  RewardedAd rewardedAd, boolean z, int i) {
        super(null);
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");

        this.adPlace = adPlace;
        this.rewardedAd = rewardedAd;
        this.isEarnedReward = z;
        this.amount = i;
    }
}
