/*
 * Holds a fixed, immutable set of ad-place settings and returns them through the AdPlace
 * overrides. The no-argument constructor goes through the mask constructor, which swaps in
 * defaults and then delegates to the six-argument constructor. Every path therefore ends in the
 * same null checks and field assignments. Equality, hashing and the text form all cover the same
 * six fields in the same order.
 */
package ads;

import melbenex.recoveryfilez.domain.data.AdPlaceName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * Placeholder ad place; every value defaults to AdPlaceName.NONE, an empty id and disabled flags.
 */

public final class NoneAdPlace extends AdPlace {

    private final AdPlaceName placeName;

    private final String adId;

    private final boolean isEnable;

    private final AdType adType;

    private final boolean isAutoLoadAfterDismiss;

    private final boolean isIgnoreInterval;

    public NoneAdPlace() {
        // Mask 63 is binary 111111, so all six bits are set and each argument is replaced by its
        // default. The nulls and falses passed here are never read, and the trailing null fills
        // the marker slot.
        this(null, null, false, null, false, false, 63, null);
    }

    public NoneAdPlace(AdPlaceName placeName, String adId, boolean isEnable, AdType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(null);

        // These checks run before any field is set, so a null name, id or type fails construction.
        // The booleans are primitives and need no check.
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

    // Each set bit in mask replaces the matching argument with its default value.
    public NoneAdPlace(AdPlaceName placeName, String adId, boolean isEnable, AdType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval, int mask, DefaultConstructorMarker marker) {
        // For example, mask 10 sets bits 2 and 8, which gives an empty adId and
        // AdType.Default.INSTANCE while the other four arguments pass through unchanged.
        this((mask & 1) != 0 ? AdPlaceName.NONE : placeName, (mask & 2) != 0 ? "" : adId, (mask & 4) != 0 ? false : isEnable, (mask & 8) != 0 ? AdType.Default.INSTANCE : adType, (mask & 16) != 0 ? false : isAutoLoadAfterDismiss, (mask & 32) != 0 ? false : isIgnoreInterval);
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
        if (!(obj instanceof NoneAdPlace)) {
            return false;
        }
        NoneAdPlace noneAdPlace = (NoneAdPlace) obj;
        // The place name is compared by reference with !=, while the id and type below go through
        // Intrinsics.areEqual, which is equals with null handling.
        if (this.placeName != noneAdPlace.placeName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, noneAdPlace.adId)) {
            return false;
        }
        if (this.isEnable != noneAdPlace.isEnable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, noneAdPlace.adType)) {
            return false;
        }
        return this.isAutoLoadAfterDismiss == noneAdPlace.isAutoLoadAfterDismiss && this.isIgnoreInterval == noneAdPlace.isIgnoreInterval;
    }

    public int hashCode() {
        // Each field's hash is folded in with a multiplier of 31 in the same order that equals
        // compares them, so equal instances hash alike; overflow simply wraps.
        return (((((((((this.placeName.hashCode() * 31) + this.adId.hashCode()) * 31) + Boolean.hashCode(this.isEnable)) * 31) + this.adType.hashCode()) * 31) + Boolean.hashCode(this.isAutoLoadAfterDismiss)) * 31) + Boolean.hashCode(this.isIgnoreInterval);
    }

    public String toString() {
        AdPlaceName placeName = this.placeName;
        String adId = this.adId;
        boolean isEnable = this.isEnable;
        AdType adType = this.adType;
        boolean isAutoLoadAfterDismiss = this.isAutoLoadAfterDismiss;
        boolean isIgnoreInterval = this.isIgnoreInterval;

        StringBuilder sb = new StringBuilder("NoneAdPlace(placeName=");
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
