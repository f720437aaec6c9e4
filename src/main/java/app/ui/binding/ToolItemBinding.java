/*
 * Binds item_tool, a MaterialCardView root that holds two image views and a MaterialTextView
 * label. inflate inflates against the parent for layout params, adds the root to the parent if
 * asked, and then calls bind. bind looks up iv_icon, iv_tag_new and tv_label in that order and
 * throws at the first one missing. The card root is cast only after all three children are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ToolItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Required like the icon. bind fails if the layout leaves it out, so a layout that shows it only
   * some of the time must still contain it.
   */
  @NonNull
  public final AppCompatImageView ivTagNew;

  @NonNull
  public final MaterialTextView tvLabel;

  /**
   * Private. Only bind creates instances, after all three lookups have returned non-null views.
   */
  private ToolItemBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivTagNew, @NonNull MaterialTextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTagNew = ivTagNew;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params, so the card is not in the
    // parent yet when it is bound.
    View root = inflater.inflate(R.layout.item_tool, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException before any binding
      // happens. If bind throws afterwards, the card stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag_new;
      AppCompatImageView ivTagNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTagNew == null) {
        break missingId;
      }

      id = R.id.tv_label;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView last. A root of another class throws
      // ClassCastException even when every child is found.
      return new ToolItemBinding((MaterialCardView) rootView, ivIcon, ivTagNew, tvLabel);
    }
    // Example: if iv_icon is found but iv_tag_new is not, id is R.id.iv_tag_new and the message
    // ends with its package:id/iv_tag_new name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
