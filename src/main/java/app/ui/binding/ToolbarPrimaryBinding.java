/*
 * Binds the views of the primary toolbar layout, which is inflated straight into a caller's parent
 * rather than kept under a root of its own. For that reason inflate hands the parent itself to
 * bind, and getRoot returns that parent typed as a plain View. bind looks up six ids below the
 * given root, one of them a ConstraintLayout Barrier, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ToolbarPrimaryBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the caller supplied; bind applies no cast to
   * it.
   */
  @NonNull
  private final View rootView;

  /**
   * Barrier is a ConstraintLayout helper placed from the views it references; here it is bound
   * like any other view and must be present.
   */
  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final AppCompatImageView imageLeftIcon;

  @NonNull
  public final AppCompatImageView imageRightIcon;

  @NonNull
  public final MaterialTextView textRight;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewShadow;

  private ToolbarPrimaryBinding(@NonNull View rootView, @NonNull Barrier barrierRight,
      @NonNull AppCompatImageView imageLeftIcon, @NonNull AppCompatImageView imageRightIcon,
      @NonNull MaterialTextView textRight, @NonNull AppCompatTextView textTitle,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.barrierRight = barrierRight;
    this.imageLeftIcon = imageLeftIcon;
    this.imageRightIcon = imageRightIcon;
    this.textRight = textRight;
    this.textTitle = textTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods in these bindings, parent is required and the layout is
   * always attached to it. The inflated content then lives under parent, so bind searches parent
   * and the binding's root is parent itself; if parent already holds views with these ids, the
   * first child subtree, in child order, that contains an id supplies that view.
   */
  @NonNull
  public static ToolbarPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_toolbar_primary, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarPrimaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier_right;
      Barrier barrierRight = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.image_left_icon;
      AppCompatImageView imageLeftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLeftIcon == null) {
        break missingId;
      }

      id = R.id.image_right_icon;
      AppCompatImageView imageRightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRightIcon == null) {
        break missingId;
      }

      id = R.id.text_right;
      MaterialTextView textRight = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View serves as the root once all six ids are found.
      return new ToolbarPrimaryBinding(rootView, barrierRight, imageLeftIcon, imageRightIcon,
          textRight, textTitle, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
