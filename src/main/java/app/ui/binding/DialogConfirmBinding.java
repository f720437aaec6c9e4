/*
 * Binds a confirmation dialog's title, message and two buttons from a root that is already
 * inflated. If any view is missing, it throws with the resource name of the first one absent.
 * Instances come only from bind, which checks each view before the private constructor stores it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from tv_content, while title comes from tv_title.
   */
  @NonNull
  public final MaterialTextView content;

  /**
   * Both buttons are PrimaryButtonLayout views bound from tv_negative and tv_positive, despite the
   * tv_ prefix on their ids.
   */
  @NonNull
  public final PrimaryButtonLayout negativeButton;

  @NonNull
  public final PrimaryButtonLayout positiveButton;

  @NonNull
  public final MaterialTextView title;

  private DialogConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView content, @NonNull PrimaryButtonLayout negativeButton,
      @NonNull PrimaryButtonLayout positiveButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checked in the order tv_content, tv_negative, tv_positive, tv_title. With both buttons
    // missing, tv_negative is the one reported.
    missingId: {
      id = R.id.tv_content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      PrimaryButtonLayout negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      PrimaryButtonLayout positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after every
      // child was found.
      return new DialogConfirmBinding((LinearLayoutCompat) rootView, content, negativeButton,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
