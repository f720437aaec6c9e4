/*
 * Binds one user-review row, an item_user_review layout with a name text and a review text under a
 * LinearLayoutCompat root. Only the three-argument inflate is offered, so callers must state a
 * parent and whether to attach. bind throws a NullPointerException naming tv_name or tv_review if
 * either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class UserReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReview;

  private UserReviewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReview) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params
    // while returning the row itself for bind.
    View root = inflater.inflate(R.layout.item_user_review, parent, false);
    // Attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReviewItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_review;
      AppCompatTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayoutCompat throws ClassCastException here.
      return new UserReviewItemBinding((LinearLayoutCompat) rootView, tvName, tvReview);
    }
    // tv_name is checked first, so it is the name reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
