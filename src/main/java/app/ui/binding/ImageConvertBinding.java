/*
 * Binds a screen rooted at a LinearLayoutCompat that holds a WhiteToolbarLayout header, a
 * sort-hint row with its own icon, a ScrollDividerRecyclerView and a PrimaryButtonLayout. Only
 * bind is offered, so the view tree must already be inflated. bind resolves the five children in
 * order and throws a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.app.recoveryfilez.customviews.ScrollDividerRecyclerView;
import melbenex.app.recoveryfilez.customviews.WhiteToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ImageConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivRemoveSortHint;

  @NonNull
  public final WhiteToolbarLayout layoutHeader;

  @NonNull
  public final LinearLayoutCompat layoutSortHint;

  @NonNull
  public final ScrollDividerRecyclerView rvImage;

  @NonNull
  public final PrimaryButtonLayout tvConvert;

  private ImageConvertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRemoveSortHint, @NonNull WhiteToolbarLayout layoutHeader,
      @NonNull LinearLayoutCompat layoutSortHint, @NonNull ScrollDividerRecyclerView rvImage,
      @NonNull PrimaryButtonLayout tvConvert) {
    this.rootView = rootView;
    this.ivRemoveSortHint = ivRemoveSortHint;
    this.layoutHeader = layoutHeader;
    this.layoutSortHint = layoutSortHint;
    this.rvImage = rvImage;
    this.tvConvert = tvConvert;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageConvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; when several views are absent, the exception names
      // iv_remove_sort_hint before any later ID.
      id = R.id.iv_remove_sort_hint;
      AppCompatImageView ivRemoveSortHint = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveSortHint == null) {
        break missingId;
      }

      id = R.id.layout_header;
      WhiteToolbarLayout layoutHeader = (WhiteToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_sort_hint;
      LinearLayoutCompat layoutSortHint = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutSortHint == null) {
        break missingId;
      }

      id = R.id.rv_image;
      ScrollDividerRecyclerView rvImage = (ScrollDividerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      PrimaryButtonLayout tvConvert = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      // All five children were found; the root is cast to LinearLayoutCompat, and any other root
      // type throws ClassCastException here.
      return new ImageConvertBinding((LinearLayoutCompat) rootView, ivRemoveSortHint, layoutHeader,
          layoutSortHint, rvImage, tvConvert);
    }
    // getResourceName maps the integer left in id back to the view's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
