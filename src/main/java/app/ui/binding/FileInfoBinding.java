/*
 * Binds a file information screen, rooted at a ConstraintLayout, to typed references for its
 * icons, native banner container, info layouts, text fields, file list and open button. bind is
 * the only way to build one: it resolves the eleven children in turn and either returns a fully
 * populated binding or throws. Because the constructor is private and receives only non-null
 * lookups, no field is null after construction. Callers read the fields directly, and getRoot
 * returns the same view that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class FileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView completeIcon;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  @NonNull
  public final LinearLayout fileInfoLayout;

  @NonNull
  public final MaterialTextView fileNameText;

  @NonNull
  public final MaterialTextView fileSizeText;

  @NonNull
  public final RecyclerView filesList;

  @NonNull
  public final NestedScrollView infoScrollView;

  @NonNull
  public final MaterialTextView lastModifierText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final PrimaryButtonLayout openButton;

  /**
   * The parameters are positional and several share a type: four MaterialTextView and two
   * AppCompatImageView. Passing them in the wrong order still compiles but binds the wrong widget
   * to a field, so bind's call must follow this signature order, not its lookup order.
   */
  private FileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView completeIcon,
      @NonNull BannerNativeContainerLayout bannerNativeLayout,
      @NonNull LinearLayout fileInfoLayout, @NonNull MaterialTextView fileNameText,
      @NonNull MaterialTextView fileSizeText, @NonNull RecyclerView filesList,
      @NonNull NestedScrollView infoScrollView, @NonNull MaterialTextView lastModifierText,
      @NonNull MaterialTextView messageText, @NonNull PrimaryButtonLayout openButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.completeIcon = completeIcon;
    this.bannerNativeLayout = bannerNativeLayout;
    this.fileInfoLayout = fileInfoLayout;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.filesList = filesList;
    this.infoScrollView = infoScrollView;
    this.lastModifierText = lastModifierText;
    this.messageText = messageText;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileInfoBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched below rootView by id. The order here, starting with the complete icon,
    // only decides which id is reported when more than one is absent.
    missingId: {
      id = R.id.img_ic_complete;
      AppCompatImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      BannerNativeContainerLayout bannerNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerNativeLayout == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      LinearLayout fileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoLayout == null) {
        break missingId;
      }

      // Under this id the code expects a NestedScrollView. A layout that gives the id to another
      // view type fails at this assignment with a ClassCastException, not with the missing-view
      // error.
      id = R.id.layout_info;
      NestedScrollView infoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (infoScrollView == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView filesList = ViewBindings.findChildViewById(rootView, id);
      if (filesList == null) {
        break missingId;
      }

      id = R.id.tv_file_last_modifier;
      MaterialTextView lastModifierText = ViewBindings.findChildViewById(rootView, id);
      if (lastModifierText == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      MaterialTextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      MaterialTextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      PrimaryButtonLayout openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // completeIcon was looked up first but is passed second, after closeIcon, to match the
      // constructor. The root is cast to ConstraintLayout only here, after every child lookup has
      // succeeded.
      return new FileInfoBinding((ConstraintLayout) rootView, closeIcon, completeIcon,
          bannerNativeLayout, fileInfoLayout, fileNameText, fileSizeText, filesList, infoScrollView,
          lastModifierText, messageText, openButton);
    }
    // This line is reached only through a break, so id is the first required child whose lookup
    // returned null. getResourceName renders it as a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
