// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdView: the banner view (ads/holder/BannerAdHolder, admob/BannerAdListener, BannerNativeContainerLayout).
// loadAd reports no fill to its AdListener; the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * loadAd does not check that an ad size and ad unit id are set, unlike the Mobile Ads AdView,
 * which throws IllegalStateException when either is missing.
 */
public class AdView extends FrameLayout {
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        NoFill.deliver(adListener);
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Null until an ad has loaded, which never happens here. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void destroy() {
        adListener = null;
        onPaidEventListener = null;
    }
}
