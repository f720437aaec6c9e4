/*
 * Wraps an inflated layout whose root must be a FrameLayout and exposes its required child views
 * as final fields. The static bind method looks up four children by resource id. It stops at the
 * first one that is absent and reports it by resource name in a NullPointerException. Only after
 * every lookup succeeds does it call the private constructor, so a constructed instance never
 * holds a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class AllFilesAccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialTextView tvAccessAllFile;

  @NonNull
  public final PrimaryButtonLayout tvContinue;

  @NonNull
  public final MaterialTextView tvSkip;

  private AllFilesAccessBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutParent, @NonNull FrameLayout container,
      @NonNull MaterialTextView tvAccessAllFile, @NonNull PrimaryButtonLayout tvContinue,
      @NonNull MaterialTextView tvSkip) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.container = container;
    this.tvAccessAllFile = tvAccessAllFile;
    this.tvContinue = tvContinue;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFilesAccessBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_parent;
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException rather than the
      // missing-view error; because this cast follows the layout_parent lookup, a missing
      // layout_parent is still reported first.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_access_all_file;
      MaterialTextView tvAccessAllFile = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessAllFile == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      PrimaryButtonLayout tvContinue = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      MaterialTextView tvSkip = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new AllFilesAccessBinding((FrameLayout) rootView, layoutParent, container,
          tvAccessAllFile, tvContinue, tvSkip);
    }
    // Reached only through a break, so id holds the first absent view; with tv_skip missing, the
    // message ends in the resource name of tv_skip, of the form package:id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
