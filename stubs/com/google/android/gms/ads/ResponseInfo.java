// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// ResponseInfo: read for getLoadedAdapterResponseInfo() when reporting paid events (admob/*).
package com.google.android.gms.ads;

/**
 * The constructor is public and the class offers only getLoadedAdapterResponseInfo. The Mobile Ads
 * ResponseInfo is made by the SDK and also reports a response id and adapter responses.
 */
public final class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
