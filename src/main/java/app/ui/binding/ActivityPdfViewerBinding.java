/*
 * Wraps the PDF viewer screen's inflated view tree in an object whose public fields point straight
 * at its child views, so callers avoid repeated id lookups. Either inflate method builds the
 * activity_pdf_viewer layout and hands its root to bind. bind looks up each child by id in a fixed
 * order, turns three sub-layouts into their own binding objects, and passes everything to the
 * private constructor. Any absent id stops the lookup at that point and ends in a
 * NullPointerException naming the resource, so a binding object exists only with every field
 * filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdfdemo.layouts.DocumentsReaderRecyclerView;

import melbenex.app.recoveryfilez.customviews.CustomPdfFastScroll;
import melbenex.app.recoveryfilez.customviews.UpperDividerRecyclerView;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Root of the whole layout, returned by getRoot. It is not the same view as rootView_, which is
   * the child RelativeLayout carrying the root_view id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView applyButton;

  @NonNull
  public final LinearLayoutCompat bgNavigationBar;

  @NonNull
  public final LinearLayoutCompat bgStatusBar;

  @Nullable
  public final AppCompatImageView copyTextButton;

  @Nullable
  public final AppCompatImageView highlightButton;

  @Nullable
  public final AppCompatImageView inkButton;

  @NonNull
  public final AppCompatImageView ivBackSearch;

  @NonNull
  public final CardView ivEdit;

  @NonNull
  public final AppCompatImageView ivNextSearch;

  @NonNull
  public final LinearLayoutCompat layoutActionSearch;

  @Nullable
  public final LinearLayoutCompat layoutActions;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final LinearLayoutCompat layoutBannerNativeParent;

  /**
   * Holds a binding for the layout_brightness sub-layout rather than the view itself, so its own
   * children are reached through this object; toolbar and toolbarEdit work the same way.
   */
  @NonNull
  public final BrightnessSliderBinding layoutBrightness;

  @NonNull
  public final CustomPdfFastScroll layoutFastScroll;

  @NonNull
  public final ConstraintLayout rootPdfView;

  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final DocumentsReaderRecyclerView rvPDF;

  @NonNull
  public final UpperDividerRecyclerView rvPreview;

  @Nullable
  public final AppCompatImageView strikeOutButton;

  @NonNull
  public final SearchBarBinding toolbar;

  @NonNull
  public final DrawToolbarBinding toolbarEdit;

  @NonNull
  public final AppCompatTextView tvPageIndex;

  @NonNull
  public final AppCompatTextView tvSearchNoResult;

  @NonNull
  public final AppCompatTextView tvTooltipEdit;

  @Nullable
  public final AppCompatTextView tvZoomLevel;

  @Nullable
  public final AppCompatImageView underlineButton;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private ActivityPdfViewerBinding(@NonNull CoordinatorLayout rootView,
      @Nullable AppCompatImageView applyButton, @NonNull LinearLayoutCompat bgNavigationBar,
      @NonNull LinearLayoutCompat bgStatusBar, @Nullable AppCompatImageView copyTextButton,
      @Nullable AppCompatImageView highlightButton, @Nullable AppCompatImageView inkButton,
      @NonNull AppCompatImageView ivBackSearch, @NonNull CardView ivEdit,
      @NonNull AppCompatImageView ivNextSearch, @NonNull LinearLayoutCompat layoutActionSearch,
      @Nullable LinearLayoutCompat layoutActions,
      @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull LinearLayoutCompat layoutBannerNativeParent,
      @NonNull BrightnessSliderBinding layoutBrightness,
      @NonNull CustomPdfFastScroll layoutFastScroll, @NonNull ConstraintLayout rootPdfView,
      @NonNull RelativeLayout rootView_, @Nullable DocumentsReaderRecyclerView rvPDF,
      @NonNull UpperDividerRecyclerView rvPreview, @Nullable AppCompatImageView strikeOutButton,
      @NonNull SearchBarBinding toolbar, @NonNull DrawToolbarBinding toolbarEdit,
      @NonNull AppCompatTextView tvPageIndex, @NonNull AppCompatTextView tvSearchNoResult,
      @NonNull AppCompatTextView tvTooltipEdit, @Nullable AppCompatTextView tvZoomLevel,
      @Nullable AppCompatImageView underlineButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bgNavigationBar = bgNavigationBar;
    this.bgStatusBar = bgStatusBar;
    this.copyTextButton = copyTextButton;
    this.highlightButton = highlightButton;
    this.inkButton = inkButton;
    this.ivBackSearch = ivBackSearch;
    this.ivEdit = ivEdit;
    this.ivNextSearch = ivNextSearch;
    this.layoutActionSearch = layoutActionSearch;
    this.layoutActions = layoutActions;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutBannerNativeParent = layoutBannerNativeParent;
    this.layoutBrightness = layoutBrightness;
    this.layoutFastScroll = layoutFastScroll;
    this.rootPdfView = rootPdfView;
    this.rootView_ = rootView_;
    this.rvPDF = rvPDF;
    this.rvPreview = rvPreview;
    this.strikeOutButton = strikeOutButton;
    this.toolbar = toolbar;
    this.toolbarEdit = toolbarEdit;
    this.tvPageIndex = tvPageIndex;
    this.tvSearchNoResult = tvSearchNoResult;
    this.tvTooltipEdit = tvTooltipEdit;
    this.tvZoomLevel = tvZoomLevel;
    this.underlineButton = underlineButton;
  }

  /**
   * Hands back the root view that bind was given, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a parent and nothing is
   * attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and the call returns the layout's own root instead of the parent, which is
    // what bind needs to find the children and cast the root.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    // Attachment is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated activity_pdf_viewer root. It must be a CoordinatorLayout, since the
   * final step casts it, and every id below must exist under it.
   */
  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the exception, so the
    // first absent view in the listed order is the one reported and later ids are not checked. For
    // example, if applyButton exists but bg_navigation_bar does not, id still holds
    // R.id.bg_navigation_bar when the break happens.
    missingId: {
      id = R.id.applyButton;
      // findChildViewById searches the views under rootView and returns null on no match. Its
      // generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here rather than reaching the null check.
      AppCompatImageView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bg_navigation_bar;
      LinearLayoutCompat bgNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bgNavigationBar == null) {
        break missingId;
      }

      id = R.id.bg_status_bar;
      LinearLayoutCompat bgStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (bgStatusBar == null) {
        break missingId;
      }

      id = R.id.copyTextButton;
      AppCompatImageView copyTextButton = ViewBindings.findChildViewById(rootView, id);
      if (copyTextButton == null) {
        break missingId;
      }

      id = R.id.highlightButton;
      AppCompatImageView highlightButton = ViewBindings.findChildViewById(rootView, id);
      if (highlightButton == null) {
        break missingId;
      }

      id = R.id.inkButton;
      AppCompatImageView inkButton = ViewBindings.findChildViewById(rootView, id);
      if (inkButton == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      AppCompatImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      CardView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_next_search;
      AppCompatImageView ivNextSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSearch == null) {
        break missingId;
      }

      id = R.id.layout_action_search;
      LinearLayoutCompat layoutActionSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionSearch == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayoutCompat layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.layout_banner_native_parent;
      LinearLayoutCompat layoutBannerNativeParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNativeParent == null) {
        break missingId;
      }

      id = R.id.layout_brightness;
      // Fetched as a plain View, since only its own binding class knows its children; the next
      // step binds it.
      View layoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightness == null) {
        break missingId;
      }
      // Any NullPointerException thrown inside BrightnessSliderBinding.bind propagates straight
      // out of this method, skipping the message below.
      BrightnessSliderBinding binding_layoutBrightness = BrightnessSliderBinding.bind(layoutBrightness);

      id = R.id.layout_fast_scroll;
      CustomPdfFastScroll layoutFastScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastScroll == null) {
        break missingId;
      }

      id = R.id.root_pdf_view;
      ConstraintLayout rootPdfView = ViewBindings.findChildViewById(rootView, id);
      if (rootPdfView == null) {
        break missingId;
      }

      // This root_view lookup finds a descendant RelativeLayout, stored as rootView_ so it does
      // not clash with the rootView parameter.
      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rvPDF;
      DocumentsReaderRecyclerView rvPDF = ViewBindings.findChildViewById(rootView, id);
      if (rvPDF == null) {
        break missingId;
      }

      id = R.id.rvPreview;
      UpperDividerRecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.strikeOutButton;
      AppCompatImageView strikeOutButton = ViewBindings.findChildViewById(rootView, id);
      if (strikeOutButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way. A failure inside SearchBarBinding.bind reports
      // that layout's missing id, not this one.
      SearchBarBinding binding_toolbar = SearchBarBinding.bind(toolbar);

      id = R.id.toolbar_edit;
      View toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }
      // Same nested binding as the toolbar: DrawToolbarBinding.bind reports its own absent ids.
      DrawToolbarBinding binding_toolbarEdit = DrawToolbarBinding.bind(toolbarEdit);

      id = R.id.tvPageIndex;
      AppCompatTextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tvSearchNoResult;
      AppCompatTextView tvSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoResult == null) {
        break missingId;
      }

      id = R.id.tvTooltipEdit;
      AppCompatTextView tvTooltipEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipEdit == null) {
        break missingId;
      }

      id = R.id.tvZoomLevel;
      AppCompatTextView tvZoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomLevel == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      AppCompatImageView underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind was
      // given a root that is not a CoordinatorLayout, and the nested bindings, not their views, go
      // in the brightness and toolbar slots.
      return new ActivityPdfViewerBinding((CoordinatorLayout) rootView, applyButton,
          bgNavigationBar, bgStatusBar, copyTextButton, highlightButton, inkButton, ivBackSearch,
          ivEdit, ivNextSearch, layoutActionSearch, layoutActions, layoutBannerNative,
          layoutBannerNativeParent, binding_layoutBrightness, layoutFastScroll, rootPdfView,
          rootView_, rvPDF, rvPreview, strikeOutButton, binding_toolbar, binding_toolbarEdit,
          tvPageIndex, tvSearchNoResult, tvTooltipEdit, tvZoomLevel, underlineButton);
    }
    // Turns the integer id into its resource name, in package:id/name form, so the message
    // identifies the view; Resources.getResourceName throws NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view, and callers receive no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
