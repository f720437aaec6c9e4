// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// NativeAd: bound by customviews/ads/*TemplateView and held by ads/holder/NativeAdHolder. Since
// AdLoader never fills, no instance is ever made; the members are those the templates read.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Lacks many of the Mobile Ads NativeAd's getters, such as getAdvertiser, getStarRating, getImages
 * and getMediaContent.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract Bundle getExtras();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
