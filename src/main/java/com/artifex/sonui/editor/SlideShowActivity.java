/*
 * Runs a slide show for a document handed over through a static setter before launch. onCreate
 * passes that document's doc and the library to SlideShowView, inflates the layout, and exits at
 * once if there is no document. Otherwise, touches on a mask view go through a gesture detector to
 * the slide show view. Swipes and taps change slides, and a long press or the show's completion
 * ends the activity, whose finish detaches touch handling and disposes the view.
 */
package com.artifex.sonui.editor;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.artifex.solib.SOLib;

public class SlideShowActivity extends BaseActivity implements SlideShowView.Listener
{
    private String tag = "SlideShowActivity";
    private boolean loggingEnabled = false;

    /**
     * Static so it can be set before the activity exists; nothing clears it, so a later launch
     * reuses it unless setDocument is called again.
     */
    private static SlideDocument pendingDocument;
    private SlideDocument document;
    private SlideShowView slideShowView = null;

    public static void setDocument(SlideDocument d)
    {
        pendingDocument = d;
    }

    @Override
    public void onSlideStarted(int slideNum)
    {
        if (loggingEnabled)
            String.format("Slide %d started", slideNum);
    }

    @Override
    public void onSlideShowCompleted()
    {
        if (loggingEnabled)
            String.format("Slide show completed");

        // Closing here runs the cleanup in the overriding finish below.
        finish();
    }

    @Override
    public void onPageAnimating(int pageNum)
    {
        if (loggingEnabled)
            String.format("Page %d is currently animating", pageNum);
    }

    @Override
    public void onAnimationsCompleted(int pageNum)
    {
        if (loggingEnabled)
            String.format("Animations completed for page %d", pageNum);
    }

    @Override
    public void onAnimationsStarted(int pageNum)
    {
        if (loggingEnabled)
            String.format("Animations started for page %d", pageNum);
    }

    @Override
    public void onAnimationWaiting(int pageNum)
    {
        if (loggingEnabled)
            String.format("Animations waiting for an event on page %d", pageNum);
    }

    @Override
    public void onSlideEnded(int slideNum)
    {
        if (loggingEnabled)
            String.format("Slide %d ended", slideNum);
    }

    /**
     * Needs the mask view and slideShowView that onCreate sets up after its early exit, since both
     * are dereferenced here.
     */
    @Override
    public void finish()
    {
        // stop getting gesture/touch events
        View touchSurface = findViewById(EditorIds.sodkEditorMaskId);
        touchSurface.setOnTouchListener(null);

        // dispose document, internal and external to slideshow view
        document = null;
        slideShowView.dispose();
        slideShowView = null;

        super.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // If setDocument was never called (or the process was started again) this is null, and the
        // check below exits.
        document = pendingDocument;

        // set properties of slideshow view
        SlideShowView.setDoc(document != null ? document.getDoc() : null);
        // Both setters are static and run before the layout holding the SlideShowView is inflated.
        SlideShowView.setLib(SOLib.getLib(this));

        // inflate slideshow view
        setContentView(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.layout.sodk_editor_slide_show);

        // if set up is incomplete/invalid, just exit
        if (document == null || document.getDoc() == null) {
            // Calls super.finish, bypassing this class's finish, whose slideShowView.dispose()
            // would meet a null field here.
            super.finish();
            return;
        }

        // set up for gesture handling
        View touchSurface = findViewById(EditorIds.sodkEditorMaskId);

        final GestureDetector gestureDetector = new GestureDetector(this.getBaseContext(), new GestureHandler());
        touchSurface.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Consumes every touch on the mask whatever the detector did with it, so the
                // detector keeps getting the rest of each gesture.
                return true;
            }});

        slideShowView = (SlideShowView)findViewById(EditorIds.sodkEditorSlideShowViewId);
        slideShowView.setListener(this);
    }

    class GestureHandler extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            final int SWIPE_MIN_DISTANCE = 100;
            final int SWIPE_THRESHOLD_VELOCITY = 100;

            float e1y = e1.getY();
            float e2y = e2.getY();

            float e1x = e1.getX();
            float e2x = e2.getX();

            float dy = e2y - e1y;
            float dx = e2x - e1x;

            // Only mostly horizontal flings count: dx = -150, dy = 40 with velocityX = -800 passes
            // every test and shows the next slide, while dx = 150 shows the previous one.
            if (Math.abs(dx) > Math.abs(dy)) {
                if (Math.abs(dx) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    if (dx > 0)
                        slideShowView.showPreviousSlide();
                    else
                        slideShowView.showNextSlide();
                }
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            // Goes through the overriding finish, so touch handling is removed and the view
            // disposed.
            finish();
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            // advance to next slide
            slideShowView.showNextSlide();
            return false;
        }
    };
}
