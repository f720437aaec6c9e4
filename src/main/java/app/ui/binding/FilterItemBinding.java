/*
 * Inflates or wraps one filter item: a FrameLayout holding a shaped preview image, an adjustable
 * icon, a label and a selection marker view. inflate() builds the tree from item_filter and passes
 * it to bind(). bind() finds the four children by ID and returns the binding, or throws with the
 * first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class FilterItemBinding implements ViewBinding {
    public final AppCompatImageView adjustableIcon;
    public final FrameLayout container;
    /**
     * root and container are the same FrameLayout, because bind() passes the cast root view for
     * both.
     */
    private final FrameLayout root;
    public final ShapeableImageView imageFilter;
    public final AppCompatTextView filterText;
    /**
     * selectedView is kept as a plain View, so bind() does no cast on it and any view type
     * carrying view_selected is accepted.
     */
    public final View selectedView;

    private FilterItemBinding(FrameLayout root, ShapeableImageView imageFilter, AppCompatImageView adjustableIcon, FrameLayout container, AppCompatTextView filterText, View selectedView) {
        this.root = root;
        this.imageFilter = imageFilter;
        this.adjustableIcon = adjustableIcon;
        this.container = container;
        this.filterText = filterText;
        this.selectedView = selectedView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Inflation never attaches directly. The root is added to parent afterwards only when
     * attachToParent is true, which requires a non-null parent.
     */
    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterItemBinding bind(View rootView) {
        int id = R.id.image_filter;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (shapeableImageView != null) {
            id = R.id.iv_adjustable;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView != null) {
                // The cast happens after image_filter and iv_adjustable are found, so a root of
                // another type fails with ClassCastException only once those two children exist.
                FrameLayout frameLayout = (FrameLayout) rootView;
                id = R.id.text_filter;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatTextView != null) {
                    id = R.id.view_selected;
                    View viewSelected = ViewBindings.findChildViewById(rootView, id);
                    if (viewSelected != null) {
                        return new FilterItemBinding(frameLayout, shapeableImageView, appCompatImageView, frameLayout, appCompatTextView, viewSelected);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
