// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdError: the error given to FullScreenContentCallback.onAdFailedToShowFullScreenContent
// (admob/InterstitialCallback, RewardedCallback, RewardedInterstitialCallback).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
