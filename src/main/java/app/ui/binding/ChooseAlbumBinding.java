/*
 * Gives typed access to the sixteen child views under a ConstraintLayout root, among them two
 * RecyclerViews, a ConstraintLayout Group and two views from the customviews package. Instances
 * come only from bind, which works on a hierarchy that has already been inflated, looks each id up
 * in declaration order and passes the results to the private constructor. The first id that cannot
 * be found stops the lookup and is reported by resource name in a NullPointerException, so a
 * returned binding has every field set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.app.recoveryfilez.customviews.ScrollDividerRecyclerView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ChooseAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind stores whatever view carries bg_empty_image without a cast;
   * viewClickAlbum and viewDim are handled the same way.
   */
  @NonNull
  public final View bgEmptyImage;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references;
   * bind only checks that it exists, not which views it references.
   */
  @NonNull
  public final Group groupEmptyImage;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView ivEmptyImage;

  @NonNull
  public final LinearLayoutCompat layoutChosenImage;

  /**
   * A nested ConstraintLayout found below the root, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerAlbum;

  /**
   * The view at recycler_album_image must be a ScrollDividerRecyclerView or a subclass of it, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollDividerRecyclerView recyclerAlbumImage;

  @NonNull
  public final RecyclerView recyclerChosenImage;

  @NonNull
  public final AppCompatTextView textAlbumName;

  @NonNull
  public final MaterialTextView textClear;

  @NonNull
  public final AppCompatTextView tvEmptyImage;

  /**
   * The view at tv_import must be a PrimaryButtonLayout, as the cast in bind requires.
   */
  @NonNull
  public final PrimaryButtonLayout tvImport;

  @NonNull
  public final View viewClickAlbum;

  @NonNull
  public final View viewDim;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private ChooseAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEmptyImage,
      @NonNull Group groupEmptyImage, @NonNull AppCompatImageView imageArrow,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView ivEmptyImage,
      @NonNull LinearLayoutCompat layoutChosenImage, @NonNull ConstraintLayout layoutHeader,
      @NonNull RecyclerView recyclerAlbum,
      @NonNull ScrollDividerRecyclerView recyclerAlbumImage,
      @NonNull RecyclerView recyclerChosenImage, @NonNull AppCompatTextView textAlbumName,
      @NonNull MaterialTextView textClear, @NonNull AppCompatTextView tvEmptyImage,
      @NonNull PrimaryButtonLayout tvImport, @NonNull View viewClickAlbum, @NonNull View viewDim) {
    this.rootView = rootView;
    this.bgEmptyImage = bgEmptyImage;
    this.groupEmptyImage = groupEmptyImage;
    this.imageArrow = imageArrow;
    this.imageBack = imageBack;
    this.ivEmptyImage = ivEmptyImage;
    this.layoutChosenImage = layoutChosenImage;
    this.layoutHeader = layoutHeader;
    this.recyclerAlbum = recyclerAlbum;
    this.recyclerAlbumImage = recyclerAlbumImage;
    this.recyclerChosenImage = recyclerChosenImage;
    this.textAlbumName = textAlbumName;
    this.textClear = textClear;
    this.tvEmptyImage = tvEmptyImage;
    this.tvImport = tvImport;
    this.viewClickAlbum = viewClickAlbum;
    this.viewDim = viewDim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches only below rootView, so none of the sixteen ids may sit on the root itself. Lookups
   * run from bg_empty_image to view_dim, and each cast fixes the class the layout must use. For
   * example, if text_clear exists but is an AppCompatTextView rather than a MaterialTextView, the
   * cast throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ChooseAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_empty_image;
      // No cast: a view of any class passes this lookup, so only its absence fails it.
      View bgEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (bgEmptyImage == null) {
        break missingId;
      }

      id = R.id.group_empty_image;
      Group groupEmptyImage = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyImage == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      AppCompatImageView ivEmptyImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.layout_chosen_image;
      LinearLayoutCompat layoutChosenImage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutChosenImage == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recycler_album;
      RecyclerView recyclerAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlbum == null) {
        break missingId;
      }

      id = R.id.recycler_album_image;
      ScrollDividerRecyclerView recyclerAlbumImage = (ScrollDividerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlbumImage == null) {
        break missingId;
      }

      id = R.id.recycler_chosen_image;
      RecyclerView recyclerChosenImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerChosenImage == null) {
        break missingId;
      }

      id = R.id.text_album_name;
      AppCompatTextView textAlbumName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAlbumName == null) {
        break missingId;
      }

      id = R.id.text_clear;
      MaterialTextView textClear = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.tv_empty_image;
      AppCompatTextView tvEmptyImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_import;
      PrimaryButtonLayout tvImport = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.view_click_album;
      View viewClickAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewClickAlbum == null) {
        break missingId;
      }

      id = R.id.view_dim;
      View viewDim = ViewBindings.findChildViewById(rootView, id);
      if (viewDim == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all sixteen lookups, so a root of
      // the wrong type that also lacks an id fails with the missing-id exception first.
      return new ChooseAlbumBinding((ConstraintLayout) rootView, bgEmptyImage, groupEmptyImage,
          imageArrow, imageBack, ivEmptyImage, layoutChosenImage, layoutHeader, recyclerAlbum,
          recyclerAlbumImage, recyclerChosenImage, textAlbumName, textClear, tvEmptyImage, tvImport,
          viewClickAlbum, viewDim);
    }
    // id still names the lookup that returned null, because each id is assigned just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
