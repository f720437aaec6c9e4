/*
 * Binds the views of a single item layout whose root is a FrameLayout, reached either through
 * inflate or directly through bind. bind looks up eight children by id in a fixed order and takes
 * the root itself as container. On the first id with no view, it throws a NullPointerException
 * carrying that id's resource name. The private constructor is called only after all lookups pass,
 * so no field of an instance is null.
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

public final class ItemPdfFileMergeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final AppCompatImageView ivPdf;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final LinearLayout layoutFileInfo;

  /**
   * Holds the root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialTextView tvFileLastModifier;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final MaterialTextView tvFileSize;

  @NonNull
  public final View viewLine;

  private ItemPdfFileMergeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivDrag, @NonNull AppCompatImageView ivPdf,
      @NonNull AppCompatImageView ivRemove, @NonNull LinearLayout layoutFileInfo,
      @NonNull FrameLayout container,
      @NonNull MaterialTextView tvFileLastModifier, @NonNull AppCompatTextView tvFileName,
      @NonNull MaterialTextView tvFileSize, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivPdf = ivPdf;
    this.ivRemove = ivRemove;
    this.layoutFileInfo = layoutFileInfo;
    this.container = container;
    this.tvFileLastModifier = tvFileLastModifier;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfFileMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and false stops the inflater from attaching; the
    // explicit addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pdf_file_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the new root goes through bind and its checks.
    return bind(root);
  }

  @NonNull
  public static ItemPdfFileMergeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // iv_drag is checked first, so when it and any later view are missing, the error names
      // iv_drag.
      id = R.id.iv_drag;
      AppCompatImageView ivDrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      AppCompatImageView ivPdf = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView ivRemove = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      LinearLayout layoutFileInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFileInfo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only after the first
      // four lookups have passed.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // container is passed twice, as rootView and as the container field, so both hold the same
      // FrameLayout.
      return new ItemPdfFileMergeBinding(container, ivDrag, ivPdf, ivRemove,
          layoutFileInfo, container, tvFileLastModifier, tvFileName, tvFileSize, viewLine);
    }
    // Reached only by a break; with tv_file_size missing, the id stored just before that lookup is
    // the one turned into a name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
