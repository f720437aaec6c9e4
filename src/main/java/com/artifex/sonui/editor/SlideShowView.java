/*
 * Shows one SlideShowPageLayout at a time, building a fresh one for each slide and destroying the
 * previous one. The BitmapCache is shared across slides until dispose. The document and library
 * are static and must be set through setDoc and setLib before the view first gets a size, since
 * the first slide appears from onSizeChanged. Page events from the current layout come back
 * through PageEventListener and are passed to the Listener under its own names, such as
 * onPageShown as onPageAnimating.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.artifex.solib.SODoc;
import com.artifex.solib.SOLib;

/**
 * Shows a document's slides one at a time, full size and centred. A tap or swipe first plays the
 * slide's next waiting animation; with none left it moves to the next slide, and past the last
 * slide the show is over.
 */
public class SlideShowView extends RelativeLayout implements PageEventListener
{
    /** What a slide show tells the screen showing it. */
    public interface Listener
    {
        void onSlideStarted(int slideNum);
        void onSlideEnded(int slideNum);
        void onSlideShowCompleted();
        void onPageAnimating(int pageNum);
        void onAnimationsStarted(int pageNum);
        void onAnimationsCompleted(int pageNum);
        void onAnimationWaiting(int pageNum);
    }

    /**
     * Static, so every SlideShowView in the process shows the same document; a new setDoc affects
     * the next slide built.
     */
    private static SODoc doc;
    private static SOLib lib;

    private final BitmapCache bitmapCache = new BitmapCache();
    private SlideShowPageLayout slide;
    private Listener listener;
    /**
     * Index of the slide shown; -1 until the first one, and dispose leaves it as it is.
     */
    private int current = -1;

    public SlideShowView(Context context)
    {
        super(context);
    }

    public SlideShowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** The document the next slide show shows. */
    public static void setDoc(SODoc d)
    {
        doc = d;
    }

    public static void setLib(SOLib l)
    {
        lib = l;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first slide waits for a non-zero size and a document with pages. Once a slide
        // exists, a resize lays it out again at the new size instead. After dispose, current stays
        // set and slide is null, so neither branch runs.
        if (current < 0 && w > 0 && h > 0 && doc != null && doc.getNumPages() > 0)
            showSlide(0);
        else if (slide != null)
            slide.resumePage(w, h, true);
    }

    private void showSlide(int slideNum)
    {
        // The old layout is removed and destroyed before current moves, so only one slide layout
        // is attached at a time.
        if (slide != null)
        {
            removeView(slide);
            slide.destroy();
        }
        current = slideNum;
        slide = new SlideShowPageLayout(doc, bitmapCache, getContext(), lib);
        slide.setListener(this);
        addView(slide);
        slide.setupPage(slideNum, getWidth(), getHeight());
        // The progress callback redraws the layout it was made for, captured here, not whatever
        // slide holds when the callback fires.
        final SlideShowPageLayout shown = slide;
        slide.playAnimations(progress -> shown.invalidate());
        if (listener != null)
            listener.onSlideStarted(slideNum);
    }

    public void showNextSlide()
    {
        // Nothing happens while the slide reports animations, so a slide ends only once
        // hasAnimations is false.
        if (slide == null || slide.hasAnimations())
            return;
        if (listener != null)
            listener.onSlideEnded(current);
        // With 5 slides and current 4, the test 5 < 5 fails, so the last slide stays up and only
        // onSlideShowCompleted is sent.
        if (current + 1 < doc.getNumPages())
            showSlide(current + 1);
        else if (listener != null)
            listener.onSlideShowCompleted();
    }

    public void showPreviousSlide()
    {
        // On the first slide (current 0), going back does nothing and sends no event.
        if (slide != null && current > 0)
        {
            if (listener != null)
                listener.onSlideEnded(current);
            showSlide(current - 1);
        }
    }

    /** Ends the show and lets go of its slide and bitmaps. */
    public void dispose()
    {
        if (slide != null)
        {
            removeView(slide);
            slide.destroy();
        }
        slide = null;
        bitmapCache.destroy();
        // Dropping the listener silences any page events the destroyed slide still sends.
        listener = null;
    }

    @Override
    public void onAnimationStart(int pageNumber)
    {
        if (listener != null)
            listener.onAnimationsStarted(pageNumber);
    }

    @Override
    public void onAnimationEnd(int pageNumber)
    {
        if (listener != null)
            listener.onAnimationsCompleted(pageNumber);
    }

    @Override
    public void onPageHidden(int pageNumber)
    {
        if (listener != null)
            listener.onAnimationWaiting(pageNumber);
    }

    @Override
    public void onPageShown(int pageNumber)
    {
        if (listener != null)
            listener.onPageAnimating(pageNumber);
    }
}
