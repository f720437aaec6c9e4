// Stand-in for the Google Mobile Ads API (play-services-ads-api is not served here): ads never fill.
// MediaView: the media slot of the medium native templates (customviews/ads/NativeMedium*TemplateView).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Has no setMediaContent or setImageScaleType and shows nothing, unlike the Mobile Ads MediaView.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
