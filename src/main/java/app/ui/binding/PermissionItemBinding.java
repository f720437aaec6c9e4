/*
 * Binds a small LinearLayoutCompat item holding an open-settings button and an image. It uses the
 * same R.id constants as PermissionDialogBinding, with the lookups scoped to whatever root is
 * passed in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PrimaryButtonLayout btnOpenSetting;

  @NonNull
  public final AppCompatImageView ivPermisstionBelow10;

  private PermissionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PrimaryButtonLayout btnOpenSetting,
      @NonNull AppCompatImageView ivPermisstionBelow10) {
    this.rootView = rootView;
    this.btnOpenSetting = btnOpenSetting;
    this.ivPermisstionBelow10 = ivPermisstionBelow10;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Expects a LinearLayoutCompat root. An absent id throws NullPointerException with its name, and
   * a wrong root class throws at the cast.
   */
  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by resource name.
    int id;
    missingId: {
      // btn_open_setting is checked first, so when both views are absent it is the one named in
      // the message.
      id = R.id.btn_open_setting;
      PrimaryButtonLayout btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.iv_permisstion_below_10;
      AppCompatImageView ivPermisstionBelow10 = ViewBindings.findChildViewById(rootView, id);
      if (ivPermisstionBelow10 == null) {
        break missingId;
      }

      // Both lookups succeeded by this point.
      return new PermissionItemBinding((LinearLayoutCompat) rootView, btnOpenSetting,
          ivPermisstionBelow10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
