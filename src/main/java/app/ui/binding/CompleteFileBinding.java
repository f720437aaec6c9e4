/*
 * Binds a ConstraintLayout-rooted view to twelve required children: two image views, two
 * BannerNativeContainerLayout containers, three linear containers, four MaterialTextViews and one
 * PrimaryButtonLayout. There is no inflate method, so callers pass in a view that is already
 * inflated. bind looks the children up one by one in a fixed order and throws at the first one it
 * cannot find. Only when all twelve are present does it cast the root and build the binding, whose
 * fields are final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class CompleteFileBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcComplete;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  /**
   * A separate id from layoutBannerNative. Both containers are required, so a layout that has only
   * one of them fails in bind.
   */
  @NonNull
  public final BannerNativeContainerLayout layoutBannerNativeBottom;

  @NonNull
  public final LinearLayout layoutFileInfo;

  @NonNull
  public final LinearLayoutCompat layoutInfo;

  @NonNull
  public final LinearLayoutCompat layoutPdfFile;

  @NonNull
  public final MaterialTextView tvFileLastModifier;

  @NonNull
  public final MaterialTextView tvFileName;

  @NonNull
  public final MaterialTextView tvFileSize;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * Its type comes from the assignment in bind. A view with id tv_open but some other class passes
   * the null check and then fails with ClassCastException.
   */
  @NonNull
  public final PrimaryButtonLayout tvOpen;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private CompleteFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcComplete, @NonNull AppCompatImageView ivClose,
      @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull BannerNativeContainerLayout layoutBannerNativeBottom,
      @NonNull LinearLayout layoutFileInfo, @NonNull LinearLayoutCompat layoutInfo,
      @NonNull LinearLayoutCompat layoutPdfFile, @NonNull MaterialTextView tvFileLastModifier,
      @NonNull MaterialTextView tvFileName, @NonNull MaterialTextView tvFileSize,
      @NonNull MaterialTextView tvMessage, @NonNull PrimaryButtonLayout tvOpen) {
    this.rootView = rootView;
    this.imgIcComplete = imgIcComplete;
    this.ivClose = ivClose;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutBannerNativeBottom = layoutBannerNativeBottom;
    this.layoutFileInfo = layoutFileInfo;
    this.layoutInfo = layoutInfo;
    this.layoutPdfFile = layoutPdfFile;
    this.tvFileLastModifier = tvFileLastModifier;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvMessage = tvMessage;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteFileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each break in this block skips the return and goes straight to the throw below, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.img_ic_complete;
      // findChildViewById is generic, so the result is cast to the declared local type here. A
      // wrong-typed view raises ClassCastException instead of the missing-view error.
      AppCompatImageView imgIcComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgIcComplete == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.layout_banner_native_bottom;
      BannerNativeContainerLayout layoutBannerNativeBottom =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNativeBottom == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      LinearLayout layoutFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileInfo == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayoutCompat layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_pdf_file;
      LinearLayoutCompat layoutPdfFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfFile == null) {
        break missingId;
      }

      id = R.id.tv_file_last_modifier;
      MaterialTextView tvFileLastModifier = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLastModifier == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      MaterialTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      MaterialTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      PrimaryButtonLayout tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast only after all the lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException even when every child exists.
      return new CompleteFileBinding((ConstraintLayout) rootView, imgIcComplete, ivClose,
          layoutBannerNative, layoutBannerNativeBottom, layoutFileInfo, layoutInfo, layoutPdfFile,
          tvFileLastModifier, tvFileName, tvFileSize, tvMessage, tvOpen);
    }
    // Example: if img_ic_complete and iv_close are found but layout_banner_native is not, id is
    // R.id.layout_banner_native. getResourceName then gives the full
    // package:id/layout_banner_native form for the message. Children after the first missing one
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
