/*
 * Binds the item_image layout, whose root is a RectangleCardView holding an image, a zoom icon and
 * a select text. inflate creates the tree and passes it to bind; bind finds the three children by
 * ID and also exposes the root as rootCard.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import melbenex.recoveryfilez.customviews.RectangleCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RectangleCardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivZoom;

  @NonNull
  public final RectangleCardView rootCard;

  @NonNull
  public final AppCompatTextView tvSelect;

  private ItemImageBinding(@NonNull RectangleCardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivZoom,
      @NonNull RectangleCardView rootCard, @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivZoom = ivZoom;
    this.rootCard = rootCard;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RectangleCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView below does
    // so and parent must be non-null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      AppCompatImageView ivZoom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      // rootCard is the root cast to RectangleCardView, so it is the same object getRoot()
      // returns; it is not a lookup, so id still holds iv_zoom until tv_select is set next.
      RectangleCardView rootCard = (RectangleCardView) rootView;

      id = R.id.tv_select;
      AppCompatTextView tvSelect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only once iv_image, iv_zoom and tv_select are all found.
      return new ItemImageBinding((RectangleCardView) rootView, ivImage, ivZoom, rootCard, tvSelect);
    }
    // id names whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
