// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdRequest: passed to the load calls (the app's ad manager builds it).
package com.google.android.gms.ads;

/**
 * The Builder offers none of the targeting options, such as keywords or a content URL, that the
 * Mobile Ads AdRequest.Builder has.
 */
public class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
