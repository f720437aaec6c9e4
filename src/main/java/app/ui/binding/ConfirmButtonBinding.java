/*
 * Binds a LinearLayoutCompat root to its one required child, the view under R.id.tv_confirm,
 * exposed as confirmButton. bind either returns a complete instance or throws NullPointerException
 * naming the missing ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ConfirmButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PrimaryButtonLayout confirmButton;

  private ConfirmButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PrimaryButtonLayout confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is confirmButton but the ID is tv_confirm. The view found there must be a
      // PrimaryButtonLayout, or the assignment throws ClassCastException.
      id = R.id.tv_confirm;
      PrimaryButtonLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ConfirmButtonBinding((LinearLayoutCompat) rootView, confirmButton);
    }
    // Reached only through the break above, so id is always tv_confirm here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
