/*
 * Groups the immutable settings for rewarded ads: whether to wait for a load before showing,
 * whether retry is on, a retry cap and a list of per-retry intervals. These come with value-based
 * equals, hashCode and toString.
 */
package ads;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/*
 * RewardedAd Config
 */

public final class RewardedAdTypeConfig {

    private final boolean isWaitLoadToShow;
    private final boolean isEnableRetry;
    private final int maxRetryCount;

    /**
     * Stored as the caller's reference without copying. An empty list is accepted, and nothing
     * here ties its length to maxRetryCount.
     */
    private final List<Long> retryIntervalSecondList;

    public RewardedAdTypeConfig(boolean isWaitLoadToShow, boolean isEnableRetry, int maxRetryCount, List<Long> retryIntervalSecondList) {
        Intrinsics.checkNotNullParameter(retryIntervalSecondList, "retryIntervalSecondList");

        this.isWaitLoadToShow = isWaitLoadToShow;
        this.isEnableRetry = isEnableRetry;
        // Any int is accepted, including zero or negative values; no range check is made.
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalSecondList = retryIntervalSecondList;
    }

    public final List<Long> getRetryIntervalSecondList() {
        return this.retryIntervalSecondList;
    }

    public final int getMaxRetryCount() {
        return this.maxRetryCount;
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
        if (!(obj instanceof RewardedAdTypeConfig)) {
            return false;
        }
        RewardedAdTypeConfig rewardedAdTypeConfig = (RewardedAdTypeConfig) obj;
        if (this.isWaitLoadToShow != rewardedAdTypeConfig.isWaitLoadToShow) {
            return false;
        }
        if (this.isEnableRetry != rewardedAdTypeConfig.isEnableRetry) {
            return false;
        }
        if (this.maxRetryCount != rewardedAdTypeConfig.maxRetryCount) {
            return false;
        }
        // The interval list is compared last with List equality, so two configs match only if
        // their lists hold equal Long values in the same order.
        return Intrinsics.areEqual(this.retryIntervalSecondList, rewardedAdTypeConfig.retryIntervalSecondList);
    }

    public int hashCode() {
        // Folds the four fields with multiplier 31 in the order equals checks them, which keeps
        // equal configs hashing alike.
        return (((((Boolean.hashCode(this.isWaitLoadToShow) * 31) + Boolean.hashCode(this.isEnableRetry)) * 31) + Integer.hashCode(this.maxRetryCount)) * 31) + this.retryIntervalSecondList.hashCode();
    }

    public String toString() {
        return "RewardedAdTypeConfig(isWaitLoadToShow=" + this.isWaitLoadToShow + ", isEnableRetry=" + this.isEnableRetry + ", maxRetryCount=" + this.maxRetryCount + ", retryIntervalSecondList=" + this.retryIntervalSecondList + ")";
    }
}
