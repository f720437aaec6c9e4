/*
 * Exposes twelve required child views of a layout rooted at a ConstraintLayout through public
 * final fields. The static bind method searches for each id in turn and leaves the labeled block
 * at the first miss. It then throws a NullPointerException naming that id. When every search
 * succeeds it casts the root and calls the private constructor, so instances only exist with all
 * fields non-null, and getRoot() hands back the same view that was passed in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.IapFeatureView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class IapPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three fields share the IapFeatureView type; bind casts each found view to it, so another view
   * class at these ids throws ClassCastException.
   */
  @NonNull
  public final IapFeatureView iapScanHighQuality;

  @NonNull
  public final IapFeatureView iapScanNoPageLimit;

  @NonNull
  public final IapFeatureView iapScanNoWatermark;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatTextView tvCancelAnytime;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvStartFreeTrial;

  @NonNull
  public final AppCompatTextView tvSub1YearDesc;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class at this id is accepted without a cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private and reached only from bind after all null checks; the parameter order must stay in
   * step with the call at the end of bind.
   */
  private IapPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull IapFeatureView iapScanHighQuality, @NonNull IapFeatureView iapScanNoPageLimit,
      @NonNull IapFeatureView iapScanNoWatermark, @NonNull AppCompatImageView ivPremium,
      @NonNull AppCompatTextView tvCancelAnytime, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvStartFreeTrial,
      @NonNull AppCompatTextView tvSub1YearDesc, @NonNull AppCompatTextView tvTermsOfUse,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.iapScanHighQuality = iapScanHighQuality;
    this.iapScanNoPageLimit = iapScanNoPageLimit;
    this.iapScanNoWatermark = iapScanNoWatermark;
    this.ivPremium = ivPremium;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvDescription = tvDescription;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvStartFreeTrial = tvStartFreeTrial;
    this.tvSub1YearDesc = tvSub1YearDesc;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapPremiumBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Labeled block: each break jumps past the return to the error path below, carrying the id
    // that was stored last.
    missingId: {
      id = R.id.iap_scan_high_quality;
      IapFeatureView iapScanHighQuality = (IapFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (iapScanHighQuality == null) {
        break missingId;
      }

      id = R.id.iap_scan_no_page_limit;
      IapFeatureView iapScanNoPageLimit = (IapFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (iapScanNoPageLimit == null) {
        break missingId;
      }

      id = R.id.iap_scan_no_watermark;
      IapFeatureView iapScanNoWatermark = (IapFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (iapScanNoWatermark == null) {
        break missingId;
      }

      // iv_premium is the fourth lookup; if both it and tv_title are absent, the error names
      // iv_premium, since the search stops at the first null.
      id = R.id.iv_premium;
      AppCompatImageView ivPremium = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.tv_cancel_anytime;
      AppCompatTextView tvCancelAnytime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tv_privacy_policy and tv_terms_of_use are fetched like any other text field; this class
      // attaches no click handling or text to them.
      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_start_free_trial;
      AppCompatTextView tvStartFreeTrial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_sub_1_year_desc;
      AppCompatTextView tvSub1YearDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSub1YearDesc == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      AppCompatTextView tvTermsOfUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      // No cast here, unlike the other lookups, because the field is declared as View.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every child is present.
      return new IapPremiumBinding((ConstraintLayout) rootView, iapScanHighQuality,
          iapScanNoPageLimit, iapScanNoWatermark, ivPremium, tvCancelAnytime, tvDescription,
          tvPrivacyPolicy, tvStartFreeTrial, tvSub1YearDesc, tvTermsOfUse, tvTitle, viewBackground);
    }
    // Runs only after a break; the message ends with the resource name of the missing id, for
    // example one ending in id/view_background when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
