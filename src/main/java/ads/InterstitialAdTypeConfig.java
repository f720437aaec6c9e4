/*
 * Carries the timing and retry settings for interstitial ads: whether to wait for loading before
 * showing, a per-session count and duration, two interval lengths, and a retry switch with a
 * maximum count and a list of interval values. Every field is final and read through its getter,
 * and equals, hashCode and toString cover all eight fields.
 */
package ads;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdTypeConfig {
    private final int adsPerSession;
    private final boolean enableRetry;
    private final int maxRetryCount;
    /**
     * Stored as the caller's list, not a copy, so later changes to that list show through this
     * getter and change the results of equals and hashCode.
     */
    private final List<Long> retryIntervalSecondList;
    private final long timeInterval;
    private final long timeIntervalAfterShowOpenAd;
    private final long timePerSession;
    private final boolean waitLoadToShow;

    /**
     * Parameter order differs from field declaration order, with waitLoadToShow first, so
     * positional calls must follow this signature. Only the list is null-checked; counts and times
     * are stored as given, with no check for zero or negative values.
     */
    public InterstitialAdTypeConfig(boolean waitLoadToShow,
                                    int adsPerSession,
                                    long timePerSession,
                                    long timeInterval,
                                    long timeIntervalAfterShowOpenAd,
                                    boolean enableRetry,
                                    int maxRetryCount,
                                    List<Long> retryIntervalSecondList) {
        Intrinsics.checkNotNullParameter(retryIntervalSecondList, "retryIntervalSecondList");
        this.waitLoadToShow = waitLoadToShow;
        this.adsPerSession = adsPerSession;
        this.timePerSession = timePerSession;
        this.timeInterval = timeInterval;
        this.timeIntervalAfterShowOpenAd = timeIntervalAfterShowOpenAd;
        this.enableRetry = enableRetry;
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalSecondList = retryIntervalSecondList;
    }

    public final int getAdsPerSession() {
        return this.adsPerSession;
    }

    public final int getMaxRetryCount() {
        return this.maxRetryCount;
    }

    public final List<Long> getRetryIntervalSecondList() {
        return this.retryIntervalSecondList;
    }

    public final long getTimeInterval() {
        return this.timeInterval;
    }

    public final long getTimeIntervalAfterShowOpenAd() {
        return this.timeIntervalAfterShowOpenAd;
    }

    /**
     * Compares the primitive fields first and the list last; Intrinsics.areEqual falls back to
     * List.equals, so two distinct lists with the same elements in the same order count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdTypeConfig)) {
            return false;
        }
        InterstitialAdTypeConfig interstitialAdTypeConfig = (InterstitialAdTypeConfig) obj;
        if (this.waitLoadToShow != interstitialAdTypeConfig.waitLoadToShow) {
            return false;
        }
        if (this.adsPerSession != interstitialAdTypeConfig.adsPerSession) {
            return false;
        }
        if (this.timePerSession != interstitialAdTypeConfig.timePerSession) {
            return false;
        }
        if (this.timeInterval != interstitialAdTypeConfig.timeInterval) {
            return false;
        }
        if (this.timeIntervalAfterShowOpenAd != interstitialAdTypeConfig.timeIntervalAfterShowOpenAd) {
            return false;
        }
        if (this.enableRetry != interstitialAdTypeConfig.enableRetry) {
            return false;
        }
        if (this.maxRetryCount != interstitialAdTypeConfig.maxRetryCount) {
            return false;
        }
        return Intrinsics.areEqual(this.retryIntervalSecondList, interstitialAdTypeConfig.retryIntervalSecondList);
    }

    public final long getTimePerSession() {
        return this.timePerSession;
    }

    public final boolean isEnableRetry() {
        return this.enableRetry;
    }

    public final boolean isWaitLoadToShow() {
        return this.waitLoadToShow;
    }

    @Override
    public int hashCode() {
        // Combines the eight fields with multiplier 31 in the order equals checks them, so equal
        // configs hash alike; Long.hashCode folds each long to an int as (int)(v ^ (v >>> 32)), so
        // a time of 30 contributes 30.
        return (((((((((((((Boolean.hashCode(this.waitLoadToShow) * 31) + Integer.hashCode(this.adsPerSession)) * 31) + Long.hashCode(this.timePerSession)) * 31) + Long.hashCode(this.timeInterval)) * 31) + Long.hashCode(this.timeIntervalAfterShowOpenAd)) * 31) + Boolean.hashCode(this.enableRetry)) * 31) + Integer.hashCode(this.maxRetryCount)) * 31) + this.retryIntervalSecondList.hashCode();
    }

    @Override
    public String toString() {
        boolean waitLoadToShow = this.waitLoadToShow;
        int adsPerSession = this.adsPerSession;
        long timePerSession = this.timePerSession;
        long timeInterval = this.timeInterval;
        long timeIntervalAfterShowOpenAd = this.timeIntervalAfterShowOpenAd;
        boolean enableRetry = this.enableRetry;
        int maxRetryCount = this.maxRetryCount;
        List retryIntervalSecondList = this.retryIntervalSecondList;
        // Labels the two boolean flags isWaitLoadToShow and isEnableRetry, matching their getter
        // names rather than the field names.
        return "InterstitialAdTypeConfig(isWaitLoadToShow=" + waitLoadToShow + ", adsPerSession=" + adsPerSession + ", timePerSession=" + timePerSession + ", timeInterval=" + timeInterval + ", timeIntervalAfterShowOpenAd=" + timeIntervalAfterShowOpenAd + ", isEnableRetry=" + enableRetry + ", maxRetryCount=" + maxRetryCount + ", retryIntervalSecondList=" + retryIntervalSecondList + ")";
    }
}
