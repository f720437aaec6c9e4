/*
 * Gives typed access to the views of one inflated item layout rooted at a FrameLayout. inflate
 * creates the view tree and then delegates to bind. bind looks up thirteen children by id, takes
 * the root itself as container, and throws a NullPointerException naming the first id it cannot
 * find. Because the constructor is private and only bind calls it, every public field of an
 * instance is non-null, and container is the same object getRoot() returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ItemPdfFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind stores the root view here, so this field duplicates rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flHighlight;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final AppCompatImageView ivPdf;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutFileInfo;

  @NonNull
  public final MaterialTextView tvFileLastModifier;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final MaterialTextView tvFileSize;

  @NonNull
  public final MaterialTextView tvFileTag;

  @NonNull
  public final View viewLine;

  private ItemPdfFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flHighlight, @NonNull AppCompatImageView ivBookmark,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivOption,
      @NonNull AppCompatImageView ivPdf, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutFileInfo,
      @NonNull MaterialTextView tvFileLastModifier, @NonNull AppCompatTextView tvFileName,
      @NonNull MaterialTextView tvFileSize, @NonNull MaterialTextView tvFileTag,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.flHighlight = flHighlight;
    this.ivBookmark = ivBookmark;
    this.ivFavorite = ivFavorite;
    this.ivOption = ivOption;
    this.ivPdf = ivPdf;
    this.ivSelect = ivSelect;
    this.layoutAction = layoutAction;
    this.layoutFileInfo = layoutFileInfo;
    this.tvFileLastModifier = tvFileLastModifier;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileTag = tvFileTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent, while
    // false keeps the root detached; attaching is done on the next lines instead. With a null
    // parent, the root's layout params from the layout are not applied.
    View root = inflater.inflate(R.layout.item_pdf_file, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so an item inflated here gets the same missing-view check as one
    // bound from an existing view.
    return bind(root);
  }

  @NonNull
  public static ItemPdfFileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in the order written; the first null ends the block and only that id is named,
    // even if later views are absent too.
    missingId: {
      id = R.id.fl_highlight;
      FrameLayout flHighlight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHighlight == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      AppCompatImageView ivBookmark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_option;
      AppCompatImageView ivOption = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      AppCompatImageView ivPdf = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      LinearLayout layoutFileInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFileInfo == null) {
        break missingId;
      }

      // This cast sits between the layout_file_info and tv_file_last_modifier lookups. With a
      // non-FrameLayout root and tv_file_name missing, ClassCastException is thrown here and the
      // missing view is never reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_file_last_modifier;
      MaterialTextView tvFileLastModifier = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileLastModifier == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      MaterialTextView tvFileSize = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_tag;
      MaterialTextView tvFileTag = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as View, so this lookup needs no cast and accepts any view class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast repeats the one already stored in container and cannot fail once that one has
      // passed.
      return new ItemPdfFileBinding((FrameLayout) rootView, container, flHighlight, ivBookmark,
          ivFavorite, ivOption, ivPdf, ivSelect, layoutAction, layoutFileInfo, tvFileLastModifier,
          tvFileName, tvFileSize, tvFileTag, viewLine);
    }
    // Only a break reaches this line; getResourceName maps the stored id to its full name, ending
    // in id/view_line when view_line is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
