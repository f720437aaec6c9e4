/*
 * Binds the page-management screen's views into final, typed fields, starting from a root the
 * caller has already inflated. bind walks a fixed list of ids and casts each found view to its
 * declared type. It then either builds the instance through the private constructor or throws,
 * naming the first id that is absent. Besides ordinary views, the set includes a ConstraintLayout
 * Barrier and Group and custom list, button and ad-container views, all held as plain references.
 * Field names often differ from the ids they are bound to, so the bind body is the place to check
 * which id feeds which field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.app.recoveryfilez.customviews.ScrollDividerRecyclerView;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ActivityPageManageBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper that sits at the outer edge of the views it references; it is
   * bound like any other view but draws nothing itself.
   */
  @NonNull
  public final Barrier bottomActionBarrier;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeDeleteIcon;

  /**
   * Bound from group_delete_action, yet typed as LinearLayoutCompat rather than a ConstraintLayout
   * Group, so the id prefix does not tell its class.
   */
  @NonNull
  public final LinearLayoutCompat deleteActionLayout;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView deleteTitle;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final LinearLayoutCompat headerDeleteLayout;

  @NonNull
  public final AppCompatTextView exportText;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatImageView noPageHereIcon;

  @NonNull
  public final AppCompatTextView noPageHereText;

  @NonNull
  public final LinearLayoutCompat emptyPagesLayout;

  /**
   * A custom RecyclerView subclass bound from rv_preview; anything specific to it lives in that
   * class, not here.
   */
  @NonNull
  public final ScrollDividerRecyclerView previewList;

  @NonNull
  public final AppCompatImageView selectAllIcon;

  @NonNull
  public final LinearLayoutCompat addPageLayout;

  @NonNull
  public final LinearLayoutCompat removeWatermarkLayout;

  /**
   * Bound from tv_empty_add_pages but typed as PrimaryButtonLayout, so the tv_ prefix on the id
   * does not mean a text view.
   */
  @NonNull
  public final PrimaryButtonLayout emptyAddPagesButton;

  @NonNull
  public final LinearLayoutCompat sortLayout;

  /**
   * footerLine and headerLine are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View footerLine;

  @NonNull
  public final View headerLine;

  @NonNull
  public final LinearLayoutCompat deleteLayout;

  /**
   * Bound from layout_banner_native, while bannerNativeParent comes from
   * layout_banner_native_parent. The binding keeps both references but sets up no link between
   * them.
   */
  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  @NonNull
  public final LinearLayoutCompat bannerNativeParent;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, which
   * can override visibility set directly on those views.
   */
  @NonNull
  public final Group mainActionGroup;

  /**
   * Private, and called only from bind after every argument has passed its null check; it stores
   * each reference unchanged.
   */
  private ActivityPageManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomActionBarrier, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView closeDeleteIcon,
      @NonNull LinearLayoutCompat deleteActionLayout, @NonNull AppCompatTextView deleteText,
      @NonNull AppCompatTextView deleteTitle, @NonNull AppCompatImageView deleteIcon,
      @NonNull LinearLayoutCompat headerDeleteLayout, @NonNull AppCompatTextView exportText,
      @NonNull LinearLayoutCompat headerLayout, @NonNull AppCompatImageView noPageHereIcon,
      @NonNull AppCompatTextView noPageHereText, @NonNull LinearLayoutCompat emptyPagesLayout,
      @NonNull ScrollDividerRecyclerView previewList, @NonNull AppCompatImageView selectAllIcon,
      @NonNull LinearLayoutCompat addPageLayout,
      @NonNull LinearLayoutCompat removeWatermarkLayout,
      @NonNull PrimaryButtonLayout emptyAddPagesButton, @NonNull LinearLayoutCompat sortLayout,
      @NonNull View footerLine, @NonNull View headerLine,
      @NonNull LinearLayoutCompat deleteLayout,
      @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull LinearLayoutCompat bannerNativeParent, @NonNull Group mainActionGroup) {
    this.rootView = rootView;
    this.bottomActionBarrier = bottomActionBarrier;
    this.backIcon = backIcon;
    this.closeDeleteIcon = closeDeleteIcon;
    this.deleteActionLayout = deleteActionLayout;
    this.deleteText = deleteText;
    this.deleteTitle = deleteTitle;
    this.deleteIcon = deleteIcon;
    this.headerDeleteLayout = headerDeleteLayout;
    this.exportText = exportText;
    this.headerLayout = headerLayout;
    this.noPageHereIcon = noPageHereIcon;
    this.noPageHereText = noPageHereText;
    this.emptyPagesLayout = emptyPagesLayout;
    this.previewList = previewList;
    this.selectAllIcon = selectAllIcon;
    this.addPageLayout = addPageLayout;
    this.removeWatermarkLayout = removeWatermarkLayout;
    this.emptyAddPagesButton = emptyAddPagesButton;
    this.sortLayout = sortLayout;
    this.footerLine = footerLine;
    this.headerLine = headerLine;
    this.deleteLayout = deleteLayout;
    this.bannerNativeContainer = bannerNativeContainer;
    this.bannerNativeParent = bannerNativeParent;
    this.mainActionGroup = mainActionGroup;
  }

  /**
   * Returns the view passed to bind, typed as the ConstraintLayout it was cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any check below jumps straight to the resource-name lookup after this block,
    // with id still holding the id that failed.
    missingId: {
      // Ids are checked in resource-name order rather than field order, from barrier_bottom_action
      // to tv_no_page_here. If iv_back and tv_export were both missing, iv_back is the one
      // reported.
      id = R.id.barrier_bottom_action;
      // The found view is cast to the declared type on assignment, so a view with the right id but
      // another class throws ClassCastException instead of the missing-view error.
      Barrier bottomActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBarrier == null) {
        break missingId;
      }

      id = R.id.group_delete_action;
      LinearLayoutCompat deleteActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteActionLayout == null) {
        break missingId;
      }

      id = R.id.group_main_action;
      Group mainActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainActionGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_close_delete;
      AppCompatImageView closeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeDeleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_page_here;
      AppCompatImageView noPageHereIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPageHereIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      AppCompatImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.layout_add_page;
      LinearLayoutCompat addPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPageLayout == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      // A view with this id of any class other than BannerNativeContainerLayout fails the cast
      // here rather than reaching the null check.
      BannerNativeContainerLayout bannerNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerNativeContainer == null) {
        break missingId;
      }

      id = R.id.layout_banner_native_parent;
      LinearLayoutCompat bannerNativeParent = ViewBindings.findChildViewById(rootView, id);
      if (bannerNativeParent == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayoutCompat deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty_pages;
      LinearLayoutCompat emptyPagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPagesLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_header_delete;
      LinearLayoutCompat headerDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerDeleteLayout == null) {
        break missingId;
      }

      id = R.id.layout_remove_watermark;
      LinearLayoutCompat removeWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkLayout == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayoutCompat sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.line_footer;
      // Any view class matches here, since the variable is typed as View.
      View footerLine = ViewBindings.findChildViewById(rootView, id);
      if (footerLine == null) {
        break missingId;
      }

      id = R.id.line_header;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.rv_preview;
      ScrollDividerRecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_delete_title;
      AppCompatTextView deleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_add_pages;
      PrimaryButtonLayout emptyAddPagesButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddPagesButton == null) {
        break missingId;
      }

      id = R.id.tv_export;
      AppCompatTextView exportText = ViewBindings.findChildViewById(rootView, id);
      if (exportText == null) {
        break missingId;
      }

      id = R.id.tv_no_page_here;
      AppCompatTextView noPageHereText = ViewBindings.findChildViewById(rootView, id);
      if (noPageHereText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException, even though every child was found.
      return new ActivityPageManageBinding((ConstraintLayout) rootView, bottomActionBarrier,
          backIcon, closeDeleteIcon, deleteActionLayout, deleteText, deleteTitle, deleteIcon,
          headerDeleteLayout, exportText, headerLayout, noPageHereIcon, noPageHereText,
          emptyPagesLayout, previewList, selectAllIcon, addPageLayout, removeWatermarkLayout,
          emptyAddPagesButton, sortLayout, footerLine, headerLine, deleteLayout,
          bannerNativeContainer, bannerNativeParent, mainActionGroup);
    }
    // getResourceName returns the package:id/name form, so the message is the fixed prefix
    // followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
