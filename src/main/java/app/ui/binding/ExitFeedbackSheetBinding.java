/*
 * Binds two MaterialTextViews, tv_continue and tv_exit, found below a LinearLayout root. inflate
 * builds the layout detached, attaches it on request, then hands the root to bind, which returns a
 * binding only when both ids resolve and otherwise throws a NullPointerException with the missing
 * id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ExitFeedbackSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvExit;

  private ExitFeedbackSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvContinue, @NonNull MaterialTextView tvExit) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutInflater can create layout params that fit it; attachment is
    // left to the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_exit_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitFeedbackSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_continue;
      MaterialTextView tvContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only when tv_continue was found, so a layout missing both ids reports tv_continue.
      id = R.id.tv_exit;
      MaterialTextView tvExit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new ExitFeedbackSheetBinding((LinearLayout) rootView, tvContinue, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
