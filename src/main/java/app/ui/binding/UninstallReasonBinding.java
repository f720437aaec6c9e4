/*
 * Binds an uninstall screen rooted at a LinearLayoutCompat to its header, back icon, title,
 * several text views, a text input, a native banner container and cancel and uninstall buttons.
 * The one-argument inflate calls the three-argument form with no parent, which inflates
 * activity_still_uninstall and passes the view to bind. bind resolves fourteen children in a fixed
 * order and either returns a binding with every field set or throws, naming the first missing id.
 * Fields are declared in a different order from the constructor parameters, and only the
 * constructor order matters when building.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class UninstallReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  @NonNull
  public final PrimaryButtonLayout cancelButton;

  @NonNull
  public final AppCompatTextView difficultUseText;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatTextView editFileText;

  @NonNull
  public final AppCompatTextView manyAdsText;

  @NonNull
  public final AppCompatTextView otherText;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final AppCompatEditText reasonEdit;

  @NonNull
  public final AppCompatTextView scanFileText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final PrimaryButtonLayout uninstallButton;

  /**
   * Six AppCompatTextView parameters sit side by side, along with two LinearLayoutCompat and two
   * PrimaryButtonLayout parameters. A reordered argument list would still compile but would bind,
   * for example, the title view to otherText. bind's call must keep this exact order.
   */
  private UninstallReasonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText reasonEdit, @NonNull AppCompatImageView backIcon,
      @NonNull ConstraintLayout actionLayout,
      @NonNull BannerNativeContainerLayout bannerNativeLayout,
      @NonNull LinearLayoutCompat headerLayout, @NonNull LinearLayoutCompat parentLayout,
      @NonNull PrimaryButtonLayout cancelButton, @NonNull AppCompatTextView difficultUseText,
      @NonNull AppCompatTextView editFileText, @NonNull AppCompatTextView manyAdsText,
      @NonNull AppCompatTextView otherText, @NonNull AppCompatTextView scanFileText,
      @NonNull AppCompatTextView titleText, @NonNull PrimaryButtonLayout uninstallButton) {
    this.rootView = rootView;
    this.reasonEdit = reasonEdit;
    this.backIcon = backIcon;
    this.actionLayout = actionLayout;
    this.bannerNativeLayout = bannerNativeLayout;
    this.headerLayout = headerLayout;
    this.parentLayout = parentLayout;
    this.cancelButton = cancelButton;
    this.difficultUseText = difficultUseText;
    this.editFileText = editFileText;
    this.manyAdsText = manyAdsText;
    this.otherText = otherText;
    this.scanFileText = scanFileText;
    this.titleText = titleText;
    this.uninstallButton = uninstallButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UninstallReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UninstallReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. attachToRoot is false so that attaching happens
    // through the explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_still_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UninstallReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_reason;
      AppCompatEditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // This id is written as layoutBannerNative, unlike the snake_case ids around it, so the
      // layout must use exactly that resource name.
      id = R.id.layoutBannerNative;
      BannerNativeContainerLayout bannerNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerNativeLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The lookup searches only below rootView, so parentLayout is a LinearLayoutCompat distinct
      // from the root. parentLayout and rootView never refer to the same view.
      id = R.id.layout_parent;
      LinearLayoutCompat parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PrimaryButtonLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_difficult_use;
      AppCompatTextView difficultUseText = ViewBindings.findChildViewById(rootView, id);
      if (difficultUseText == null) {
        break missingId;
      }

      id = R.id.tv_edit_file;
      AppCompatTextView editFileText = ViewBindings.findChildViewById(rootView, id);
      if (editFileText == null) {
        break missingId;
      }

      id = R.id.tv_many_advertisement;
      AppCompatTextView manyAdsText = ViewBindings.findChildViewById(rootView, id);
      if (manyAdsText == null) {
        break missingId;
      }

      id = R.id.tv_other;
      AppCompatTextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.tv_scan_file;
      AppCompatTextView scanFileText = ViewBindings.findChildViewById(rootView, id);
      if (scanFileText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_uninstall;
      PrimaryButtonLayout uninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (uninstallButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which here also matches the lookup order
      // above, so each local goes to the field of the same name. The root is cast to
      // LinearLayoutCompat only after all lookups pass.
      return new UninstallReasonBinding((LinearLayoutCompat) rootView, reasonEdit, backIcon,
          actionLayout, bannerNativeLayout, headerLayout, parentLayout, cancelButton,
          difficultUseText, editFileText, manyAdsText, otherText, scanFileText, titleText,
          uninstallButton);
    }
    // Only the first null in lookup order is reported among the fourteen required views. Fixing
    // that view in the layout may then reveal the next missing id on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
