// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// LoadAdError: what every load reports (admob/*LoadCallback, NativeAdLoaderBuilder, BannerAdListener).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error of a load that found no ad to serve. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
