/*
 * Binds the scan preview screen's twenty views to their root. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id in a fixed order and either returns a binding
 * with every field set or throws naming the first id it could not find. Both headers and both
 * action bars are required at once, so the layout must hold all of them whichever mode the screen
 * starts in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * View binding of fragment_scan_preview (the scan preview screen): the header and its delete-mode
 * header, the page list with its empty state, the main and delete action bars and the banner slot.
 */
public final class FragmentScanPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Every public field is final and set only by the constructor, so the binding holds a reference
   * to each view for as long as it is kept.
   */
  public final AppCompatImageView backIcon;

  public final AppCompatImageView closeDeleteIcon;

  public final LinearLayout deleteLayout;

  public final PrimaryButtonLayout emptyAddPagesButton;

  public final LinearLayout groupDeleteAction;

  public final LinearLayout groupMainAction;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivSelectAll;

  public final LinearLayout layoutAddPage;

  /**
   * Typed as the custom container class, so the view with this id must be that class or a subclass
   * of it.
   */
  public final BannerNativeContainerLayout layoutBannerNative;

  public final LinearLayout layoutEmptyPages;

  public final LinearLayout layoutHeader;

  public final LinearLayout layoutHeaderDelete;

  public final LinearLayout layoutSort;

  /**
   * Typed as a plain View, so any kind of view with this id is accepted.
   */
  public final View lineFooter;

  /**
   * Typed as RecyclerView, so the view with this id must be a RecyclerView or a subclass of it.
   */
  public final RecyclerView previewList;

  public final LinearLayout removeWatermarkLayout;

  public final AppCompatTextView tvDelete;

  public final AppCompatTextView tvExport;

  public final AppCompatTextView tvSelectedCount;

  /**
   * The parameters are positional, and ten of them are LinearLayouts. Swapping two of them here or
   * in the call at the end of bind still compiles but binds the wrong views, so both lists must
   * keep the same order.
   */
  private FragmentScanPreviewBinding(LinearLayout rootView,
      AppCompatImageView backIcon,
      AppCompatImageView closeDeleteIcon,
      LinearLayout deleteLayout,
      PrimaryButtonLayout emptyAddPagesButton,
      LinearLayout groupDeleteAction,
      LinearLayout groupMainAction,
      AppCompatImageView ivDelete,
      AppCompatImageView ivSelectAll,
      LinearLayout layoutAddPage,
      BannerNativeContainerLayout layoutBannerNative,
      LinearLayout layoutEmptyPages,
      LinearLayout layoutHeader,
      LinearLayout layoutHeaderDelete,
      LinearLayout layoutSort,
      View lineFooter,
      RecyclerView previewList,
      LinearLayout removeWatermarkLayout,
      AppCompatTextView tvDelete,
      AppCompatTextView tvExport,
      AppCompatTextView tvSelectedCount) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.closeDeleteIcon = closeDeleteIcon;
    this.deleteLayout = deleteLayout;
    this.emptyAddPagesButton = emptyAddPagesButton;
    this.groupDeleteAction = groupDeleteAction;
    this.groupMainAction = groupMainAction;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.layoutAddPage = layoutAddPage;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutEmptyPages = layoutEmptyPages;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderDelete = layoutHeaderDelete;
    this.layoutSort = layoutSort;
    this.lineFooter = lineFooter;
    this.previewList = previewList;
    this.removeWatermarkLayout = removeWatermarkLayout;
    this.tvDelete = tvDelete;
    this.tvExport = tvExport;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentScanPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it. Attaching happens only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_scan_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** rootView must be the layout's LinearLayout; the first absent child is named in the exception. */
  public static FragmentScanPreviewBinding bind(View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was absent.
    int id;
    missingId: {
      // The lookups go in alphabetical order of id name. If several views are absent, only the
      // first in this order is reported.
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.close_delete_icon;
      AppCompatImageView closeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeDeleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.empty_add_pages_button;
      // findChildViewById is generic, so a view of another type fails with ClassCastException at
      // this assignment rather than at the null check.
      PrimaryButtonLayout emptyAddPagesButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddPagesButton == null) {
        break missingId;
      }

      id = R.id.group_delete_action;
      LinearLayout groupDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteAction == null) {
        break missingId;
      }

      id = R.id.group_main_action;
      LinearLayout groupMainAction = ViewBindings.findChildViewById(rootView, id);
      if (groupMainAction == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_add_page;
      LinearLayout layoutAddPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPage == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      // The view with this id must be the custom container class, otherwise this assignment throws
      // ClassCastException.
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.layout_empty_pages;
      LinearLayout layoutEmptyPages = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPages == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_header_delete;
      LinearLayout layoutHeaderDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderDelete == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.line_footer;
      // Because the type is View, this lookup can fail only by being absent, never by type.
      View lineFooter = ViewBindings.findChildViewById(rootView, id);
      if (lineFooter == null) {
        break missingId;
      }

      id = R.id.preview_list;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      id = R.id.remove_watermark_layout;
      LinearLayout removeWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_export;
      AppCompatTextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      AppCompatTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root of another type throws
      // ClassCastException here.
      return new FragmentScanPreviewBinding((LinearLayout) rootView,
          backIcon,
          closeDeleteIcon,
          deleteLayout,
          emptyAddPagesButton,
          groupDeleteAction,
          groupMainAction,
          ivDelete,
          ivSelectAll,
          layoutAddPage,
          layoutBannerNative,
          layoutEmptyPages,
          layoutHeader,
          layoutHeaderDelete,
          layoutSort,
          lineFooter,
          previewList,
          removeWatermarkLayout,
          tvDelete,
          tvExport,
          tvSelectedCount);
    }
    // The message names only the first absent id. Others may be missing too and show up one by one
    // as each is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
