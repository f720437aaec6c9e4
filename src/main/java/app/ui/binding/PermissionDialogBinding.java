/*
 * Binds the permission dialog's inflated FrameLayout root to its later and open-settings buttons,
 * image and title text, found by id in a fixed order. Construction goes only through bind, which
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnLater;

  @NonNull
  public final PrimaryButtonLayout btnOpenSetting;

  @NonNull
  public final AppCompatImageView ivPermisstionBelow10;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private; it only stores the views that bind has already checked.
   */
  private PermissionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnLater, @NonNull PrimaryButtonLayout btnOpenSetting,
      @NonNull AppCompatImageView ivPermisstionBelow10, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnOpenSetting = btnOpenSetting;
    this.ivPermisstionBelow10 = ivPermisstionBelow10;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout; any other class throws ClassCastException at the final cast,
   * after the lookups pass.
   */
  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_later;
      // Each result is checked before the next lookup, so a dialog layout lacking btn_later fails
      // here without looking at the other ids.
      AppCompatTextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four views were found.
      return new PermissionDialogBinding((FrameLayout) rootView, btnLater, btnOpenSetting,
          ivPermisstionBelow10, tvTitle);
    }
    // Reports the name of whichever id was being looked up when the block broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
