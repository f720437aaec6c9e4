/*
 * Binds the thirteen views of the V3 purchase screen to their FrameLayout root. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and returns a binding only when all are found, so no field is ever null. Both benefit
 * layouts are required at once, whichever of them the screen shows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Holds the children of the activity_in_app_purchase_v3 layout that the V3 purchase screen uses;
 * bind throws before construction if any of them is missing.
 */
public final class InAppPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set only by the constructor, so the binding holds a reference
   * to each view for as long as it is kept.
   */
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivSlider;

  /**
   * This layout and the next are both looked up in bind, so the layout must contain both.
   */
  @NonNull
  public final LinearLayout layoutBenefitFreeTrial;

  @NonNull
  public final LinearLayout layoutBenefitNoFreeTrial;

  @NonNull
  public final LinearLayout layoutPromotionCountDown;

  @NonNull
  public final FrameLayout layoutSub1Year;

  @NonNull
  public final AppCompatTextView textStartFreeTrial;

  @NonNull
  public final AppCompatTextView tvCountDownTimer;

  @NonNull
  public final AppCompatTextView tvIapTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  /**
   * The parameters are positional. Six of them are AppCompatTextViews and three are FrameLayouts,
   * so swapping two of the same type here or in the call in bind still compiles but binds the
   * wrong views.
   */
  private InAppPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHeader,
      @NonNull AppCompatImageView icClose,
      @NonNull AppCompatImageView ivSlider,
      @NonNull LinearLayout layoutBenefitFreeTrial,
      @NonNull LinearLayout layoutBenefitNoFreeTrial,
      @NonNull LinearLayout layoutPromotionCountDown,
      @NonNull FrameLayout layoutSub1Year,
      @NonNull AppCompatTextView textStartFreeTrial,
      @NonNull AppCompatTextView tvCountDownTimer,
      @NonNull AppCompatTextView tvIapTitle,
      @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvTermsOfUse) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.icClose = icClose;
    this.ivSlider = ivSlider;
    this.layoutBenefitFreeTrial = layoutBenefitFreeTrial;
    this.layoutBenefitNoFreeTrial = layoutBenefitNoFreeTrial;
    this.layoutPromotionCountDown = layoutPromotionCountDown;
    this.layoutSub1Year = layoutSub1Year;
    this.textStartFreeTrial = textStartFreeTrial;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvIapTitle = tvIapTitle;
    this.tvPrice = tvPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params. Because attachToParent is
    // false, the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout params and attached by hand on request,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_in_app_purchase_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppPurchaseBinding bind(@NonNull View rootView) {
    // The first missing child, in lookup order, is reported by its resource name.
    int id;
    // Each break leaves the labelled block and falls through to the throw, so only the return at
    // its end avoids the exception.
    missingId: {
      id = R.id.fl_header;
      // findChildViewById is generic, so a view of another type fails with ClassCastException at
      // this assignment rather than at the null check.
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.layout_benefit_free_trial;
      LinearLayout layoutBenefitFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefitFreeTrial == null) {
        break missingId;
      }

      id = R.id.layout_benefit_no_free_trial;
      LinearLayout layoutBenefitNoFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefitNoFreeTrial == null) {
        break missingId;
      }

      id = R.id.layout_promotion_count_down;
      LinearLayout layoutPromotionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotionCountDown == null) {
        break missingId;
      }

      id = R.id.layout_sub_1_year;
      // The view with this id must be a FrameLayout, even though the other option-like containers
      // above are LinearLayouts.
      FrameLayout layoutSub1Year = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub1Year == null) {
        break missingId;
      }

      id = R.id.text_start_free_trial;
      AppCompatTextView textStartFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (textStartFreeTrial == null) {
        break missingId;
      }

      // The countdown text is required even when the promotion layout is not in use, because bind
      // gives no child an optional path.
      id = R.id.tv_count_down_timer;
      AppCompatTextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_iap_title;
      AppCompatTextView tvIapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIapTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen children are found, so a root of another type
      // throws ClassCastException here.
      return new InAppPurchaseBinding((FrameLayout) rootView, flHeader, icClose, ivSlider, layoutBenefitFreeTrial, layoutBenefitNoFreeTrial, layoutPromotionCountDown, layoutSub1Year, textStartFreeTrial, tvCountDownTimer, tvIapTitle, tvPrice, tvPrivacyPolicy, tvTermsOfUse);
    }
    // getResourceName turns the numeric id held at the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
