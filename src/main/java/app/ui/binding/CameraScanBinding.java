/*
 * Holds typed references to the views of a camera scanning screen whose root is a
 * ConstraintLayout. The static bind method looks up each required child by resource ID in a fixed
 * order and stops at the first one it cannot find. If every lookup succeeds, it passes all the
 * views to the private constructor, which stores them in final fields. Callers reach the root
 * through getRoot and the children through the public fields. Nothing is reassigned after
 * construction, so an instance stays tied to the one view tree it was bound against.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import melbenex.app.recoveryfilez.customviews.CameraGridView;
import melbenex.app.recoveryfilez.customviews.CustomPagesMode;
import melbenex.app.recoveryfilez.customviews.CustomShutterButton;
import melbenex.app.recoveryfilez.features.scanner.scanner.display.PaperRectangle;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once bind returns.
 */
public final class CameraScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoCaptureIcon;

  @NonNull
  public final CustomShutterButton btnShutter;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Bound from R.id.camera_gird_view; the field keeps that ID's spelling.
   */
  @NonNull
  public final CameraGridView cameraGirdView;

  @NonNull
  public final MaterialCardView cardViewMultiCapture;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility to the views it
   * references, yet bind still requires it like any other child.
   */
  @NonNull
  public final Group groupMultiCaptureCounter;

  @NonNull
  public final AppCompatImageView flashIcon;

  /**
   * Filled from R.id.img_focussed, which bind holds in a local named focussedIcon before passing
   * it in.
   */
  @NonNull
  public final AppCompatImageView focusIcon;

  @NonNull
  public final AppCompatImageView gridIcon;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPreviewThumbnail;

  @NonNull
  public final AppCompatImageView imgReset;

  /**
   * Declared after imgReset but taken as the constructor's seventeenth parameter, right after
   * pageModeView, and bind passes it in that same position.
   */
  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final CustomPagesMode pageModeView;

  @NonNull
  public final PaperRectangle paperRectangle;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TabLayout tabMode;

  @NonNull
  public final AppCompatTextView tvMultiCaptureCounter;

  /**
   * Set from the constructor parameter tvPickText; bind supplies the view found under
   * R.id.tv_pick_image.
   */
  @NonNull
  public final AppCompatTextView tvPickImage;

  /**
   * Set from the constructor parameter tvScanText, which bind fills with the view under
   * R.id.tv_scan_state.
   */
  @NonNull
  public final AppCompatTextView tvScanState;

  /**
   * Arguments are matched to fields by position only. Many of them share AppCompatImageView or
   * AppCompatTextView, so reordering them here or at the call in bind would still compile but
   * attach the wrong view to a field.
   */
  private CameraScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoCaptureIcon, @NonNull CustomShutterButton btnShutter,
      @NonNull AppCompatImageView closeIcon, @NonNull CameraGridView cameraGirdView,
      @NonNull MaterialCardView cardViewMultiCapture, @NonNull Group groupMultiCaptureCounter,
      @NonNull AppCompatImageView flashIcon, @NonNull AppCompatImageView focusIcon,
      @NonNull AppCompatImageView gridIcon, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgPreviewThumbnail, @NonNull AppCompatImageView imgReset,
      @NonNull FrameLayout layoutAds,
      @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull CustomPagesMode pageModeView, @NonNull AppCompatImageView moreIcon,
      @NonNull PaperRectangle paperRectangle, @NonNull PreviewView previewView,
      @NonNull TabLayout tabMode, @NonNull AppCompatTextView tvMultiCaptureCounter,
      @NonNull AppCompatTextView tvPickText,
      @NonNull AppCompatTextView tvScanText) {
    this.rootView = rootView;
    this.autoCaptureIcon = autoCaptureIcon;
    this.btnShutter = btnShutter;
    this.closeIcon = closeIcon;
    this.cameraGirdView = cameraGirdView;
    this.cardViewMultiCapture = cardViewMultiCapture;
    this.groupMultiCaptureCounter = groupMultiCaptureCounter;
    this.flashIcon = flashIcon;
    this.focusIcon = focusIcon;
    this.gridIcon = gridIcon;
    this.imgNext = imgNext;
    this.imgPreviewThumbnail = imgPreviewThumbnail;
    this.imgReset = imgReset;
    this.moreIcon = moreIcon;
    this.layoutAds = layoutAds;
    this.layoutBannerNative = layoutBannerNative;
    this.pageModeView = pageModeView;
    this.paperRectangle = paperRectangle;
    this.previewView = previewView;
    this.tabMode = tabMode;
    this.tvMultiCaptureCounter = tvMultiCaptureCounter;
    this.tvPickImage = tvPickText;
    this.tvScanState = tvScanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraScanBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Each break leaves this labeled block early and skips the return, falling through to the
    // error path below. The lookups run in the order written, so if several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.btn_shutter;
      // ViewBindings.findChildViewById returns null if rootView is not a ViewGroup. Otherwise it
      // searches inside the root's children and never matches the root itself. The result type is
      // inferred from the local variable, so a view of another class under this ID throws
      // ClassCastException before reaching the null check.
      CustomShutterButton btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.camera_gird_view;
      CameraGridView cameraGirdView = ViewBindings.findChildViewById(rootView, id);
      if (cameraGirdView == null) {
        break missingId;
      }

      id = R.id.cardView_multi_capture;
      MaterialCardView cardViewMultiCapture = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMultiCapture == null) {
        break missingId;
      }

      id = R.id.group_multi_capture_counter;
      Group groupMultiCaptureCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupMultiCaptureCounter == null) {
        break missingId;
      }

      id = R.id.img_auto_capture;
      AppCompatImageView autoCaptureIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoCaptureIcon == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.img_flash;
      AppCompatImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      // The ID is img_focussed, but the view ends up in the focusIcon field.
      id = R.id.img_focussed;
      AppCompatImageView focussedIcon = ViewBindings.findChildViewById(rootView, id);
      if (focussedIcon == null) {
        break missingId;
      }

      id = R.id.img_grid_camera;
      AppCompatImageView gridIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridIcon == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_preview_thumbnail;
      AppCompatImageView imgPreviewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewThumbnail == null) {
        break missingId;
      }

      id = R.id.img_reset_multi_capture;
      AppCompatImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.page_mode;
      CustomPagesMode pageModeView = ViewBindings.findChildViewById(rootView, id);
      if (pageModeView == null) {
        break missingId;
      }

      id = R.id.paperRectangle;
      PaperRectangle paperRectangle = ViewBindings.findChildViewById(rootView, id);
      if (paperRectangle == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tab_mode;
      TabLayout tabMode = ViewBindings.findChildViewById(rootView, id);
      if (tabMode == null) {
        break missingId;
      }

      id = R.id.tv_multi_capture_counter;
      AppCompatTextView tvMultiCaptureCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiCaptureCounter == null) {
        break missingId;
      }

      id = R.id.tv_pick_image;
      AppCompatTextView tvPickImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPickImage == null) {
        break missingId;
      }

      id = R.id.tv_scan_state;
      AppCompatTextView tvScanState = ViewBindings.findChildViewById(rootView, id);
      if (tvScanState == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child is found. A root of any other
      // type throws ClassCastException here, not the missing-view error.
      return new CameraScanBinding((ConstraintLayout) rootView, autoCaptureIcon, btnShutter,
          closeIcon, cameraGirdView, cardViewMultiCapture, groupMultiCaptureCounter, flashIcon,
          focussedIcon, gridIcon, imgNext, imgPreviewThumbnail, imgReset, layoutAds,
          layoutBannerNative, pageModeView, moreIcon, paperRectangle, previewView, tabMode, tvMultiCaptureCounter, tvPickImage,
          tvScanState);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // For example, a missing shutter button is reported under its id/btn_shutter entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
