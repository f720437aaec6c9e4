/*
 * Binds a FrameLayout root that holds a ProgressBar and a CropImageView. Only bind is offered, so
 * the tree must already exist; both children are required, and the first one missing is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import melbenex.app.recoveryfilez.customviews.CropImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class QuadCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final CropImageView quadCropView;

  private QuadCropBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull CropImageView quadCropView) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.quadCropView = quadCropView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.quad_crop_view;
      CropImageView quadCropView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (quadCropView == null) {
        break missingId;
      }

      // Both children were found; a root that is not a FrameLayout throws ClassCastException at
      // this cast.
      return new QuadCropBinding((FrameLayout) rootView, pbLoading, quadCropView);
    }
    // id holds pb_loading or quad_crop_view, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
