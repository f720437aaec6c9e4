// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdValue: the paid-event value handed to OnPaidEventListener (admob/*, AdmobManager.onPaidEvent).
package com.google.android.gms.ads;

/**
 * Has no getValueMicros, getCurrencyCode or getPrecisionType, unlike the Mobile Ads AdValue.
 */
public final class AdValue {
}
