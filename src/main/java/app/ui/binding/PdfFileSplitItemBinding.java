/*
 * Binds one item of the PDF split list, giving typed access to its edit-name, PDF and remove
 * images, its file name and page list texts, and a line view. inflate creates the item from its
 * layout and passes it to bind, which checks each child id in turn and throws with the first
 * absent id. fileContainer is not looked up by id: it is the root itself, so it and getRoot()
 * return the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PdfFileSplitItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView editNameImage;

  public final AppCompatImageView pdfImage;

  public final AppCompatImageView removeImage;

  /**
   * Same object as rootView; bind takes it from the root, not from a child id.
   */
  public final FrameLayout fileContainer;

  public final AppCompatTextView fileNameText;

  public final MaterialTextView pageListText;

  /**
   * Typed as plain View, so any view class under view_line passes the cast in bind.
   */
  public final View lineView;

  private PdfFileSplitItemBinding(FrameLayout rootView, AppCompatImageView editNameImage,
      AppCompatImageView pdfImage, AppCompatImageView removeImage, FrameLayout fileContainer,
      AppCompatTextView fileNameText, MaterialTextView pageListText, View lineView) {
    this.rootView = rootView;
    this.editNameImage = editNameImage;
    this.pdfImage = pdfImage;
    this.removeImage = removeImage;
    this.fileContainer = fileContainer;
    this.fileNameText = fileNameText;
    this.pageListText = pageListText;
    this.lineView = lineView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PdfFileSplitItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf_file_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PdfFileSplitItemBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.iv_edit_name;
      AppCompatImageView editNameImage = ViewBindings.findChildViewById(rootView, id);
      if (editNameImage == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      AppCompatImageView pdfImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      // This cast runs between lookups and leaves id unchanged; a root that is not a FrameLayout
      // throws ClassCastException here, before tv_file_name and the later ids are checked.
      FrameLayout fileContainer = (FrameLayout) rootView;

      id = R.id.tv_file_name;
      AppCompatTextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.tv_page_list;
      MaterialTextView pageListText = ViewBindings.findChildViewById(rootView, id);
      if (pageListText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so getRoot() and fileContainer refer to
      // one view.
      return new PdfFileSplitItemBinding((FrameLayout) rootView, editNameImage, pdfImage, removeImage,
          fileContainer, fileNameText, pageListText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
