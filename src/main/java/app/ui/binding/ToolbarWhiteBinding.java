/*
 * Inflates the white toolbar layout into a parent, or wraps an existing view, and exposes its left
 * and right icons, right text, title, shadow view and a ConstraintLayout Barrier. inflate() adds
 * the layout's views to the given parent and binds that parent. bind() finds six children by ID
 * and returns the binding, or throws with the first missing ID's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ToolbarWhiteBinding implements ViewBinding {
    /**
     * barrierRight is the Barrier found at barrier_right; it must exist just like the visible
     * views, or bind() throws.
     */
    public final Barrier barrierRight;
    public final AppCompatImageView imageLeftIcon;
    public final AppCompatImageView imageRightIcon;
    /**
     * root is typed as View, so bind() needs no cast. getRoot() returns whatever view was bound,
     * which after inflate() is the caller's parent.
     */
    private final View root;
    public final MaterialTextView textRight;
    public final AppCompatTextView textTitle;
    public final View viewShadow;

    private ToolbarWhiteBinding(View root, Barrier barrierRight, AppCompatImageView imageLeftIcon, AppCompatImageView imageRightIcon, MaterialTextView textRight, AppCompatTextView textTitle, View viewShadow) {
        this.root = root;
        this.barrierRight = barrierRight;
        this.imageLeftIcon = imageLeftIcon;
        this.imageRightIcon = imageRightIcon;
        this.textRight = textRight;
        this.textTitle = textTitle;
        this.viewShadow = viewShadow;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Unlike the other inflate methods, this one attaches to parent and then binds parent itself.
     * The children are looked up under parent, and getRoot() returns parent rather than the inflated
     * layout. A null parent is rejected up front.
     */
    public static ToolbarWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.layout_toolbar_white, parent);
            // bind() searches each of parent's children in order. A child that parent already had
            // with one of these IDs would therefore be found before the newly inflated one.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Lookups are nested, so the first absent ID ends the search. If rootView is not a ViewGroup,
     * every lookup returns null and barrier_right is the ID reported.
     */
    public static ToolbarWhiteBinding bind(View rootView) {
        int id = R.id.barrier_right;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.image_left_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView != null) {
                id = R.id.image_right_icon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatImageView2 != null) {
                    id = R.id.text_right;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (materialTextView != null) {
                        id = R.id.text_title;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView != null) {
                            id = R.id.view_shadow;
                            View shadow = ViewBindings.findChildViewById(rootView, id);
                            if (shadow != null) {
                                return new ToolbarWhiteBinding(rootView, barrier, appCompatImageView, appCompatImageView2, materialTextView, appCompatTextView, shadow);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's ID here, and getResourceName turns it into the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
