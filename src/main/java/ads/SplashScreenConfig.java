/*
 * Holds nine immutable splash-screen ad settings: several long timing values, two AdType choices,
 * retry settings and a consent-ordering flag. Only the two AdType arguments are null-checked; the
 * rest are primitives stored as given. equals, hashCode and toString each cover all nine fields in
 * one fixed order, so two configs built from the same values are interchangeable as map keys or
 * set members.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenConfig {

    private final long maxTimeToWaitAppOpenAd;
    private final long timeSkipAppOpenAdWhenNotAvailable;

    /**
     * A second AdType kept alongside adType; equals compares both, so configs that differ only
     * here are unequal.
     */
    private final AdType adTypeFirstOpen;

    private final AdType adType;

    private final long minTimeWaitProgressBeforeShowAd;
    private final boolean isEnableRetry;
    /**
     * Any int is stored, including zero or negative; nothing here ties it to retryFixedDelay or
     * isEnableRetry.
     */
    private final int maxRetryCount;
    /**
     * A single fixed value rather than a list like the rewarded configs' retry intervals. Any long
     * is accepted, including zero or negative.
     */
    private final long retryFixedDelay;
    private final boolean isLoadBeforeEuConsent;

    public SplashScreenConfig(long maxTimeToWaitAppOpenAd, long timeSkipAppOpenAdWhenNotAvailable, AdType adTypeFirstOpen, AdType adType, long minTimeWaitProgressBeforeShowAd, boolean isEnableRetry, int maxRetryCount, long retryFixedDelay, boolean isLoadBeforeEuConsent) {
        // Both AdType arguments must be non-null, or construction throws before any field is set.
        // The long, int and boolean arguments need no check.
        Intrinsics.checkNotNullParameter(adTypeFirstOpen, "adTypeFirstOpen");
        Intrinsics.checkNotNullParameter(adType, "adType");

        this.maxTimeToWaitAppOpenAd = maxTimeToWaitAppOpenAd;
        this.timeSkipAppOpenAdWhenNotAvailable = timeSkipAppOpenAdWhenNotAvailable;
        this.adTypeFirstOpen = adTypeFirstOpen;
        this.adType = adType;
        this.minTimeWaitProgressBeforeShowAd = minTimeWaitProgressBeforeShowAd;
        this.isEnableRetry = isEnableRetry;
        this.maxRetryCount = maxRetryCount;
        this.retryFixedDelay = retryFixedDelay;
        this.isLoadBeforeEuConsent = isLoadBeforeEuConsent;
    }

    public final AdType getAdType() {
        return this.adType;
    }

    public final AdType getAdTypeFirstOpen() {
        return this.adTypeFirstOpen;
    }

    public final int getMaxRetryCount() {
        return this.maxRetryCount;
    }

    public final long getMaxTimeToWaitAppOpenAd() {
        return this.maxTimeToWaitAppOpenAd;
    }

    public final long getTimeSkipAppOpenAdWhenNotAvailable() {
        return this.timeSkipAppOpenAdWhenNotAvailable;
    }

    public final long getMinTimeWaitProgressBeforeShowAd() {
        return this.minTimeWaitProgressBeforeShowAd;
    }

    public final boolean isEnableRetry() {
        return this.isEnableRetry;
    }

    public final long getRetryFixedDelay() {
        return this.retryFixedDelay;
    }

    public final boolean isLoadBeforeEuConsent() {
        return this.isLoadBeforeEuConsent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashScreenConfig)) {
            return false;
        }
        SplashScreenConfig splashScreenConfig = (SplashScreenConfig) obj;
        if (this.maxTimeToWaitAppOpenAd != splashScreenConfig.maxTimeToWaitAppOpenAd) {
            return false;
        }
        if (this.timeSkipAppOpenAdWhenNotAvailable != splashScreenConfig.timeSkipAppOpenAdWhenNotAvailable) {
            return false;
        }
        // The two AdType fields go through Intrinsics.areEqual, so they are matched with their own
        // equals rather than by reference.
        if (!Intrinsics.areEqual(this.adTypeFirstOpen, splashScreenConfig.adTypeFirstOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, splashScreenConfig.adType)) {
            return false;
        }
        if (this.minTimeWaitProgressBeforeShowAd != splashScreenConfig.minTimeWaitProgressBeforeShowAd) {
            return false;
        }
        if (this.isEnableRetry != splashScreenConfig.isEnableRetry) {
            return false;
        }
        if (this.maxRetryCount != splashScreenConfig.maxRetryCount) {
            return false;
        }
        if (this.retryFixedDelay != splashScreenConfig.retryFixedDelay) {
            return false;
        }
        // Reached only when the eight earlier fields all match, so this last flag decides the
        // result.
        return this.isLoadBeforeEuConsent == splashScreenConfig.isLoadBeforeEuConsent;
    }

    public int hashCode() {
        // Nine fields are folded with multiplier 31 in equals order. Long.hashCode XORs the high
        // and low 32 bits of each long, so for example 1 and 4294967296 both hash to 1.
        return (((((((((((((((Long.hashCode(this.maxTimeToWaitAppOpenAd) * 31) + Long.hashCode(this.timeSkipAppOpenAdWhenNotAvailable)) * 31) + this.adTypeFirstOpen.hashCode()) * 31) + this.adType.hashCode()) * 31) + Long.hashCode(this.minTimeWaitProgressBeforeShowAd)) * 31) + Boolean.hashCode(this.isEnableRetry)) * 31) + Integer.hashCode(this.maxRetryCount)) * 31) + Long.hashCode(this.retryFixedDelay)) * 31) + Boolean.hashCode(this.isLoadBeforeEuConsent);
    }

    public String toString() {
        // Fields are copied to locals and appended in declaration order, producing text such as
        // SplashScreenConfig(maxTimeToWaitAppOpenAd=..., ..., isLoadBeforeEuConsent=false).
        long maxTimeToWaitAppOpenAd = this.maxTimeToWaitAppOpenAd;
        long timeSkipAppOpenAdWhenNotAvailable = this.timeSkipAppOpenAdWhenNotAvailable;
        AdType adTypeFirstOpen = this.adTypeFirstOpen;
        AdType adType = this.adType;
        long minTimeWaitProgressBeforeShowAd = this.minTimeWaitProgressBeforeShowAd;
        boolean isEnableRetry = this.isEnableRetry;
        int maxRetryCount = this.maxRetryCount;
        long retryFixedDelay = this.retryFixedDelay;
        boolean isLoadBeforeEuConsent = this.isLoadBeforeEuConsent;

        StringBuilder sb = new StringBuilder("SplashScreenConfig(maxTimeToWaitAppOpenAd=");
        sb.append(maxTimeToWaitAppOpenAd);
        sb.append(", timeSkipAppOpenAdWhenNotAvailable=");
        sb.append(timeSkipAppOpenAdWhenNotAvailable);
        sb.append(", adTypeFirstOpen=");
        sb.append(adTypeFirstOpen);
        sb.append(", adType=");
        sb.append(adType);
        sb.append(", minTimeWaitProgressBeforeShowAd=");
        sb.append(minTimeWaitProgressBeforeShowAd);
        sb.append(", isEnableRetry=");
        sb.append(isEnableRetry);
        sb.append(", maxRetryCount=");
        sb.append(maxRetryCount);
        sb.append(", retryFixedDelay=");
        sb.append(retryFixedDelay);
        sb.append(", isLoadBeforeEuConsent=");
        sb.append(isLoadBeforeEuConsent);
        sb.append(")");
        return sb.toString();
    }
}
