// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdSize: the banner size type, held as it is by app.args.LaunchArgs; AdmobManager asks for an
// anchored adaptive size of the screen's width.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Ignores the context and width and returns a size with no dimensions, unlike the Mobile Ads call,
 * which works out a banner height for that width.
 */
public final class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
