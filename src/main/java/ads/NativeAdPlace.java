/*
 * Describes one native ad slot: the same place name, ad id, type and three flags as the
 * interstitial place, plus a template size and seven optional style strings for the
 * call-to-action, border, background and text. The constructor requires the template size, place
 * name, ad id and type, while the style strings may be null. Every value is final and read through
 * getters, and equals, hashCode and toString cover all fourteen fields, with null style strings
 * handled explicitly in the hash.
 */
package ads;

import melbenex.recoveryfilez.domain.data.AdPlaceName;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdPlace extends AdPlace {
    private final AdType adType;
    private final String adId;
    private final NativeTemplateSize nativeTemplateSize;
    /**
     * The seven style strings from backgroundCta through textBodyColor are not null-checked, so
     * each may be null and any reader of their getters must allow for that.
     */
    private final String backgroundCta;
    private final String strokeCta;
    private final String textColorCta;
    private final String borderColor;
    private final String backgroundAds;
    private final String textTitleColor;
    private final String textBodyColor;
    private final AdPlaceName placeName;
    private final boolean isEnable;
    private final boolean isAutoLoadAfterDismiss;
    private final boolean isIgnoreInterval;

    public NativeAdPlace(NativeTemplateSize nativeTemplateSize,
                         String backgroundCta,
                         String strokeCta,
                         String textColorCta,
                         String borderColor,
                         String backgroundAds,
                         String textTitleColor,
                         String textBodyColor,
                         AdPlaceName placeName,
                         String adId,
                         boolean isEnable,
                         AdType adType,
                         boolean isAutoLoadAfterDismiss,
                         boolean isIgnoreInterval) {
        super(null);
        // A null in any of these four arguments throws before a field is set; the seven style
        // strings are not checked.
        Intrinsics.checkNotNullParameter(nativeTemplateSize, "nativeTemplateSize");
        Intrinsics.checkNotNullParameter(placeName, "placeName");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.nativeTemplateSize = nativeTemplateSize;
        this.backgroundCta = backgroundCta;
        this.strokeCta = strokeCta;
        this.textColorCta = textColorCta;
        this.borderColor = borderColor;
        this.backgroundAds = backgroundAds;
        this.textTitleColor = textTitleColor;
        this.textBodyColor = textBodyColor;
        this.placeName = placeName;
        this.adId = adId;
        this.isEnable = isEnable;
        this.adType = adType;
        this.isAutoLoadAfterDismiss = isAutoLoadAfterDismiss;
        this.isIgnoreInterval = isIgnoreInterval;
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
     * Walks the fields in constructor order and returns false at the first difference; the
     * nullable style strings go through Intrinsics.areEqual, which treats two nulls as equal and
     * null against a value as different, and placeName alone is compared by reference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdPlace)) {
            return false;
        }
        NativeAdPlace nativeAdPlace = (NativeAdPlace) obj;
        if (!Intrinsics.areEqual(this.nativeTemplateSize, nativeAdPlace.nativeTemplateSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundCta, nativeAdPlace.backgroundCta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeCta, nativeAdPlace.strokeCta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColorCta, nativeAdPlace.textColorCta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderColor, nativeAdPlace.borderColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundAds, nativeAdPlace.backgroundAds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textTitleColor, nativeAdPlace.textTitleColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textBodyColor, nativeAdPlace.textBodyColor)) {
            return false;
        }
        if (this.placeName != nativeAdPlace.placeName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, nativeAdPlace.adId)) {
            return false;
        }
        if (this.isEnable != nativeAdPlace.isEnable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, nativeAdPlace.adType)) {
            return false;
        }
        if (this.isAutoLoadAfterDismiss != nativeAdPlace.isAutoLoadAfterDismiss) {
            return false;
        }
        return this.isIgnoreInterval == nativeAdPlace.isIgnoreInterval;
    }

    /**
     * Like the other style getters below, this may return null because the constructor accepts
     * null for every style string.
     */
    public final String getBackgroundAds() {
        return this.backgroundAds;
    }

    public final String getBackgroundCta() {
        return this.backgroundCta;
    }

    public final String getBorderColor() {
        return this.borderColor;
    }

    public final NativeTemplateSize getNativeTemplateSize() {
        return this.nativeTemplateSize;
    }

    public final String getStrokeCta() {
        return this.strokeCta;
    }

    public final String getTextBodyColor() {
        return this.textBodyColor;
    }

    public final String getTextColorCta() {
        return this.textColorCta;
    }

    public final String getTextTitleColor() {
        return this.textTitleColor;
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
        // Folds the fourteen fields with multiplier 31 in the order equals checks them, and each
        // null style string contributes 0 in place of a hash. The required fields need no guard
        // because the constructor rejects null for them. The last multiply by 31 is done here and
        // the final field added on the next line, which gives the same value as a single
        // expression.
        int hashCode = ((((((((((((((((((((((((this.nativeTemplateSize.hashCode() * 31) + (this.backgroundCta == null ? 0 : this.backgroundCta.hashCode())) * 31) + (this.strokeCta == null ? 0 : this.strokeCta.hashCode())) * 31) + (this.textColorCta == null ? 0 : this.textColorCta.hashCode())) * 31) + (this.borderColor == null ? 0 : this.borderColor.hashCode())) * 31) + (this.backgroundAds == null ? 0 : this.backgroundAds.hashCode())) * 31) + (this.textTitleColor == null ? 0 : this.textTitleColor.hashCode())) * 31) + (this.textBodyColor == null ? 0 : this.textBodyColor.hashCode())) * 31) + this.placeName.hashCode()) * 31) + this.adId.hashCode()) * 31) + Boolean.hashCode(this.isEnable)) * 31) + this.adType.hashCode()) * 31) + Boolean.hashCode(this.isAutoLoadAfterDismiss)) * 31;
        return hashCode + Boolean.hashCode(this.isIgnoreInterval);
    }

    @Override
    public String toString() {
        NativeTemplateSize nativeTemplateSize = this.nativeTemplateSize;
        String backgroundCta = this.backgroundCta;
        String strokeCta = this.strokeCta;
        String textColorCta = this.textColorCta;
        String borderColor = this.borderColor;
        String backgroundAds = this.backgroundAds;
        String textTitleColor = this.textTitleColor;
        String textBodyColor = this.textBodyColor;
        AdPlaceName adPlaceName = this.placeName;
        String adId = this.adId;
        boolean isEnable = this.isEnable;
        AdType adType = this.adType;
        boolean isAutoLoadAfterDismiss = this.isAutoLoadAfterDismiss;
        boolean isIgnoreInterval = this.isIgnoreInterval;

        // Prints each field in constructor order; a null style string appears as the text null
        // because string concatenation converts it that way.
        return
                "NativeAdPlace(nativeTemplateSize=" + nativeTemplateSize
                        +", backgroundCta=" + backgroundCta
                        + ", strokeCta=" + strokeCta
                        + ", textColorCta=" + textColorCta
                        + ", borderColor=" + borderColor
                        + ", backgroundAds=" + backgroundAds
                        + ", textTitleColor=" + textTitleColor
                        + ", textBodyColor=" + textBodyColor
                        + ", placeName=" + adPlaceName
                        + ", adId=" + adId
                        + ", isEnable=" + isEnable
                        + ", adType=" + adType
                        + ", isAutoLoadAfterDismiss=" + isAutoLoadAfterDismiss
                        + ", isIgnoreInterval=" + isIgnoreInterval + ")";
    }
}
