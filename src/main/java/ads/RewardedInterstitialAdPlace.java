/*
 * Represents one rewarded-interstitial ad place as six immutable values supplied through a single
 * constructor, with no defaulting path. The values are reported through the AdPlace overrides.
 * Equality, hashing and the text form all cover the same six fields in one fixed order.
 */
package ads;

import melbenex.recoveryfilez.domain.data.AdPlaceName;
import kotlin.jvm.internal.Intrinsics;

/*
 * RewardedInterstitialAd place
 */

public final class RewardedInterstitialAdPlace extends AdPlace {

    private final AdPlaceName placeName;

    private final String adId;

    private final boolean isEnable;

    private final AdType adType;

    private final boolean isAutoLoadAfterDismiss;
    private final boolean isIgnoreInterval;

    public RewardedInterstitialAdPlace(AdPlaceName placeName, String adId, boolean isEnable, AdType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(null);

        // A null placeName, adId or adType throws here, before any field is set, so a constructed
        // instance never holds a null reference field.
        Intrinsics.checkNotNullParameter(placeName, "placeName");
        Intrinsics.checkNotNullParameter(adId, "adId");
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
        // Because of this class test, an instance never equals a NoneAdPlace or
        // RewardedVideoAdPlace, even one holding identical values.
        if (!(obj instanceof RewardedInterstitialAdPlace)) {
            return false;
        }
        RewardedInterstitialAdPlace rewardedInterstitialAdPlace = (RewardedInterstitialAdPlace) obj;
        // The name is compared by reference; the id and type use Intrinsics.areEqual, which is
        // equals with null handling.
        if (this.placeName != rewardedInterstitialAdPlace.placeName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, rewardedInterstitialAdPlace.adId)) {
            return false;
        }
        if (this.isEnable != rewardedInterstitialAdPlace.isEnable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, rewardedInterstitialAdPlace.adType)) {
            return false;
        }
        return this.isAutoLoadAfterDismiss == rewardedInterstitialAdPlace.isAutoLoadAfterDismiss && this.isIgnoreInterval == rewardedInterstitialAdPlace.isIgnoreInterval;
    }

    public int hashCode() {
        // A six-field polynomial hash with multiplier 31, in equals order. For example, changing
        // only isIgnoreInterval from false to true shifts the result by 1231 - 1237 = -6.
        return (((((((((this.placeName.hashCode() * 31) + this.adId.hashCode()) * 31) + Boolean.hashCode(this.isEnable)) * 31) + this.adType.hashCode()) * 31) + Boolean.hashCode(this.isAutoLoadAfterDismiss)) * 31) + Boolean.hashCode(this.isIgnoreInterval);
    }

    public String toString() {
        // The fields are copied to locals and then appended in declaration order, giving text such
        // as RewardedInterstitialAdPlace(placeName=..., adId=..., ...).
        AdPlaceName placeName = this.placeName;
        String adId = this.adId;
        boolean isEnable = this.isEnable;
        AdType adType = this.adType;
        boolean isAutoLoadAfterDismiss = this.isAutoLoadAfterDismiss;
        boolean isIgnoreInterval = this.isIgnoreInterval;

        StringBuilder sb = new StringBuilder("RewardedInterstitialAdPlace(placeName=");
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
