/*
 * Receives page-view events and answers whether the view is animating or visible.
 */
package com.artifex.solib;

import android.graphics.RectF;

public interface PageViewListener
{
    void onPageChanged(int current);

    void onPageLoaded();

    void onRegionChanged(int current, RectF bounds);

    void onRefresh();

    void onPause();

    boolean isAnimating();

    boolean isVisible();
}
