// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdapterResponseInfo: the adapter that filled an ad, passed to AdmobManager.onPaidEvent.
package com.google.android.gms.ads;

/**
 * Reports none of the adapter details, such as getAdapterClassName, that the Mobile Ads
 * AdapterResponseInfo gives.
 */
public final class AdapterResponseInfo {
}
