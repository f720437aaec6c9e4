/*
 * Builds a bottom-bar button by inflating an icon and label layout into itself and filling them
 * from its icon and text attributes. setEnable dims the whole view and switches its click and
 * focus state together.
 */
package com.example.document.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class BottomBtn extends LinearLayout {

    public BottomBtn(Context context) {
        // This path inflates no child layout, so the icon and text views don't exist on an
        // instance built this way.
        super(context);
    }

    public BottomBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bottom_btn, this, true);
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBtnView);
            // A missing icon attribute falls back to the default drawable; the iconRes > 0 check
            // skips a resource id of 0.
            int iconRes = a.getResourceId(R.styleable.BottomBtnView_btb_icon, R.drawable.bottom_btn_default_icon);
            if (iconRes > 0)
                ((ImageView) findViewById(R.id.bottom_btn_icon)).setImageResource(iconRes);
            String textStr = a.getString(R.styleable.BottomBtnView_btb_text);
            // Without a text attribute the label keeps whatever text the inflated layout gives it.
            if (textStr != null) {
                ((TextView) findViewById(R.id.bottom_btn_text)).setText(textStr);
            }
            a.recycle();
        }
        setClickable(true);
        setFocusable(true);
    }

    /**
     * The disabled state shows at 40% opacity and stops both taps and focus; enabling restores
     * full opacity.
     */
    public void setEnable(boolean enable) {
        setAlpha(enable ? 1 : 0.4F);
        setClickable(enable);
        setFocusable(enable);
    }
}
