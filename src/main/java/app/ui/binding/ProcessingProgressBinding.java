/*
 * Binds a ConstraintLayout-rooted view to a CustomProgressMerging and two MaterialTextViews. There
 * is no inflate method, so the caller supplies the view. bind checks progress_merging,
 * tv_label_processing and tv_progress in that order and throws at the first one missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.CustomProgressMerging;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ProcessingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomProgressMerging progressMerging;

  @NonNull
  public final MaterialTextView tvLabelProcessing;

  @NonNull
  public final MaterialTextView tvProgress;

  /**
   * Private. bind calls it only after all three lookups have returned non-null views.
   */
  private ProcessingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressMerging progressMerging,
      @NonNull MaterialTextView tvLabelProcessing, @NonNull MaterialTextView tvProgress) {
    this.rootView = rootView;
    this.progressMerging = progressMerging;
    this.tvLabelProcessing = tvLabelProcessing;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingProgressBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The view found under this id must really be a CustomProgressMerging. The generic result is
      // cast to that type on assignment, so another class throws ClassCastException.
      id = R.id.progress_merging;
      CustomProgressMerging progressMerging = ViewBindings.findChildViewById(rootView, id);
      if (progressMerging == null) {
        break missingId;
      }

      id = R.id.tv_label_processing;
      MaterialTextView tvLabelProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProcessing == null) {
        break missingId;
      }

      // Example: if only tv_progress is absent, the first two lookups pass and id is
      // R.id.tv_progress when the break jumps out.
      id = R.id.tv_progress;
      MaterialTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails here even when all
      // three children exist.
      return new ProcessingProgressBinding((ConstraintLayout) rootView, progressMerging,
          tvLabelProcessing, tvProgress);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
