/*
 * Holds the settings of one interstitial ad slot: its place name, ad id, type, an enable flag, a
 * flag for loading again after dismissal and a flag for ignoring the interval. All six values are
 * fixed at construction and exposed through the AdPlace getters. equals, hashCode and toString are
 * built from the same six fields, so two instances with equal settings behave as the same key in a
 * map or set.
 */
package ads;

import melbenex.recoveryfilez.domain.data.AdPlaceName;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdPlace extends AdPlace {
    private final AdPlaceName placeName;
    private final String adId;
    private final boolean isEnable;
    private final AdType adType;
    private final boolean isAutoLoadAfterDismiss;
    private final boolean isIgnoreInterval;

    public InterstitialAdPlace(AdPlaceName placeName,
                               String adId,
                               boolean isEnable,
                               AdType adType,
                               boolean isAutoLoadAfterDismiss,
                               boolean isIgnoreInterval){
        super(null);
        // A missing name, id or type fails at once instead of leaving a half-built object.
        Intrinsics.checkNotNullParameter(placeName,"placeName");
        Intrinsics.checkNotNullParameter(adId,"adId");
        Intrinsics.checkNotNullParameter(adType,"adType");

        this.placeName=placeName;
        this.adId=adId;
        this.isEnable=isEnable;
        this.adType=adType;
        this.isAutoLoadAfterDismiss=isAutoLoadAfterDismiss;
        this.isIgnoreInterval=isIgnoreInterval;
    }

    @Override
    public String getAdId() {
        return this.adId;
    }

    @Override
    public AdType getAdType() {
        return this.adType;
    }

    @Override
    public AdPlaceName getPlaceName() {
        return this.placeName;
    }

    @Override
    public boolean isAutoLoadAfterDismiss() {
        return this.isAutoLoadAfterDismiss;
    }

    /**
     * Fields are compared in constructor order and the first difference returns false; placeName
     * is compared by reference with != while adId and adType go through the equals-based
     * Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdPlace)) {
            return false;
        }
        InterstitialAdPlace interstitialAdPlace = (InterstitialAdPlace) obj;
        if (this.placeName != interstitialAdPlace.placeName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, interstitialAdPlace.adId)) {
            return false;
        }
        if (this.isEnable != interstitialAdPlace.isEnable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, interstitialAdPlace.adType)) {
            return false;
        }
        if (this.isAutoLoadAfterDismiss != interstitialAdPlace.isAutoLoadAfterDismiss) {
            return false;
        }
        return this.isIgnoreInterval == interstitialAdPlace.isIgnoreInterval;
    }

    @Override
    public boolean isEnable() {
        return this.isEnable;
    }

    @Override
    public boolean isIgnoreInterval() {
        return this.isIgnoreInterval;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with multiplier 31 in the same order equals checks them, so equal
        // objects hash alike; the first step, for example, is placeName.hashCode() * 31 +
        // adId.hashCode(). No null guard is needed because the constructor rejects null for the
        // three object fields, and int overflow simply wraps.
        return (((((((((this.placeName.hashCode() * 31) + this.adId.hashCode()) * 31) + Boolean.hashCode(this.isEnable)) * 31) + this.adType.hashCode()) * 31) + Boolean.hashCode(this.isAutoLoadAfterDismiss)) * 31) + Boolean.hashCode(this.isIgnoreInterval);
    }

    @Override
    public String toString() {
        AdPlaceName adPlaceName = this.placeName;
        String adId = this.adId;
        boolean isEnable = this.isEnable;
        AdType adType = this.adType;
        boolean isAutoLoadAfterDismiss = this.isAutoLoadAfterDismiss;
        boolean isIgnoreInterval = this.isIgnoreInterval;
        // Prints every field with its name, in constructor order, for logging and debugging.
        return "InterstitialAdPlace(placeName=" + adPlaceName + ", adId=" + adId + ", isEnable=" + isEnable + ", adType=" + adType + ", isAutoLoadAfterDismiss=" + isAutoLoadAfterDismiss + ", isIgnoreInterval=" + isIgnoreInterval + ")";
    }
}
