/*
 * Read-only doc view for other document types that uses its own layout and skips toolbar, menu,
 * title, preview and listener setup. It reports no print support and no editing. Hiding the bottom
 * bars also hides the top bar. Resume, save and close events go to the parent's shared handlers,
 * while preparation and load completion both refresh the doc state. A print tab button found in
 * the layout starts printing when clicked.
 */
package com.artifex.sonui.editor;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.example.document.customviews.BottomBtn;

public class NUIDocViewOther extends NUIDocView {

    private BottomBtn printTabButton;

    private void init() {
    }

    public NUIDocViewOther(Context context) {
        super(context);
        init();
    }

    public NUIDocViewOther(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUIDocViewOther(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private String getFileExtension() {
        if (mStartUri != null) {
            return com.artifex.solib.FileUtils.getExtension(getContext(), mStartUri);
        }
        DocSession session = mSession;
        String path;
        if (session != null) {
            path = session.getFilePath();
        } else {
            DocFileState fileState = mFileState;
            path = fileState != null ? fileState.getPath() : "";
        }
        return com.artifex.solib.FileUtils.getExtension(path);
    }

    @Override
    protected void setupToolbar()
    {
        // no toolbar
    }

    @Override
    protected int getLayoutId()
    {
        return pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.layout.document_view_other;
    }

    @Override
    protected void setupMenu()
    {
        // none
    }

    @Override
    protected DocPageAdapter createAdapter()
    {
        // The adapter is built for the host activity with this view and the value 1.
        return new DocPageAdapter(getHostActivity(), this, 1);
    }

    @Override
    protected DocView createDocView(Activity activity)
    {
        // A plain DocView is created for the given activity, with no subclass behaviour.
        return new DocView(activity);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
    }

    @Override
    public void onViewTouch(View v) {
        super.onViewTouch(v);
    }

    @Override
    protected boolean supportsPrint()
    {
        // no - no print for "other" views
        return false;
    }

    @Override
    protected void hideToolbars() {

        // Both bars are hidden directly, so mTopBar and mBottomBar must already be set or this
        // throws a NullPointerException.
        mTopBar.setVisibility(View.GONE);
        mBottomBar.setVisibility(View.GONE);
    }

    @Override
    protected void setupTitle()
    {
        // no - no title
    }

    @Override
    protected void setupPreview()
    {
        // no - no preview
    }

    @Override
    protected void setupListeners() {
        // none
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Looked up after the parent's findViews, from the same layout; the cast requires the view
        // to be a BottomBtn.
        printTabButton = (BottomBtn) findViewInLayout(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.btnPrintTab);
    }

    @Override
    protected void onResumeDoc()
    {

        handleResumeDoc();
    }

    @Override
    protected void onPrepareDoc() {

        // Preparation and load completion do the same work; onDocLoaded ignores its success flag.
        updateDocState();
    }

    @Override
    public void onDocLoaded(boolean success)
    {

        updateDocState();

    }

    @Override
    public int getBorderColor(){
        return androidx.core.content.ContextCompat.getColor(getContext(), R.color.sodk_editor_selected_page_border_color);
    }

    @Override
    protected boolean isEditable()
    {
        return false;
    }

    @Override
    public void onClick(View v)
    {

        // first call the parent class method
        super.onClick(v);

        // The parent handler has already seen the click; this identity check adds printing only
        // for the stored print tab.
        if ( v == printTabButton )
            onPrintButton();

    }

    @Override
    protected void hideBottomBars() {

        // Routing through hideToolbars means both the top and the bottom bar are hidden.
        hideToolbars();

    }

    @Override
    public void onDocSaved()
    {
        handleDocSaved();
    }

    @Override
    public void onDocClosed() {
        handleDocClosed();
    }

}
