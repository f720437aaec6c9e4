/*
 * Binds the split result screen's eight views to their ConstraintLayout root. The class has no
 * inflate, so the caller inflates the layout and passes its root to bind. bind looks up each child
 * by id in a fixed order and either returns a binding with every field set or throws naming the
 * first id absent. Both the info block and the list are required, whichever one the screen shows.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Binding for the split result screen (fragment_split_success): the single-file info block, the list
 * of output files, the open button and the inline ad container. Callers pass an already inflated
 * root to bind.
 */
public final class FragmentSplitSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set only by the constructor, so the binding holds a reference
   * to each view for as long as it is kept.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final LinearLayoutCompat layoutInfo;

  /**
   * The id name matches the one in FragmentSplitBinding, but it is looked up only under this root.
   * Here it is typed as a plain RecyclerView, so any RecyclerView subclass is accepted.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final PrimaryButtonLayout openButton;

  @NonNull
  public final MaterialTextView fileNameText;

  @NonNull
  public final MaterialTextView fileSizeText;

  @NonNull
  public final MaterialTextView lastModifierText;

  /**
   * The three MaterialTextView parameters come last and share a type. Swapping them here or in the
   * call in bind still compiles but binds the wrong views.
   */
  private FragmentSplitSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull LinearLayoutCompat layoutInfo, @NonNull RecyclerView rvFiles, @NonNull PrimaryButtonLayout openButton, @NonNull MaterialTextView fileNameText, @NonNull MaterialTextView fileSizeText, @NonNull MaterialTextView lastModifierText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutInfo = layoutInfo;
    this.rvFiles = rvFiles;
    this.openButton = openButton;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.lastModifierText = lastModifierText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitSuccessBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById is generic, so a view of another type fails with ClassCastException at
      // this assignment rather than at the null check.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      // The view with this id must be the custom container class, otherwise this assignment throws
      // ClassCastException.
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayoutCompat layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.open_button;
      PrimaryButtonLayout openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // The three text lookups are checked one after another, so if several are absent, only
      // fileNameText is reported.
      id = R.id.file_name_text;
      MaterialTextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.file_size_text;
      MaterialTextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.last_modifier_text;
      MaterialTextView lastModifierText = ViewBindings.findChildViewById(rootView, id);
      if (lastModifierText == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a root of another type
      // throws ClassCastException here.
      return new FragmentSplitSuccessBinding((ConstraintLayout) rootView, ivClose, layoutBannerNative, layoutInfo, rvFiles, openButton, fileNameText, fileSizeText, lastModifierText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
