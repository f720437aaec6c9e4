/*
 * Inflates an icon button with a check-mark overlay and sets the icon from its attribute.
 * setChoose shows or hides the check mark, and setEnable dims the button and turns click and focus
 * on or off together.
 */
package com.example.document.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class EditBtn extends ConstraintLayout {

    /**
     * setChoose needs this to be non-null, which holds only for views built by the two-argument
     * constructor with attributes present.
     */
    View checkIcon;

    /**
     * No layout is inflated here, so neither the icon nor the check mark exists on this path.
     */
    public EditBtn(Context context) {
        super(context);
    }

    public EditBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.edit_btn, this, true);
        if (attrs != null) {
            checkIcon = findViewById(R.id.edit_btn_check);
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditBtnView);
            int iconRes = a.getResourceId(R.styleable.EditBtnView_ebtn_icon, R.drawable.edit_btn_default_icon);
            if (iconRes > 0)
                ((ImageView) findViewById(R.id.edit_btn_icon)).setImageResource(iconRes);
            a.recycle();
        }
        setClickable(true);
        setFocusable(true);
    }

    /**
     * Like the one-argument constructor, this leaves the view without its inflated children and
     * without clickable or focusable set.
     */
    public EditBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * INVISIBLE rather than GONE keeps the check mark's space in the ConstraintLayout, so hiding
     * it doesn't shift views constrained to it.
     */
    public void setChoose(boolean choose) {
        if (choose) {
            checkIcon.setVisibility(VISIBLE);
        } else {
            checkIcon.setVisibility(INVISIBLE);
        }
    }

    /**
     * The disabled look is 40% opacity, matching the bottom-bar button.
     */
    public void setEnable(boolean enable) {
        setAlpha(enable ? 1 : 0.4F);
        setClickable(enable);
        setFocusable(enable);
    }
}
