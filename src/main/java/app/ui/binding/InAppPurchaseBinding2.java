/*
 * Inflates the activity_in_app_purchase_v4 layout, or wraps one already inflated, and gathers its
 * required child views into final public fields beside a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and hands the full set to
 * the private constructor. If any lookup fails, bind throws NullPointerException naming the first
 * missing ID, so callers get either a complete binding or none. No field changes after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import melbenex.app.recoveryfilez.customviews.IapFeatureView;
import melbenex.app.recoveryfilez.customviews.StarRatingView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class InAppPurchaseBinding2 implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four IapFeatureView fields is found under its own feature_ ID. This class keeps no
   * link between them.
   */
  @NonNull
  public final IapFeatureView featureMergeSplit;

  @NonNull
  public final IapFeatureView featureMorePrivileges;

  @NonNull
  public final IapFeatureView featureNoAds;

  @NonNull
  public final IapFeatureView featureScanPdf;

  /**
   * Bound from R.id.fl_container, a FrameLayout.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * The image views from here to ivTrustedRight all share one type, so the compiler cannot catch a
   * swap between them in the constructor call.
   */
  @NonNull
  public final AppCompatImageView ivCountDown;

  @NonNull
  public final AppCompatImageView ivRatingLeft;

  @NonNull
  public final AppCompatImageView ivRatingRight;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final AppCompatImageView ivTrustedLeft;

  @NonNull
  public final AppCompatImageView ivTrustedRight;

  /**
   * A ConstraintLayout nested under the root. findChildViewById never returns the root itself, so
   * this is always a different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutPromotionCountDown;

  /**
   * The ID is layout_sub_1_year; the digit in the field name follows it.
   */
  @NonNull
  public final FrameLayout layoutSub1Year;

  /**
   * Only stored here; this class neither starts nor stops the animation.
   */
  @NonNull
  public final LottieAnimationView ltScrollIap;

  /**
   * Bound with no adapter or layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvUserReview;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The two StarRatingView fields come from separate IDs, star_view_rating and star_view_user.
   */
  @NonNull
  public final StarRatingView starViewRating;

  @NonNull
  public final StarRatingView starViewUser;

  /**
   * The text views from here to the end all share AppCompatTextView, so their order in the
   * constructor call must match the parameter order exactly.
   */
  @NonNull
  public final AppCompatTextView tvAverageRating;

  @NonNull
  public final AppCompatTextView tvCancelAnytime;

  @NonNull
  public final AppCompatTextView tvCountDownTimer;

  @NonNull
  public final AppCompatTextView tvIapDescription;

  @NonNull
  public final AppCompatTextView tvIapTitle;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvPromotionEndsIn;

  @NonNull
  public final AppCompatTextView tvRatingCount;

  @NonNull
  public final AppCompatTextView tvSub1YearDesc;

  @NonNull
  public final AppCompatTextView tvSub1YearTitle;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvTrustedByOver;

  @NonNull
  public final AppCompatTextView tvUserCount;

  @NonNull
  public final AppCompatTextView tvUserReviews;

  /**
   * Positional wiring. The call at the end of bind must list the views in exactly this parameter
   * order, because most neighbours share a type and a swap would compile without error.
   */
  private InAppPurchaseBinding2(@NonNull ConstraintLayout rootView,
      @NonNull IapFeatureView featureMergeSplit, @NonNull IapFeatureView featureMorePrivileges,
      @NonNull IapFeatureView featureNoAds, @NonNull IapFeatureView featureScanPdf,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView icClose,
      @NonNull AppCompatImageView ivCountDown, @NonNull AppCompatImageView ivRatingLeft,
      @NonNull AppCompatImageView ivRatingRight, @NonNull AppCompatImageView ivSlider,
      @NonNull AppCompatImageView ivTrustedLeft, @NonNull AppCompatImageView ivTrustedRight,
      @NonNull ConstraintLayout layoutPromotionCountDown, @NonNull FrameLayout layoutSub1Year,
      @NonNull LottieAnimationView ltScrollIap, @NonNull RecyclerView rvUserReview,
      @NonNull NestedScrollView scrollView, @NonNull StarRatingView starViewRating,
      @NonNull StarRatingView starViewUser, @NonNull AppCompatTextView tvAverageRating,
      @NonNull AppCompatTextView tvCancelAnytime, @NonNull AppCompatTextView tvCountDownTimer,
      @NonNull AppCompatTextView tvIapDescription, @NonNull AppCompatTextView tvIapTitle,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvPromotionEndsIn,
      @NonNull AppCompatTextView tvRatingCount, @NonNull AppCompatTextView tvSub1YearDesc,
      @NonNull AppCompatTextView tvSub1YearTitle, @NonNull AppCompatTextView tvTermsOfUse,
      @NonNull AppCompatTextView tvTrustedByOver, @NonNull AppCompatTextView tvUserCount,
      @NonNull AppCompatTextView tvUserReviews) {
    this.rootView = rootView;
    this.featureMergeSplit = featureMergeSplit;
    this.featureMorePrivileges = featureMorePrivileges;
    this.featureNoAds = featureNoAds;
    this.featureScanPdf = featureScanPdf;
    this.flContainer = flContainer;
    this.icClose = icClose;
    this.ivCountDown = ivCountDown;
    this.ivRatingLeft = ivRatingLeft;
    this.ivRatingRight = ivRatingRight;
    this.ivSlider = ivSlider;
    this.ivTrustedLeft = ivTrustedLeft;
    this.ivTrustedRight = ivTrustedRight;
    this.layoutPromotionCountDown = layoutPromotionCountDown;
    this.layoutSub1Year = layoutSub1Year;
    this.ltScrollIap = ltScrollIap;
    this.rvUserReview = rvUserReview;
    this.scrollView = scrollView;
    this.starViewRating = starViewRating;
    this.starViewUser = starViewUser;
    this.tvAverageRating = tvAverageRating;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvIapDescription = tvIapDescription;
    this.tvIapTitle = tvIapTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPromotionEndsIn = tvPromotionEndsIn;
    this.tvRatingCount = tvRatingCount;
    this.tvSub1YearDesc = tvSub1YearDesc;
    this.tvSub1YearTitle = tvSub1YearTitle;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTrustedByOver = tvTrustedByOver;
    this.tvUserCount = tvUserCount;
    this.tvUserReviews = tvUserReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached. Its layout attributes that need a
   * parent's LayoutParams are not applied.
   */
  @NonNull
  public static InAppPurchaseBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is never taken
    // on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPurchaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false every time. A non-null parent only supplies LayoutParams for
    // the inflated root here, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_in_app_purchase_v4, parent, false);
    // attachToParent true needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static InAppPurchaseBinding2 bind(@NonNull View rootView) {
    // After a failed lookup this still holds that lookup's ID, which the error path turns into a
    // name.
    int id;
    // Any break skips the return at the end of the block. The lookups run in the order written, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.feature_merge_split;
      // Searches inside rootView's children, returning null if rootView is not a ViewGroup. The
      // target type comes from the local variable, so a view of another class under this ID throws
      // ClassCastException instead of being null.
      IapFeatureView featureMergeSplit = ViewBindings.findChildViewById(rootView, id);
      if (featureMergeSplit == null) {
        break missingId;
      }

      id = R.id.feature_more_privileges;
      IapFeatureView featureMorePrivileges = ViewBindings.findChildViewById(rootView, id);
      if (featureMorePrivileges == null) {
        break missingId;
      }

      id = R.id.feature_no_ads;
      IapFeatureView featureNoAds = ViewBindings.findChildViewById(rootView, id);
      if (featureNoAds == null) {
        break missingId;
      }

      id = R.id.feature_scan_pdf;
      IapFeatureView featureScanPdf = ViewBindings.findChildViewById(rootView, id);
      if (featureScanPdf == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_count_down;
      AppCompatImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.iv_rating_left;
      AppCompatImageView ivRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingLeft == null) {
        break missingId;
      }

      id = R.id.iv_rating_right;
      AppCompatImageView ivRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingRight == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.iv_trusted_left;
      AppCompatImageView ivTrustedLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTrustedLeft == null) {
        break missingId;
      }

      id = R.id.iv_trusted_right;
      AppCompatImageView ivTrustedRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTrustedRight == null) {
        break missingId;
      }

      id = R.id.layout_promotion_count_down;
      // Typed as ConstraintLayout like the root, but found by ID among the root's children, so it
      // can never be the root itself.
      ConstraintLayout layoutPromotionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotionCountDown == null) {
        break missingId;
      }

      id = R.id.layout_sub_1_year;
      FrameLayout layoutSub1Year = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub1Year == null) {
        break missingId;
      }

      id = R.id.lt_scroll_iap;
      LottieAnimationView ltScrollIap = ViewBindings.findChildViewById(rootView, id);
      if (ltScrollIap == null) {
        break missingId;
      }

      id = R.id.rv_user_review;
      // A RecyclerView under this ID satisfies the check whatever its adapter state; only presence
      // and type are tested.
      RecyclerView rvUserReview = ViewBindings.findChildViewById(rootView, id);
      if (rvUserReview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star_view_rating;
      StarRatingView starViewRating = ViewBindings.findChildViewById(rootView, id);
      if (starViewRating == null) {
        break missingId;
      }

      id = R.id.star_view_user;
      StarRatingView starViewUser = ViewBindings.findChildViewById(rootView, id);
      if (starViewUser == null) {
        break missingId;
      }

      id = R.id.tv_average_rating;
      AppCompatTextView tvAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRating == null) {
        break missingId;
      }

      id = R.id.tv_cancel_anytime;
      AppCompatTextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer;
      AppCompatTextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_iap_description;
      AppCompatTextView tvIapDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIapDescription == null) {
        break missingId;
      }

      id = R.id.tv_iap_title;
      AppCompatTextView tvIapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIapTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_promotion_ends_in;
      AppCompatTextView tvPromotionEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionEndsIn == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      AppCompatTextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_1_year_desc;
      AppCompatTextView tvSub1YearDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1YearDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_1_year_title;
      AppCompatTextView tvSub1YearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1YearTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_trusted_by_over;
      AppCompatTextView tvTrustedByOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustedByOver == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      AppCompatTextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.tv_user_reviews;
      // Last lookup; passing it means every required child was found.
      AppCompatTextView tvUserReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReviews == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is attempted only after all lookups succeed. A root of
      // another type throws ClassCastException here rather than the missing-ID error.
      return new InAppPurchaseBinding2((ConstraintLayout) rootView, featureMergeSplit,
          featureMorePrivileges, featureNoAds, featureScanPdf, flContainer, icClose, ivCountDown,
          ivRatingLeft, ivRatingRight, ivSlider, ivTrustedLeft, ivTrustedRight,
          layoutPromotionCountDown, layoutSub1Year, ltScrollIap, rvUserReview, scrollView,
          starViewRating, starViewUser, tvAverageRating, tvCancelAnytime, tvCountDownTimer,
          tvIapDescription, tvIapTitle, tvPrivacyPolicy, tvPromotionEndsIn, tvRatingCount,
          tvSub1YearDesc, tvSub1YearTitle, tvTermsOfUse, tvTrustedByOver, tvUserCount,
          tvUserReviews);
    }
    // Converts the int ID into its package:type/entry name. For example, a missing close icon is
    // reported under its id/ic_close entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
