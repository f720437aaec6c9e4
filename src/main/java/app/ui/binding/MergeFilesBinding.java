/*
 * Binds a merge-files screen whose root is a ConstraintLayout, giving callers typed references to
 * six views: a Group, an image, a toolbar layout, a file list, a button layout and a text view.
 * Only bind is offered, so the tree must be inflated elsewhere first. bind checks each id in order
 * and throws with the name of the first missing one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.app.recoveryfilez.customviews.ScrollDividerRecyclerView;
import melbenex.app.recoveryfilez.customviews.WhiteToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class MergeFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting
   * visibility on groupNoFile overrides the individual flags of its members.
   */
  @NonNull
  public final Group groupNoFile;

  @NonNull
  public final AppCompatImageView ivNoFile;

  @NonNull
  public final WhiteToolbarLayout layoutHeader;

  @NonNull
  public final ScrollDividerRecyclerView rvFiles;

  /**
   * Holds a PrimaryButtonLayout despite the tv prefix, so text-view methods are not available on
   * it.
   */
  @NonNull
  public final PrimaryButtonLayout tvMerge;

  @NonNull
  public final AppCompatTextView tvNoFile;

  private MergeFilesBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNoFile,
      @NonNull AppCompatImageView ivNoFile, @NonNull WhiteToolbarLayout layoutHeader,
      @NonNull ScrollDividerRecyclerView rvFiles, @NonNull PrimaryButtonLayout tvMerge,
      @NonNull AppCompatTextView tvNoFile) {
    this.rootView = rootView;
    this.groupNoFile = groupNoFile;
    this.ivNoFile = ivNoFile;
    this.layoutHeader = layoutHeader;
    this.rvFiles = rvFiles;
    this.tvMerge = tvMerge;
    this.tvNoFile = tvNoFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeFilesBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Six lookups run in field order; a break leaves id on the first one that returned null.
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

      id = R.id.tv_merge;
      PrimaryButtonLayout tvMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvMerge == null) {
        break missingId;
      }

      id = R.id.tv_no_file;
      AppCompatTextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without checking, so a different root class throws
      // ClassCastException here, after all six views were found.
      return new MergeFilesBinding((ConstraintLayout) rootView, groupNoFile, ivNoFile, layoutHeader,
          rvFiles, tvMerge, tvNoFile);
    }
    // Example: with rv_files absent, id is R.id.rv_files and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
