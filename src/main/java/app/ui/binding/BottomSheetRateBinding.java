/*
 * Wraps a rate bottom sheet whose root is a LinearLayout, holding direct references to eight child
 * views so callers skip repeated lookups. inflate builds the tree from
 * R.layout.bottom_sheet_rate_star and hands it to bind. bind looks up each child by id in a fixed
 * order. It either returns a binding with every field set or throws, naming the first id it could
 * not find. All fields are final and set once in the private constructor, so an instance comes
 * only from inflate or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import melbenex.recoveryfilez.customviews.ratingBar.CustomRatingBar;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class BottomSheetRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnRateAction;

  @NonNull
  public final AppCompatImageView imgEmoji;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final ConstraintLayout layoutRating;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvRateMessage;

  @NonNull
  public final AppCompatTextView tvRatingForUs;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetRateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnRateAction, @NonNull AppCompatImageView imgEmoji,
      @NonNull NestedScrollView layoutContent, @NonNull ConstraintLayout layoutRating,
      @NonNull CustomRatingBar ratingBar, @NonNull AppCompatTextView tvRateMessage,
      @NonNull AppCompatTextView tvRatingForUs, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRateAction = btnRateAction;
    this.imgEmoji = imgEmoji;
    this.layoutContent = layoutContent;
    this.layoutRating = layoutRating;
    this.ratingBar = ratingBar;
    this.tvRateMessage = tvRateMessage;
    this.tvRatingForUs = tvRatingForUs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching, so root is the inflated view rather than the parent. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_rate_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRateBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed. Leaving the block
    // that way skips the return and reaches the throw below.
    missingId: {
      id = R.id.btn_rate_action;
      // findChildViewById searches the children of rootView and their subtrees. The result is cast
      // to the declared type at this assignment, so a view of another class under this id fails
      // with a ClassCastException.
      MaterialTextView btnRateAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRateAction == null) {
        break missingId;
      }

      id = R.id.img_emoji;
      AppCompatImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      ConstraintLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_rate_message;
      AppCompatTextView tvRateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMessage == null) {
        break missingId;
      }

      id = R.id.tv_rating_for_us;
      AppCompatTextView tvRatingForUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingForUs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetRateBinding((LinearLayout) rootView, btnRateAction, imgEmoji,
          layoutContent, layoutRating, ratingBar, tvRateMessage, tvRatingForUs, tvTitle);
    }
    // Example: if btn_rate_action is found but img_emoji is not, id is R.id.img_emoji here, and
    // the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
