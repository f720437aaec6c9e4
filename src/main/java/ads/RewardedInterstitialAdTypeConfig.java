/*
 * Holds four rewarded-interstitial settings as a separate immutable type: a wait-before-show flag,
 * a retry flag, a retry cap and a list of retry intervals. These come with value-based equality,
 * hashing and text.
 */
package ads;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialAdTypeConfig {

    private final boolean isWaitLoadToShow;
    private final boolean isEnableRetry;
    private final int maxRetryCount;

    /**
     * Kept as the caller's list reference, not copied; an empty list passes the null check.
     */
    private final List<Long> retryIntervalSecondList;

    public RewardedInterstitialAdTypeConfig(boolean isWaitLoadToShow, boolean isEnableRetry, int maxRetryCount, List<Long> retryIntervalSecondList) {
        // Only the list is null-checked; the other three arguments are primitives.
        Intrinsics.checkNotNullParameter(retryIntervalSecondList, "retryIntervalSecondList");

        this.isWaitLoadToShow = isWaitLoadToShow;
        this.isEnableRetry = isEnableRetry;
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalSecondList = retryIntervalSecondList;
    }

    public final int getMaxRetryCount() {
        return this.maxRetryCount;
    }

    public final List<Long> getRetryIntervalSecondList() {
        return this.retryIntervalSecondList;
    }

    public final boolean isEnableRetry() {
        return this.isEnableRetry;
    }

    public final boolean isWaitLoadToShow() {
        return this.isWaitLoadToShow;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of this instanceof test, a config never equals a RewardedAdTypeConfig with
        // identical values, since the classes differ.
        if (!(obj instanceof RewardedInterstitialAdTypeConfig)) {
            return false;
        }
        RewardedInterstitialAdTypeConfig rewardedInterstitialAdTypeConfig = (RewardedInterstitialAdTypeConfig) obj;
        if (this.isWaitLoadToShow != rewardedInterstitialAdTypeConfig.isWaitLoadToShow) {
            return false;
        }
        if (this.isEnableRetry != rewardedInterstitialAdTypeConfig.isEnableRetry) {
            return false;
        }
        if (this.maxRetryCount != rewardedInterstitialAdTypeConfig.maxRetryCount) {
            return false;
        }
        // The list comparison uses List equality, so both the order and each Long value matter.
        return Intrinsics.areEqual(this.retryIntervalSecondList, rewardedInterstitialAdTypeConfig.retryIntervalSecondList);
    }

    public int hashCode() {
        // Uses multiplier 31 across the four fields in equals order, so equal configs always hash
        // alike.
        return (((((Boolean.hashCode(this.isWaitLoadToShow) * 31) + Boolean.hashCode(this.isEnableRetry)) * 31) + Integer.hashCode(this.maxRetryCount)) * 31) + this.retryIntervalSecondList.hashCode();
    }

    public String toString() {
        return "RewardedInterstitialAdTypeConfig(isWaitLoadToShow=" + this.isWaitLoadToShow + ", isEnableRetry=" + this.isEnableRetry + ", maxRetryCount=" + this.maxRetryCount + ", retryIntervalSecondList=" + this.retryIntervalSecondList + ")";
    }
}
