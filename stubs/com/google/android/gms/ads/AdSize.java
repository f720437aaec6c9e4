// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdSize: the banner size type, held as it is by app.args.LaunchArgs (no member of it is used).
package com.google.android.gms.ads;

public final class AdSize {
}
