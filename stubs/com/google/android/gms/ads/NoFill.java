// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// NoFill: delivers the no-fill error on the main thread after the call returns, as a real load
// reports asynchronously. Used by the load calls of these stand-ins.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static void deliver(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    static void deliver(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
