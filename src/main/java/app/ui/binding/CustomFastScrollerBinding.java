/*
 * Binds the layout_custom_fast_scroller layout, whose RelativeLayout root holds a horizontal and a
 * vertical scroll thumb image. inflate creates the tree and bind checks that both thumbs exist
 * before building the instance. If either is missing, bind throws a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class CustomFastScrollerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivScrollThumbHorizontal;

  @NonNull
  public final AppCompatImageView ivScrollThumbVertical;

  /**
   * Same object as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout rootFrame;

  private CustomFastScrollerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivScrollThumbHorizontal,
      @NonNull AppCompatImageView ivScrollThumbVertical, @NonNull RelativeLayout rootFrame) {
    this.rootView = rootView;
    this.ivScrollThumbHorizontal = ivScrollThumbHorizontal;
    this.ivScrollThumbVertical = ivScrollThumbVertical;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent for layout params only and adds the view afterwards when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static CustomFastScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_custom_fast_scroller, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CustomFastScrollerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // There are only two lookups. If the horizontal thumb is missing, the vertical one is never
    // searched and the message names iv_scroll_thumb_horizontal.
    missingId: {
      id = R.id.iv_scroll_thumb_horizontal;
      AppCompatImageView ivScrollThumbHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollThumbHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_scroll_thumb_vertical;
      AppCompatImageView ivScrollThumbVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollThumbVertical == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout rootFrame = (RelativeLayout) rootView;

      return new CustomFastScrollerBinding((RelativeLayout) rootView, ivScrollThumbHorizontal,
          ivScrollThumbVertical, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
