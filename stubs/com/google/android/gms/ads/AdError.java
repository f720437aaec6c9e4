// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// AdError: the error given to FullScreenContentCallback.onAdFailedToShowFullScreenContent
// (admob/InterstitialCallback, RewardedCallback, RewardedInterstitialCallback).
package com.google.android.gms.ads;

/**
 * Holds only a message, with no code, domain or cause, unlike the Mobile Ads AdError, which is
 * built from a code, a message and a domain.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
