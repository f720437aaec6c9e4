/*
 * Binds the premium screen layout: a LinearLayoutCompat root holding an upgrade container, image
 * views, layout rows, a switch, a tools list and many text views. This class offers only bind, so
 * the caller must supply a view tree that was already inflated. bind looks up twenty-five children
 * in declaration order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. Only a complete set reaches the constructor, after which each public field
 * points at a view in that tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PremiumActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as FrameLayout. bind accepts any view of that class under R.id.btn_upgrade_premium.
   */
  @NonNull
  public final FrameLayout btnUpgradePremium;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as AppCompatTextView. The view under R.id.iv_discount must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivDiscount;

  @NonNull
  public final AppCompatImageView ivIap;

  @NonNull
  public final AppCompatImageView ivSlider;

  /**
   * A ConstraintLayout child, so bind needs exactly that class under R.id.layout_banner_premium.
   */
  @NonNull
  public final ConstraintLayout layoutBannerPremium;

  @NonNull
  public final LinearLayout layoutChangeLanguage;

  @NonNull
  public final LinearLayout layoutKeepScreenOn;

  @NonNull
  public final RecyclerView rvTools;

  /**
   * bind only finds the switch and leaves its checked state as the layout declares it.
   */
  @NonNull
  public final SwitchCompat scKeepScreenOn;

  /**
   * Looked up by its own id, so it is a child distinct from the root even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final MaterialTextView tvBrowsePdf;

  @NonNull
  public final MaterialTextView tvChangeLanguage;

  @NonNull
  public final MaterialTextView tvCurrentLanguage;

  @NonNull
  public final MaterialTextView tvEuConsent;

  @NonNull
  public final MaterialTextView tvKeepScreenOn;

  /**
   * Looked up under R.id.tv_manager_subscriptions. Like every field here it is required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final MaterialTextView tvManagerSubscriptions;

  @NonNull
  public final AppCompatTextView tvPdfPremium;

  @NonNull
  public final MaterialTextView tvPolicy;

  @NonNull
  public final MaterialTextView tvRateApp;

  @NonNull
  public final AppCompatTextView tvRemoveAds;

  @NonNull
  public final MaterialTextView tvShareApp;

  @NonNull
  public final MaterialTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpgradePremium;

  private PremiumActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout btnUpgradePremium, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView ivDiscount, @NonNull AppCompatImageView ivIap,
      @NonNull AppCompatImageView ivSlider,
      @NonNull ConstraintLayout layoutBannerPremium, @NonNull LinearLayout layoutChangeLanguage,
      @NonNull LinearLayout layoutKeepScreenOn, @NonNull RecyclerView rvTools,
      @NonNull SwitchCompat scKeepScreenOn, @NonNull LinearLayoutCompat toolbarLayout,
      @NonNull MaterialTextView tvBrowsePdf, @NonNull MaterialTextView tvChangeLanguage,
      @NonNull MaterialTextView tvCurrentLanguage, @NonNull MaterialTextView tvEuConsent,
      @NonNull MaterialTextView tvKeepScreenOn, @NonNull MaterialTextView tvManagerSubscriptions,
      @NonNull AppCompatTextView tvPdfPremium, @NonNull MaterialTextView tvPolicy,
      @NonNull MaterialTextView tvRateApp, @NonNull AppCompatTextView tvRemoveAds,
      @NonNull MaterialTextView tvShareApp, @NonNull MaterialTextView tvTermsOfUse,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUpgradePremium) {
    this.rootView = rootView;
    this.btnUpgradePremium = btnUpgradePremium;
    this.ivBack = ivBack;
    this.ivDiscount = ivDiscount;
    this.ivIap = ivIap;
    this.ivSlider = ivSlider;
    this.layoutBannerPremium = layoutBannerPremium;
    this.layoutChangeLanguage = layoutChangeLanguage;
    this.layoutKeepScreenOn = layoutKeepScreenOn;
    this.rvTools = rvTools;
    this.scKeepScreenOn = scKeepScreenOn;
    this.toolbarLayout = toolbarLayout;
    this.tvBrowsePdf = tvBrowsePdf;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvEuConsent = tvEuConsent;
    this.tvKeepScreenOn = tvKeepScreenOn;
    this.tvManagerSubscriptions = tvManagerSubscriptions;
    this.tvPdfPremium = tvPdfPremium;
    this.tvPolicy = tvPolicy;
    this.tvRateApp = tvRateApp;
    this.tvRemoveAds = tvRemoveAds;
    this.tvShareApp = tvShareApp;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
    this.tvUpgradePremium = tvUpgradePremium;
  }

  /**
   * Returns the root passed to bind. With no inflate method here, this is the same view the caller
   * supplied.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayoutCompat containing all twenty-five ids. The root cast happens
   * only at the constructor call, after every lookup has succeeded.
   */
  @NonNull
  public static PremiumActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before searching. For example, if rv_tools is missing, the eight
    // lookups before it succeed, the block breaks with id equal to R.id.rv_tools, and the ids
    // after it are not searched.
    missingId: {
      id = R.id.btn_upgrade_premium;
      FrameLayout btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      // The generic lookup result is cast to AppCompatTextView on assignment, so a view of another
      // class under this id throws before the null check runs.
      AppCompatTextView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_iap;
      AppCompatImageView ivIap = ViewBindings.findChildViewById(rootView, id);
      if (ivIap == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.layout_banner_premium;
      ConstraintLayout layoutBannerPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerPremium == null) {
        break missingId;
      }

      id = R.id.layout_change_language;
      LinearLayout layoutChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeLanguage == null) {
        break missingId;
      }

      id = R.id.layout_keep_screen_on;
      LinearLayout layoutKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.sc_keep_screen_on;
      // The view under R.id.sc_keep_screen_on must be a SwitchCompat. Another class fails the cast
      // before the null check.
      SwitchCompat scKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (scKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_browse_pdf;
      MaterialTextView tvBrowsePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowsePdf == null) {
        break missingId;
      }

      id = R.id.tv_change_language;
      MaterialTextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tv_current_language;
      MaterialTextView tvCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.tv_eu_consent;
      MaterialTextView tvEuConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvEuConsent == null) {
        break missingId;
      }

      id = R.id.tv_keep_screen_on;
      MaterialTextView tvKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.tv_manager_subscriptions;
      MaterialTextView tvManagerSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerSubscriptions == null) {
        break missingId;
      }

      id = R.id.tv_pdf_premium;
      AppCompatTextView tvPdfPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfPremium == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      MaterialTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate_app;
      MaterialTextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      AppCompatTextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      MaterialTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      MaterialTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // R.id.tv_title is one id shared with other layouts in this package. The search runs only
      // within rootView's tree, so the view found is this layout's title.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_premium;
      AppCompatTextView tvUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremium == null) {
        break missingId;
      }

      // The root and twenty-five children go to the constructor in the same order as its
      // parameters. Many share a type, such as the MaterialTextView fields, so swapping two
      // arguments would still compile but bind views to the wrong fields.
      return new PremiumActivityBinding((LinearLayoutCompat) rootView, btnUpgradePremium, ivBack,
          ivDiscount, ivIap, ivSlider, layoutBannerPremium, layoutChangeLanguage,
          layoutKeepScreenOn, rvTools, scKeepScreenOn, toolbarLayout, tvBrowsePdf, tvChangeLanguage,
          tvCurrentLanguage, tvEuConsent, tvKeepScreenOn, tvManagerSubscriptions, tvPdfPremium,
          tvPolicy, tvRateApp, tvRemoveAds, tvShareApp, tvTermsOfUse, tvTitle, tvUpgradePremium);
    }
    // id names the failed lookup. getResourceName may itself throw Resources.NotFoundException if
    // that id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
