/*
 * Toolbar button that saves its starting text size, so the label can be hidden, shrunk or
 * restored. It places an icon above the label, tints its icons and fades when disabled. Static
 * helpers measure groups of buttons and give them one common width, and the version without a
 * width first wraps labels of two or three words onto two lines.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.graphics.drawable.DrawableCompat;

public class ToolbarButton extends Button
{
    /**
     * Label size in pixels, read at construction; showText and setCompact are based on it.
     */
    private float textSize;

    public ToolbarButton(Context context) {
        super(context);
        saveTextSize();
    }

    public ToolbarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        saveTextSize();
    }

    public ToolbarButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        saveTextSize();
    }

    private void saveTextSize()
    {
        textSize = getTextSize();
    }

    public void hideText()
    {
        setTextSize(0);
    }

    public void showText()
    {
        // The unit must be PX, because getTextSize returned pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setImageResource(int iRes)
    {
        Drawable image = ContextCompat.getDrawable(getContext(), iRes);
        // The image goes in the top slot, so it sits above the label.
        setCompoundDrawablesWithIntrinsicBounds(null, image, null, null);
    }

    public void setDrawableColor(int color)
    {
        // Tints every compound drawable present; empty slots are null and skipped.
        Drawable[] drawables = getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable != null)
                DrawableCompat.setTint(drawable, color);
        }
    }

    /**
     * Returns the widest measured width among the non-null buttons, or 0 when there are none.
     */
    public static int maxMeasuredWidth(ToolbarButton[] buttons)
    {
        int n = buttons.length;
        int max = 0;
        for (int i=0; i < n; i++) {
            if (buttons[i] != null) {
                buttons[i].measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int w = buttons[i].getMeasuredWidth();
                if (w > max)
                    max = w;
            }
        }
        return max;
    }

    /**
     * Sets the same width on every non-null button and skips null entries.
     */
    public static void setAllSameSize(int w, ToolbarButton[] buttons)
    {
        int n = buttons.length;
        for (int i=0; i < n; i++) {
            if (buttons[i] != null) {
                buttons[i].setWidth(w);
            }
        }
    }

    /**
     * Moves the last word of each two- or three-word label onto a second line, so 'Insert Page'
     * becomes 'Insert' over 'Page' and 'Add New Row' becomes 'Add New' over 'Row'. If any label
     * was wrapped, every single-line label gets a trailing line break as well. All buttons are
     * then set to the widest measured width.
     */
    public static void setAllSameSize(ToolbarButton[] buttons)
    {
        int n = buttons.length;
        int splitCount = 0;
        for (int i=0; i < n; i++) {
            if (buttons[i] != null) {
                String currentText = buttons[i].getText().toString();
                // Splits on single spaces only, so labels of one word or of four or more words
                // stay as they are.
                String[] splitText = currentText.split(" ");
                if (splitText.length == 2) {
                    currentText = splitText[0] + "\n" + splitText[1];
                    buttons[i].setText(currentText);
                    splitCount++;
                }
                else if (splitText.length == 3) {
                    currentText = splitText[0] + " " + splitText[1] + "\n" + splitText[2];
                    buttons[i].setText(currentText);
                    splitCount++;
                }
            }
        }

        if (splitCount > 0) {
            for (int i = 0; i < n; i++) {
                if (buttons[i] != null) {
                    String currentText = buttons[i].getText().toString();
                    if (!currentText.contains("\n")) {
                        // The trailing line break gives one-line labels the same two-line height
                        // as the wrapped ones.
                        currentText = currentText + "\n";
                        buttons[i].setText(currentText);
                    }
                }
            }
        }

        int max = 0;
        for (int i=0; i < n; i++) {
            if (buttons[i] != null) {
                // UNSPECIFIED lets each button report its natural width, with no upper bound.
                buttons[i].measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int w = buttons[i].getMeasuredWidth();
                if (w > max)
                    max = w;
            }
        }

        setAllSameSize(max, buttons);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        // A disabled button is drawn at 40% opacity.
        if (enabled)
            setAlpha(1.0f);
        else
            setAlpha(0.4f);
    }

    /** The small form used on phones: the label at three quarters of its size. */
    public void setCompact()
    {
        // A 40 pixel label, for example, becomes 30 pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 3 / 4);
    }

    /** The full-size form used on tablets. */
    public void setRegular()
    {
        showText();
    }
}
