/*
 * Binds an already inflated file-list layout rooted in a ConstraintLayout. bind looks up each
 * child by id in order: the no-file Group and image, layoutHeader, rvFiles, the no-file text and
 * tvSplit. It then passes them to the private constructor. There is no inflate method here, so
 * callers inflate the layout elsewhere and hand its root to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.app.recoveryfilez.customviews.ScrollDividerRecyclerView;
import melbenex.app.recoveryfilez.customviews.WhiteToolbarLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class FileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references in the layout,
   * so toggling this one view changes all of them at once.
   */
  @NonNull
  public final Group groupNoFile;

  @NonNull
  public final AppCompatImageView ivNoFile;

  @NonNull
  public final WhiteToolbarLayout layoutHeader;

  @NonNull
  public final ScrollDividerRecyclerView rvFiles;

  @NonNull
  public final AppCompatTextView tvNoFile;

  @NonNull
  public final PrimaryButtonLayout tvSplit;

  private FileListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNoFile,
      @NonNull AppCompatImageView ivNoFile, @NonNull WhiteToolbarLayout layoutHeader,
      @NonNull ScrollDividerRecyclerView rvFiles, @NonNull AppCompatTextView tvNoFile,
      @NonNull PrimaryButtonLayout tvSplit) {
    this.rootView = rootView;
    this.groupNoFile = groupNoFile;
    this.ivNoFile = ivNoFile;
    this.layoutHeader = layoutHeader;
    this.rvFiles = rvFiles;
    this.tvNoFile = tvNoFile;
    this.tvSplit = tvSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a ConstraintLayout root holding every id below. The first absent id ends the block and
   * is reported by name, while a root of another class fails at the cast.
   */
  @NonNull
  public static FileListBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.group_no_file;
      Group groupNoFile = ViewBindings.findChildViewById(rootView, id);
      if (groupNoFile == null) {
        break missingId;
      }

      id = R.id.iv_no_file;
      AppCompatImageView ivNoFile = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFile == null) {
        break missingId;
      }

      id = R.id.layout_header;
      WhiteToolbarLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rv_files;
      ScrollDividerRecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tv_no_file;
      AppCompatTextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      id = R.id.tv_split;
      PrimaryButtonLayout tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new FileListBinding((ConstraintLayout) rootView, groupNoFile, ivNoFile, layoutHeader,
          rvFiles, tvNoFile, tvSplit);
    }
    // The id left from the last attempted lookup names the view that was not found, for example
    // id/rv_files if the header existed but the list did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
