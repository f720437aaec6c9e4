/*
 * Models one rewarded-video ad place as six immutable values fixed at construction and exposed
 * through the AdPlace overrides. Construction validates the three reference arguments. equals,
 * hashCode and toString each cover all six fields in the same order, so the class behaves as a
 * value.
 */
package ads;

import melbenex.recoveryfilez.domain.data.AdPlaceName;
import kotlin.jvm.internal.Intrinsics;

/*
 * RewardedVideoAd place
 */

public final class RewardedVideoAdPlace extends AdPlace {

    private final AdPlaceName placeName;

    private final String adId;

    private final boolean isEnable;

    private final AdType adType;

    private final boolean isAutoLoadAfterDismiss;
    private final boolean isIgnoreInterval;

    public RewardedVideoAdPlace(AdPlaceName placeName, String adId, boolean isEnable, AdType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(null);

        Intrinsics.checkNotNullParameter(placeName, "placeName");
        Intrinsics.checkNotNullParameter(adId, "adId");
        // A null placeName, adId or adType throws here, before any assignment. The three flags are
        // primitives and need no check.
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.placeName = placeName;
        this.adId = adId;
        this.isEnable = isEnable;
        this.adType = adType;
        this.isAutoLoadAfterDismiss = isAutoLoadAfterDismiss;
        this.isIgnoreInterval = isIgnoreInterval;
    }

    @Override
    public AdPlaceName getPlaceName() {
        return this.placeName;
    }

    @Override
    public String getAdId() {
        return this.adId;
    }

    @Override
    public boolean isEnable() {
        return this.isEnable;
    }

    @Override
    public AdType getAdType() {
        return this.adType;
    }

    @Override
    public boolean isAutoLoadAfterDismiss() {
        return this.isAutoLoadAfterDismiss;
    }

    @Override
    public boolean isIgnoreInterval() {
        return this.isIgnoreInterval;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This class test makes an instance unequal to a NoneAdPlace or
        // RewardedInterstitialAdPlace holding the same values.
        if (!(obj instanceof RewardedVideoAdPlace)) {
            return false;
        }
        RewardedVideoAdPlace rewardedVideoAdPlace = (RewardedVideoAdPlace) obj;
        // Names are compared by reference; the id and type below go through Intrinsics.areEqual.
        if (this.placeName != rewardedVideoAdPlace.placeName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, rewardedVideoAdPlace.adId)) {
            return false;
        }
        if (this.isEnable != rewardedVideoAdPlace.isEnable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, rewardedVideoAdPlace.adType)) {
            return false;
        }
        // The last two flags are checked together, and the result is true only when both match.
        return this.isAutoLoadAfterDismiss == rewardedVideoAdPlace.isAutoLoadAfterDismiss && this.isIgnoreInterval == rewardedVideoAdPlace.isIgnoreInterval;
    }

    public int hashCode() {
        // The hash is built with multiplier 31 in equals order. For instance, two places that
        // differ only in isEnable hash apart by (1231 - 1237) * 31^3 = -178746, with overflow
        // wrapping.
        return (((((((((this.placeName.hashCode() * 31) + this.adId.hashCode()) * 31) + Boolean.hashCode(this.isEnable)) * 31) + this.adType.hashCode()) * 31) + Boolean.hashCode(this.isAutoLoadAfterDismiss)) * 31) + Boolean.hashCode(this.isIgnoreInterval);
    }

    public String toString() {
        AdPlaceName placeName = this.placeName;
        String adId = this.adId;
        boolean isEnable = this.isEnable;
        AdType adType = this.adType;
        boolean isAutoLoadAfterDismiss = this.isAutoLoadAfterDismiss;
        boolean isIgnoreInterval = this.isIgnoreInterval;

        // Builds text such as RewardedVideoAdPlace(placeName=..., adId=..., isEnable=true, ...),
        // with the fields in declaration order.
        StringBuilder sb = new StringBuilder("RewardedVideoAdPlace(placeName=");
        sb.append(placeName);
        sb.append(", adId=");
        sb.append(adId);
        sb.append(", isEnable=");
        sb.append(isEnable);
        sb.append(", adType=");
        sb.append(adType);
        sb.append(", isAutoLoadAfterDismiss=");
        sb.append(isAutoLoadAfterDismiss);
        sb.append(", isIgnoreInterval=");
        sb.append(isIgnoreInterval);
        sb.append(")");
        return sb.toString();
    }
}
