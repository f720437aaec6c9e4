/*
 * Binds a LinearLayoutCompat item root to a preview image view and a title text view. Callers
 * inflate the view themselves and pass it to bind. bind requires both children and, if one is
 * absent, reports it by resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up first, so if both children are missing, iv_preview is the id named in the exception.
   */
  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvImageTitle;

  /**
   * Private. Instances come only from bind, after both lookups have returned non-null views.
   */
  private ImagePreviewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPreview, @NonNull AppCompatTextView tvImageTitle) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvImageTitle = tvImageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_image_title;
      AppCompatTextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a LinearLayoutCompat fails with
      // ClassCastException even when both children are found.
      return new ImagePreviewItemBinding((LinearLayoutCompat) rootView, ivPreview, tvImageTitle);
    }
    // For example, a missing title leaves id as R.id.tv_image_title, and the message ends with
    // that id's full package:id/tv_image_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
