// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// InterstitialAd: field of ads/holder/InterstitialAdHolder; loaded in admob/InterstitialLoadCallback.
// load(...) always reports no fill to the callback, so no instance is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * load ignores the context, ad unit id and request, which the Mobile Ads InterstitialAd uses to
 * fetch an ad.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        NoFill.deliver(callback);
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
