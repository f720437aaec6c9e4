/*
 * Binds layout_iap_feature, a LinearLayoutCompat row with one feature icon and one description
 * text. inflate produces the view and bind fetches both children. If a child is absent, bind
 * throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class IapFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFeature;

  @NonNull
  public final AppCompatTextView tvFeatureDesc;

  private IapFeatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFeature, @NonNull AppCompatTextView tvFeatureDesc) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.tvFeatureDesc = tvFeatureDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates first and then adds the view to parent, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static IapFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_iap_feature, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static IapFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // ivFeature is checked first, so when both children are absent the message names iv_feature.
    missingId: {
      id = R.id.iv_feature;
      AppCompatImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.tv_feature_desc;
      AppCompatTextView tvFeatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after both lookups. A wrong root type
      // therefore surfaces as ClassCastException rather than as a missing-view error.
      return new IapFeatureBinding((LinearLayoutCompat) rootView, ivFeature, tvFeatureDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
