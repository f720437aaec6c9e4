/*
 * Wraps a scan filter screen that the caller has already inflated, resolving seventeen children
 * into typed fields. These cover the overlay, navigation images, option containers, progress and
 * scan views, the filter list, texts and the image pager. bind is the only factory. It checks ids
 * in field order and, when all are present, returns a binding that holds the root as a
 * ConstraintLayout; otherwise it throws with the resource name of the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import melbenex.app.recoveryfilez.customviews.BlockingOverlayView;
import melbenex.app.recoveryfilez.customviews.OptionAdjustView;
import melbenex.app.recoveryfilez.customviews.RunningScanView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ScanFilterBinding implements ViewBinding {
  /**
   * The view passed to bind after its ConstraintLayout cast; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  /**
   * Three fields use custom view classes from the customviews package. bind's assignments cast to
   * these exact classes, so a layout that puts another view class under their ids fails with
   * ClassCastException.
   */
  public final BlockingOverlayView blockingOverlayView;

  public final AppCompatImageView backImage;

  public final AppCompatImageView nextPageImage;

  public final AppCompatImageView previousPageImage;

  public final AppCompatImageView viewOriginalImage;

  public final LinearLayoutCompat adjustLayout;

  public final LinearLayoutCompat applyToAllLayout;

  public final LinearLayoutCompat headerLayout;

  public final LinearLayoutCompat pageIndexLayout;

  public final LinearLayoutCompat rotateLayout;

  public final ProgressBar loadingProgress;

  public final RunningScanView runningScanView;

  public final RecyclerView filterList;

  public final AppCompatTextView nextText;

  public final AppCompatTextView pageIndexText;

  public final OptionAdjustView optionAdjustView;

  public final ViewPager2 imageViewPager;

  /**
   * Private; reached only from bind, with seventeen references that are already checked non-null
   * and are stored without further checks.
   */
  private ScanFilterBinding(ConstraintLayout rootView, BlockingOverlayView blockingOverlayView,
      AppCompatImageView backImage, AppCompatImageView nextPageImage,
      AppCompatImageView previousPageImage, AppCompatImageView viewOriginalImage,
      LinearLayoutCompat adjustLayout, LinearLayoutCompat applyToAllLayout,
      LinearLayoutCompat headerLayout, LinearLayoutCompat pageIndexLayout,
      LinearLayoutCompat rotateLayout, ProgressBar loadingProgress, RunningScanView runningScanView,
      RecyclerView filterList, AppCompatTextView nextText, AppCompatTextView pageIndexText,
      OptionAdjustView optionAdjustView, ViewPager2 imageViewPager) {
    this.rootView = rootView;
    this.blockingOverlayView = blockingOverlayView;
    this.backImage = backImage;
    this.nextPageImage = nextPageImage;
    this.previousPageImage = previousPageImage;
    this.viewOriginalImage = viewOriginalImage;
    this.adjustLayout = adjustLayout;
    this.applyToAllLayout = applyToAllLayout;
    this.headerLayout = headerLayout;
    this.pageIndexLayout = pageIndexLayout;
    this.rotateLayout = rotateLayout;
    this.loadingProgress = loadingProgress;
    this.runningScanView = runningScanView;
    this.filterList = filterList;
    this.nextText = nextText;
    this.pageIndexText = pageIndexText;
    this.optionAdjustView = optionAdjustView;
    this.imageViewPager = imageViewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs seventeen lookups in field order; a root lacking, say, rv_filter passes the first twelve
   * checks, breaks with id at rv_filter and throws naming it, whatever else is also absent.
   */
  public static ScanFilterBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup so that leaving the block by break keeps it naming the view
      // that was not found.
      id = R.id.blocking_overlay_view;
      BlockingOverlayView blockingOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (blockingOverlayView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_next_page;
      AppCompatImageView nextPageImage = ViewBindings.findChildViewById(rootView, id);
      if (nextPageImage == null) {
        break missingId;
      }

      id = R.id.iv_previous_page;
      AppCompatImageView previousPageImage = ViewBindings.findChildViewById(rootView, id);
      if (previousPageImage == null) {
        break missingId;
      }

      id = R.id.iv_view_original;
      AppCompatImageView viewOriginalImage = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalImage == null) {
        break missingId;
      }

      id = R.id.layout_adjust;
      LinearLayoutCompat adjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjustLayout == null) {
        break missingId;
      }

      id = R.id.layout_apply_to_all;
      LinearLayoutCompat applyToAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_page_index;
      LinearLayoutCompat pageIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexLayout == null) {
        break missingId;
      }

      id = R.id.layout_rotate;
      LinearLayoutCompat rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.running_scan_view;
      RunningScanView runningScanView = ViewBindings.findChildViewById(rootView, id);
      if (runningScanView == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      AppCompatTextView pageIndexText = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexText == null) {
        break missingId;
      }

      id = R.id.view_option_adjust;
      OptionAdjustView optionAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (optionAdjustView == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all children are found, so a root of another
      // class throws ClassCastException here rather than the missing-view exception.
      return new ScanFilterBinding((ConstraintLayout) rootView, blockingOverlayView, backImage,
          nextPageImage, previousPageImage, viewOriginalImage, adjustLayout, applyToAllLayout,
          headerLayout, pageIndexLayout, rotateLayout, loadingProgress, runningScanView, filterList,
          nextText, pageIndexText, optionAdjustView, imageViewPager);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message; this line
    // is reached only through a break, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
