/*
 * Shows a PowerPoint document: it creates a DocPowerPointView with the side panels hidden, starts
 * SlideShowActivity from a slide-show tab button, and updates only the undo and redo buttons when
 * toolbar state changes. When the pendingDocRefresh flag is set, onResumeView refreshes the
 * document view once and then clears the flag. Back-style selection dismissal counts as handled
 * only for an active selection that cannot be absolutely positioned.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.artifex.solib.SOSelectionLimits;
import com.example.document.customviews.BottomBtn;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class NUIDocViewPpt extends NUIDocView
{
    private BottomBtn slideShowButton;

    /**
     * When true, the next onResumeView refreshes the document view; it is package-private, so
     * other classes in this package can set it.
     */
    boolean pendingDocRefresh = false;

    public NUIDocViewPpt(Context context) {
        super(context);
        init();
    }

    public NUIDocViewPpt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUIDocViewPpt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {}

    @Override
    protected int getLayoutId() { return R.layout.document_view_ppt; }

    @Override
    protected int getDelayTimeBeforeGoBack() { return 750; }

    @Override
    protected DocView createDocView(Activity activity) {
        DocView dv = new DocPowerPointView(activity);
        // Both panels are hidden for every slide document, once the view object exists.
        leftPanel.setVisibility(View.GONE);
        rightPanel.setVisibility(View.GONE);
        return dv;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        updateSelectionState();
        if (pendingDocRefresh)
            getDocView().refreshView();
        // Cleared whether or not it was set, so each request gives at most one refresh.
        pendingDocRefresh = false;
    }

    @Override
    public void applyTargetText(String text) {
        text = EditorDialogs.resolveText(getContext(), text);
        int p = getTargetPageNumber();
        // clear the selection before inserting
        getDoc().clearSelection();
        // The text goes onto the target page, and the view then moves to that same page so the
        // inserted text is visible.
        getDoc().insertText(p, text);
        getDocView().goToPage(p, false);
    }


    @Override
    public void startSlideShow()
    {
        // clear any selection before starting the slideshow
        getDoc().clearSelection();
        getDoc().prepareSlideShow();
        // With no slideDocument, nothing is launched, but the selection has already been cleared
        // and prepareSlideShow called.
        if (slideDocument != null)
        {
            Intent intent = new Intent(getContext(), SlideShowActivity.class);
            // The document reaches the activity through a static setter rather than intent extras,
            // so it must be set before startActivity.
            SlideShowActivity.setDocument(slideDocument);
            intent.setAction(Intent.ACTION_VIEW);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public boolean tryDismissSelection() {
            // If shape/text box is selected then deselect the shape/text box and return true;
            final SOSelectionLimits selectionLimits = getDocView().getSelectionLimits();
            if (selectionLimits != null && selectionLimits.getIsActive()) {
                    boolean selectionCanBeAbsolutelyPositioned = getDoc().getSelectionCanBeAbsolutelyPositioned();
                    // An absolutely positionable selection gives false here, so the caller handles
                    // the dismissal itself.
                    if (!selectionCanBeAbsolutelyPositioned) {
                            super.tryDismissSelection();
                            return true;
                    }
            }
            return false;
    }

    @Override
    protected void onViewUpdate()
    {
        super.onViewUpdate();
    }

    @Override
    public int getBorderColor() {return ContextCompat.getColor(getContext(),R.color.sodk_editor_header_ppt_color);}

    @Override
    protected void onLayoutContent()
    {
        super.onLayoutContent();
    }

    /**
     * Only undo and redo are updated; each null check skips a button that this layout may not
     * provide.
     */
    @Override
    protected void updateButtonStates() {

        // update undo / redo buttons
        if (undoButton != null)
            undoButton.setEnabled(docCapabilities.canUndo());

        if (redoButton != null)
            redoButton.setEnabled(docCapabilities.canRedo());
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == slideShowButton)
        {
            startSlideShow();
        }
    }

    @Override
    protected void updateSelectionState()
    {
        super.updateSelectionState();

        // The returned value is not used.
        getDoc().selectionIsAutoshapeOrImage();
    }

    @Override
    protected void initToolbar()
    {
        super.initToolbar();
        // Until initToolbar runs, slideShowButton is null, so onClick never starts a slide show.
        slideShowButton = (BottomBtn) findTabButton(R.id.btnSlideShowTab);

		findViewById(R.id.ivSlideshow).setVisibility(VISIBLE);
    }

    @Override
	public boolean canShowSlideShow()
	{
		// Slide-show availability comes only from the document's present capability.
		return docCapabilities.canPresent();
	}

    @Override
    protected void onAttachedView() {
        super.onAttachedView();
    }
}
