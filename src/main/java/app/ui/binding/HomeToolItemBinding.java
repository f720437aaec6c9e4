/*
 * Inflates or wraps one home-screen tool card and exposes its icon, its tag-new icon and its
 * label. inflate() creates the item from item_home_tool and hands it to bind(). bind() requires
 * three children by ID and otherwise throws with the missing ID's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class HomeToolItemBinding implements ViewBinding {
    public final AppCompatImageView iconView;
    /**
     * Despite its name, this field is the MaterialCardView returned by getRoot(), not the
     * parameter of bind().
     */
    private final MaterialCardView rootView;
    public final AppCompatImageView tagNewIcon;
    public final MaterialTextView labelText;

    private HomeToolItemBinding(MaterialCardView rootView, AppCompatImageView iconView, AppCompatImageView tagNewIcon, MaterialTextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.tagNewIcon = tagNewIcon;
        this.labelText = labelText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static HomeToolItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout parameters. When
        // attachToParent is true the card is added through addView, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_home_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to MaterialCardView only after all three lookups succeed. id holds the last
     * ID tried, so a missing tv_label is the name reported.
     */
    public static HomeToolItemBinding bind(View view) {
        int id = R.id.iv_icon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = R.id.iv_tag_new;
            AppCompatImageView tagNewIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (tagNewIcon != null) {
                id = R.id.tv_label;
                MaterialTextView labelText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (labelText != null) {
                    return new HomeToolItemBinding((MaterialCardView) view, iconView, tagNewIcon, labelText);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
