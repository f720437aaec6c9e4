/*
 * Binds the five views of the album item layout into final fields, built by inflate or by bind on
 * an existing view. Four are looked up by id in a fixed order, while itemRoot is the root view
 * itself, so itemRoot and getRoot return the same object. A missing id ends bind with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class AlbumItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageAlbum;

  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * Same object as rootView: bind assigns the cast root to both, because findChildViewById only
   * searches below the root it is given.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textQuantity;

  private AlbumItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageAlbum, @NonNull AppCompatImageView imgSelected,
      @NonNull RelativeLayout itemRoot, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textQuantity) {
    this.rootView = rootView;
    this.imageAlbum = imageAlbum;
    this.imgSelected = imgSelected;
    this.itemRoot = itemRoot;
    this.textName = textName;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the item's own root; parent, when given, only
    // supplies layout params, and addView attaches the root only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_album;
      ShapeableImageView imageAlbum = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAlbum == null) {
        break missingId;
      }

      id = R.id.img_selected;
      AppCompatImageView imgSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // No lookup here, since the root cannot match its own search; the cast runs before text_name
      // is checked, so a root that is not a RelativeLayout throws ClassCastException even when a
      // later id is missing.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.text_name;
      AppCompatTextView textName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      AppCompatTextView textQuantity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      return new AlbumItemBinding((RelativeLayout) rootView, imageAlbum, imgSelected, itemRoot,
          textName, textQuantity);
    }
    // After a break, id still holds the last id looked up, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
