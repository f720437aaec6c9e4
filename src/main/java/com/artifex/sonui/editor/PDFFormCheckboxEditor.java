package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import com.artifex.solib.PdfDocument;
import com.artifex.solib.FormWidget;

// this is a pretty simple case, just a checkbox, no text fields or lists.
public class PDFFormCheckboxEditor extends PDFFormEditor
{
    // draws the boundaries of the checkbox editor
    private void drawBorder(Canvas canvas)
    {
        // set up a paint object
        double zoomFactorY = pageView.getFactor();
        // The border thickness follows the page zoom but never drops below 2 px; a factor of 0.5
        // with 1 dp as 2 px gives 1, raised to 2.
        int thickness = (int) (zoomFactorY*EditorDialogs.dpToPx(1.0f));
        if (thickness < 2) thickness = 2;

        Paint paint = new Paint();
        paint.setColor(0xffff0000);
        paint.setStrokeWidth(thickness);
        paint.setStyle(Paint.Style.STROKE);

        // draw our bounds
        Rect rect = new Rect(0,0,getWidth(),getHeight());
        // A negative inset grows the rect by half the stroke on each side, so a 4 px stroke widens
        // it by 2 px all round.
        rect.inset(-thickness/2,-thickness/2);
        rect.offset(3,1);
        canvas.drawRect(rect, paint);
    }

    @Override
    protected SOEditText getEditText()
    {
        return (SOEditText)findViewById(EditorIds.pdfCheckboxEditorId);
    }

    @Override
    protected void onDoubleTap2(float x, float y)
    {
    }

    @Override
    protected void onInit()
    {
        // give the editText focus so that the keyboard knows
        // there is a text field available
        editText.requestFocus();
    }

    @Override
    protected void onSingleTap(float x, float y)
    {
        // toggle the field
        toggleChecked();
    }

    @Override
    public void attach(
            DocMuPdfPageView  pageView,
            int pageNumber,
            PdfDocument formField,
            DocView docView,
            FormWidget formHandle,
            Rect bounds,
            CompletionListener listener)
    {
        super.attach(pageView, pageNumber, formField, docView, formHandle, bounds, listener);

        // Enter finishes editing, Space toggles the checkbox

        final PDFFormEditor editor = this;

        InputFilter myInputFilter = new InputFilter() {
            public CharSequence filter(CharSequence cs, int start, int end, Spanned dest, int dstart, int dend) {
                if (cs.toString().equals("\n")) {
                    // Posted rather than run here, so detach, which replaces these filters, runs
                    // only after this filter call has returned.
                    new Handler().post(new Runnable() {
                        public void run() {
                            detach();
                            editor.listener.onComplete();
                        }
                    });
                }
                else if (cs.toString().equals(" ")) {
                    toggleChecked();
                }
                return null; // send unchanged character
            }
        };
        editText.setFilters(new InputFilter[]{myInputFilter});
    }

    @Override
    public boolean detach()
    {
        // Repeat calls after dismissal do nothing and still report true.
        if (dismissed)
            return true;

        super.detach();
        if (editText != null) {
            editText.setOnKeyListener(null);
            // Dropping the filter stops Space and Enter from acting after the editor is gone.
            editText.setFilters(new InputFilter[]{});
        }
        return true;
    }

    protected void toggleChecked()
    {
        // toggle the field, then update the page
        formHandle.toggle();
        formField.setFormPage(pageNumber);
    }

    public PDFFormCheckboxEditor(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (dismissed)
            return;

        // this draws the text
        super.onDraw(canvas);

        // showing is refreshed by updateVisibility on each global layout.
        if (showing) {
            // this draws our border
            drawBorder(canvas);
        }
    }
}
