/*
 * Binds a confirmation dialog's inflated layout, rooted at a LinearLayoutCompat, to a typed
 * confirm button and content text view, both resolved once in bind.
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

public final class ConfirmDialogBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PrimaryButtonLayout confirmButton;

  @NonNull
  public final MaterialTextView contentText;

  private ConfirmDialogBinding3(@NonNull LinearLayoutCompat rootView,
      @NonNull PrimaryButtonLayout confirmButton, @NonNull MaterialTextView contentText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding3 bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. At that point id still holds that
    // view's id, so the exception names exactly one missing view even when several are absent.
    missingId: {
      id = R.id.tv_confirm;
      PrimaryButtonLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ConfirmDialogBinding3((LinearLayoutCompat) rootView, confirmButton, contentText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // NullPointerException is what callers see when the layout lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
