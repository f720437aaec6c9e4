/*
 * Declares the common getters that every kind of placement answers. Ad code can then read a
 * place's name, unit id, type and switches without knowing its kind. BannerAdPlace, for one, fills
 * them from its data-class properties.
 */
package ads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import melbenex.recoveryfilez.domain.data.AdPlaceName;

/**
 * One ad placement from the remote ad place lists: which place, which ad unit, of which type, and
 * its switches. Closed set: NoneAdPlace, BannerAdPlace, NativeAdPlace, InterstitialAdPlace,
 * RewardedVideoAdPlace, RewardedInterstitialAdPlace.
 */
public abstract class AdPlace {

    /**
     * Private, so it can only be reached through the public overload.
     */
    private AdPlace() {
    }

    /** Subclasses reach the private constructor through this overload; the marker is always null. */
    public AdPlace(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract AdPlaceName getPlaceName();

    public abstract String getAdId();

    public abstract boolean isEnable();

    public abstract AdType getAdType();

    public abstract boolean isAutoLoadAfterDismiss();

    public abstract boolean isIgnoreInterval();
}
