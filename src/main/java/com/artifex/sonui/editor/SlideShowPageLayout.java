/*
 * Hosts one slide-show page: a page view that renders into a square bitmap owned by this layout,
 * plus animation layer views created through the PageItemFactory methods. setupPage drops the old
 * layers, switches and resizes the page view, and, when the library has animation enabled, starts
 * a conductor that is given this object as its item factory. playAnimations, pausePage, resumePage
 * and resumePageView act on the page view first and then on each layer that is attached to this
 * view. destroy releases everything and sets a flag, after which the guarded methods do nothing or
 * return defaults.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.artifex.solib.ProgressListener;
import com.artifex.solib.SOBitmap;
import com.artifex.solib.SODoc;
import com.artifex.solib.SOLib;
import com.artifex.solib.SOPage;

import java.util.ArrayList;

public class SlideShowPageLayout extends RelativeLayout implements LayerHost, PageItemFactory {

    private SOLib library;
    private SODoc doc;
    private SOBitmap bitmap;
    private SlideShowPageView pageView;
    /**
     * Set only by destroy; afterwards the guarded methods do nothing or return null, 0 or 1.0.
     */
    private boolean destroyed = false;
    /**
     * Cache handed to every animation layer built in createItem.
     */
    private BitmapCache layerFactory = null;
    private PageEventListener listener = null;
    /**
     * Number of render completions playAnimations still waits for before calling its listener.
     */
    private int pendingCallbacks;
    /**
     * Holds every layer made by createItem, attached or not; most loops skip entries with no
     * parent. The list is null after destroy.
     */
    private ArrayList<AnimationLayerView> animationLayers = new ArrayList<AnimationLayerView>();
    private int unusedCount = 0;
    /**
     * Exists only while animation is enabled for the current page; destroy stops it and clears it.
     */
    private SlideShowConductor animationController;

    public SlideShowPageLayout(SODoc sodoc, BitmapCache cache, Context context, SOLib lib) {
        super(context);
        library = lib;
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        doc = sodoc;
        pendingCallbacks = 0;
        // The render bitmap is 120% of the largest screen dimension, leaving a margin on each side.
        Point size = EditorDialogs.getScreenSize(getContext());
        // On a 1080 by 1920 screen: biggest = 1920 * 120 / 100 = 2304, the margin is (2304 - 1920)
        // / 2 = 192, and the bitmap is 2304 by 2304.
        int biggest = Math.max(size.x, size.y);
         biggest = biggest * 120 / 100;
        // The margin is assigned through the class name, so every layout built writes over the
        // same shared value.
        NUIDocView.bitmapMargin = (biggest - Math.max(size.x, size.y)) / 2;
        bitmap = new SOBitmap(biggest, biggest);
        pageView = new SlideShowPageView(getContext(), doc);
        this.addView(pageView);
        layerFactory = cache;
    }

    /**
     * Moves the page view's clip path into this layout's coordinates by adding the page view's
     * position; returns null once destroyed or when there is no path.
     */
    public Path getClipPath() {
        if (!destroyed && pageView != null) {
            Path path = pageView.getClipPath();
            if (path != null)
                path.offset(pageView.getX(), pageView.getY());
            return path;
        }
        return null;
    }

    /**
     * This getter and the next two pass the call to the page view and fall back to null, 0 and 1.0
     * once destroyed.
     */
    public SOPage getPage() {
        if (!destroyed && pageView != null)
            return pageView.getPage();
        return null;
    }

    public int getPageNumber() {
        if (!destroyed && pageView != null)
            return pageView.getPageNumber();
        return 0;
    }

    public double getZoomScale() {
        if (!destroyed && pageView != null)
            return pageView.getZoomScale();
        return 1.0f;
    }

    @Override
    public void invalidate() {
        super.invalidate();

        if (pageView != null)
            pageView.invalidate();

        // The list is null after destroy, so the layer pass stops there.
        if (animationLayers == null)
            return;

        if (!animationLayers.isEmpty()) {
            for (int i = 0; i < animationLayers.size(); i++) {
                AnimationLayerView layerView = animationLayers.get(i);
                if (layerView.getParent() != null)
                    layerView.invalidate();
            }
        }
    }

    /**
     * Returns whatever the conductor's sendEvent(0) gives; false when there is no conductor, as
     * when animation is disabled or the layout is destroyed.
     */
    public boolean hasAnimations() {
        if (animationController == null)
            return false;

        return animationController.sendEvent(0);
    }

    public boolean isZoomed() {
        return false;
    }

    /**
     * Renders the page into the bitmap and renders each attached layer again. Every callback
     * lowers the shared counter, and the caller's listener runs when the counter reaches zero.
     */
    public void playAnimations(final ProgressListener progressListener) {
        if (destroyed || pageView == null)
            return;

        // The listener is notified once the page and every attached layer have reported back.
        if (!animationLayers.isEmpty())
            pendingCallbacks = animationLayers.size() + 1;
        else
            pendingCallbacks = 1;

        pageView.render(
            bitmap,
            new ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    // The progress passed on comes from whichever callback brings the counter to
                    // zero.
                    pendingCallbacks--;
                    if (pendingCallbacks == 0)
                        progressListener.onProgress(progress);
                }
            }
        );

        if (!animationLayers.isEmpty()) {
            for (int i = 0; i < animationLayers.size(); i++) {
                AnimationLayerView layerView = animationLayers.get(i);
                // A detached layer is never rendered, so it is counted off at once, and if it is
                // the last one the listener gets progress 0. With three layers, one of them
                // detached, the count starts at 4, this branch lowers it to 3, and the page and
                // the two attached layers then count it down to zero.
                if (layerView.getParent() == null) {
                    pendingCallbacks--;
                    if (pendingCallbacks == 0)
                        progressListener.onProgress(0);
                } else {
                    layerView.renderLayer(
                        new ProgressListener() {
                            @Override
                            public void onProgress(int progress) {
                                pendingCallbacks--;
                                if (pendingCallbacks == 0)
                                    progressListener.onProgress(progress);
                            }
                        }
                    );
                }
            }
        }
    }

    /**
     * Detaches, releases and removes every layer while holding this object's monitor; the flag is
     * passed to each layer's releaseLayer.
     */
    public void removeAnimationLayers(boolean ignoreAnimationPending) {
        synchronized (this) {
            if (!animationLayers.isEmpty()) {
                // Walking from the end keeps the remaining indices valid while entries are
                // removed.
                for (int i = animationLayers.size() - 1; i >= 0 ; i--) {
                    AnimationLayerView layerView = animationLayers.get(i);
                    removeView(layerView);
                    layerView.releaseLayer(ignoreAnimationPending);
                    animationLayers.remove(layerView);
                }
                // Redraws only when something was removed.
                invalidate();
            }
        }
    }

    /**
     * Tears down in order: the conductor is stopped, the bitmap is recycled and dropped, the page
     * view's bitmaps are released and the view is removed, and then the layers are released with
     * false, where setupPage passes true. After this, setupPage and the other guarded methods
     * return early.
     */
    public void destroy() {
        if (animationController != null)
            animationController.stop();
        animationController = null;
        if (bitmap != null && bitmap.getBitmap() != null)
            bitmap.getBitmap().recycle();
        bitmap = null;
        // Asks the virtual machine to collect garbage now that the bitmap reference is dropped;
        // this is only a hint.
        Runtime.getRuntime().gc();
        if (pageView != null)
            pageView.releaseBitmaps();
        removeView(pageView);
        pageView = null;
        removeAnimationLayers(false);
        animationLayers = null;
        layerFactory = null;
        doc = null;
        library = null;
        listener = null;
        destroyed = true;
    }

    /**
     * Ends rendering on the page view and on each attached layer; resumePageView starts it again.
     */
    public void pausePage() {
        if (!destroyed && pageView != null) {
            pageView.finishRender();
            if (!animationLayers.isEmpty()) {
                for (int i = 0; i < animationLayers.size(); i++) {
                    AnimationLayerView layerView = animationLayers.get(i);
                    if (layerView.getParent() != null)
                        layerView.finishLayerRender();
                }
            }
        }
    }

    /**
     * Resizes to width by height and, when resume is true, renders the page and each attached
     * layer again once their next layout pass has completed, after the new layout params take
     * effect.
     */
    public void resumePage(int width, int height, boolean resume) {
        if (destroyed)
            return;

        resizePage(width, height);

        if (resume) {
            pageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it run only once; otherwise every later
                    // layout would start another render.
                    pageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    pageView.beginRender();
                    pageView.render(bitmap,
                        new ProgressListener() {
                            @Override
                            public void onProgress(int progress) {
                                // A progress of 0 is treated as completion: rendering is ended and
                                // the view is redrawn.
                                if (progress == 0) {
                                    pageView.finishRender();
                                    pageView.invalidate();
                                }
                            }
                        }
                    );
                }
            });

            if (!animationLayers.isEmpty()) {
                for (int i = 0; i < animationLayers.size(); i++) {
                    final AnimationLayerView layerView = animationLayers.get(i);
                    if (layerView.getParent() != null) {
                        layerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                layerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                layerView.beginLayerRender();
                                layerView.renderLayer(
                                    new ProgressListener() {
                                        @Override
                                        public void onProgress(int progress) {
                                            if (progress == 0) {
                                                layerView.finishLayerRender();
                                                layerView.invalidate();
                                            }
                                        }
                                    }
                                );
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Starts rendering again on the page view and on the attached layers, with no resize or render
     * call.
     */
    public void resumePageView() {
        if (!destroyed && pageView != null) {
            pageView.beginRender();
            if (!animationLayers.isEmpty()) {
                for (int i = 0; i < animationLayers.size(); i++) {
                    AnimationLayerView layerView = animationLayers.get(i);
                    if (layerView.getParent() != null)
                        layerView.beginLayerRender();
                }
            }
        }
    }

    /**
     * Fits the page to w by h, then gives the page view and this layout exactly the fitted size,
     * centred in their parents. Each layer is resized to the full w by h, not to the fitted size.
     */
    private void resizePage(int w, int h) {
        pageView.fitPageToSize(w, h);
        Point newSize = pageView.getSize();
        // The page view was added to this RelativeLayout without params, so it holds
        // RelativeLayout.LayoutParams and the cast holds.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pageView.getLayoutParams();
        params.width = newSize.x;
        params.height = newSize.y;
        // -1 is RelativeLayout.TRUE, which turns the centring rule on.
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        pageView.setLayoutParams(params);
        // This layout gets fresh params each time, replacing the MATCH_PARENT ones set in the
        // constructor.
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = newSize.x;
        params.height = newSize.y;
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        setLayoutParams(params);

        if (!animationLayers.isEmpty())
            for (int a = 0; a < animationLayers.size(); a++)
                animationLayers.get(a).resizeLayer(w, h);
    }

    /**
     * Builds a layer sized to the page view's current width and height and sharing the layer
     * cache, then records it; it joins the view tree only through addItem.
     */
    @Override
    public PageItem createItem(SODoc doc, SOPage page, int pageNum, PointF offset, RectF cropBox) {
        AnimationLayerView layerView = new AnimationLayerView(getContext(), doc, page, pageNum, offset, cropBox, layerFactory);
        layerView.resizeLayer(pageView.getWidth(), pageView.getHeight());
        animationLayers.add(layerView);
        return layerView;
    }

    @Override
    public void addItem(PageItem item) {
        // Adds the layer only when it has no parent, so adding it twice does nothing.
        AnimationLayerView layerView = (AnimationLayerView) item;
        if (layerView.getParent() == null) {
            addView(layerView);
            invalidate();
        }
    }

    @Override
    public void removeItem(PageItem item) {
        // Detaches the layer but leaves it in animationLayers, so removeAnimationLayers still
        // releases it later.
        AnimationLayerView layerView = (AnimationLayerView) item;
        removeView(layerView);
        invalidate();
    }

    /**
     * The four factory lifecycle calls map to listener events: clearItems to onPageHidden, showAll
     * to onAnimationEnd, hideAll to onAnimationStart and commitAll to onPageShown; each is skipped
     * when no listener is set.
     */
    @Override
    public void clearItems() {
        if (listener != null)
            listener.onPageHidden(getPageNumber());
    }

    @Override
    public void showAll() {
        if (listener != null)
            listener.onAnimationEnd(getPageNumber());
    }

    @Override
    public void hideAll() {
        if (listener != null)
            listener.onAnimationStart(getPageNumber());
    }

    @Override
    public void commitAll() {
        if (listener != null)
            listener.onPageShown(getPageNumber());
    }

    public void setListener(PageEventListener change) {
        listener = change;
    }

    /**
     * Takes a path in this layout's coordinates and gives the page view and each attached layer a
     * copy shifted into its own coordinates; a null path clears their clips.
     */
    @Override
    public void setClipPath(Path path) {
        if (!destroyed && pageView != null) {
            Path newPath = null;
            if (path != null) {
                // Copies the path so that offsetting it leaves the caller's path unchanged.
                newPath = new Path(path);
                newPath.offset(-pageView.getX(), -pageView.getY());
            }
            pageView.setClipPath(newPath);
            if (!animationLayers.isEmpty()) {
                for (int i = 0; i < animationLayers.size(); i++) {
                    AnimationLayerView layerView = animationLayers.get(i);
                    if (layerView.getParent() != null) {
                        Path layerPath = null;
                        if (newPath != null) {
                            // Each layer copies the original path, not newPath, so only that
                            // layer's own position is subtracted; for a layer at (10, 20) the
                            // point (50, 50) becomes (40, 30).
                            layerPath = new Path(path);
                            layerPath.offset(-layerView.getX(), -layerView.getY());
                        }
                        layerView.setClipPath(layerPath);
                    }
                }
            }
        }
    }

    /**
     * Prepares this layout for another page: drops the existing layers, switches the page view and
     * resizes it, and, when animation is enabled, starts a new conductor. If that conductor is
     * already playing, the page view is given layer -1.
     */
    public void setupPage(int pageNumber, int width, int height) {
        if (destroyed)
            return;
        removeAnimationLayers(true);
        if (pageView != null) {
            pageView.changePage(pageNumber);
            resizePage(width, height);
            if (library.isAnimationEnabled() == true) {
                animationController = new SlideShowConductor(doc, pageView.getPage(), this);
                animationController.start();
                if (animationController.isPlaying())
                    pageView.setLayer(-1);
            }
        }
    }
}
