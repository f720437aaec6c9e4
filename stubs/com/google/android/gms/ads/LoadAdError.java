// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// LoadAdError: what every load reports (admob/*LoadCallback, NativeAdLoaderBuilder, BannerAdListener).
package com.google.android.gms.ads;

/**
 * Has no error code, domain or ResponseInfo, unlike the Mobile Ads LoadAdError, whose getCode
 * tells a no-fill apart from other failures.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** The error of a load that found no ad to serve. */
    static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
