// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// NativeAdOptions: built in admob/NativeAdLoaderBuilder and passed to AdLoader.Builder.
package com.google.android.gms.ads.nativead;

/**
 * The options are stored, but there are no getters and nothing reads them, unlike the Mobile Ads
 * NativeAdOptions, which has getters such as getMediaAspectRatio.
 */
public final class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 1;

    private final boolean returnUrlsForImageAssets;
    private final int mediaAspectRatio;

    private NativeAdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.mediaAspectRatio = builder.mediaAspectRatio;
    }

    public static final class Builder {
        private boolean returnUrlsForImageAssets;
        private int mediaAspectRatio;

        public Builder setReturnUrlsForImageAssets(boolean value) {
            this.returnUrlsForImageAssets = value;
            return this;
        }

        public Builder setMediaAspectRatio(int value) {
            this.mediaAspectRatio = value;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
