/*
 * Holds typed references to the subscription screen's views so callers can reach them without
 * repeated lookups. A caller gets an instance either through inflate, which builds the layout and
 * hands its root to bind, or by calling bind on a root that is already inflated. bind finds every
 * named child, stops at the first one that is absent, and passes the views with the root to the
 * private constructor. Because each field is final and filled only from checked values, none is
 * null once an instance exists. Each call to bind creates a new instance over the view tree it was
 * given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ActivityInAppPurchaseV2Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the FrameLayout that bind cast it
   * to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivIapLeft;

  @NonNull
  public final AppCompatImageView ivIapRight;

  @NonNull
  public final AppCompatImageView ivMergeSplitPdf;

  @NonNull
  public final AppCompatImageView ivNoAds;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final FrameLayout layoutSub1Year;

  @NonNull
  public final AppCompatTextView tvBestPdfReader;

  @NonNull
  public final AppCompatTextView tvCancelAnytime;

  @NonNull
  public final AppCompatTextView tvChoiceOfPro;

  @NonNull
  public final AppCompatTextView tvNoAds;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSub1YearDesc;

  @NonNull
  public final AppCompatTextView tvSub1YearTitle;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvTrustedByMostUser;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself only stores them.
   */
  private ActivityInAppPurchaseV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flHeader,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView ivIapLeft,
      @NonNull AppCompatImageView ivIapRight, @NonNull AppCompatImageView ivMergeSplitPdf,
      @NonNull AppCompatImageView ivNoAds, @NonNull AppCompatImageView ivSlider,
      @NonNull FrameLayout layoutSub1Year, @NonNull AppCompatTextView tvBestPdfReader,
      @NonNull AppCompatTextView tvCancelAnytime, @NonNull AppCompatTextView tvChoiceOfPro,
      @NonNull AppCompatTextView tvNoAds, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvSub1YearDesc, @NonNull AppCompatTextView tvSub1YearTitle,
      @NonNull AppCompatTextView tvTermsOfUse, @NonNull AppCompatTextView tvTrustedByMostUser) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flHeader = flHeader;
    this.icClose = icClose;
    this.ivIapLeft = ivIapLeft;
    this.ivIapRight = ivIapRight;
    this.ivMergeSplitPdf = ivMergeSplitPdf;
    this.ivNoAds = ivNoAds;
    this.ivSlider = ivSlider;
    this.layoutSub1Year = layoutSub1Year;
    this.tvBestPdfReader = tvBestPdfReader;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvChoiceOfPro = tvChoiceOfPro;
    this.tvNoAds = tvNoAds;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSub1YearDesc = tvSub1YearDesc;
    this.tvSub1YearTitle = tvSub1YearTitle;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTrustedByMostUser = tvTrustedByMostUser;
  }

  /**
   * Returns the exact view that was given to bind, so the caller can place it in the window or a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityInAppPurchaseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If attach were true it would return the parent
    // rather than the layout's root, and bind would then search the wrong view. Passing parent
    // still lets the inflater build the root's layout params from that parent.
    View root = inflater.inflate(R.layout.activity_in_app_purchase_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the return and leaves id
    // set to the view that was not found. Control reaches the return only when every lookup
    // succeeds.
    missingId: {
      id = R.id.fl_container;
      // The search covers the root's descendants but not the root itself. The generic result is
      // cast to the declared type on assignment, so a view with this id but a different class
      // throws ClassCastException here instead of being reported as missing.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_iap_left;
      AppCompatImageView ivIapLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIapLeft == null) {
        break missingId;
      }

      id = R.id.iv_iap_right;
      AppCompatImageView ivIapRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIapRight == null) {
        break missingId;
      }

      id = R.id.iv_merge_split_pdf;
      AppCompatImageView ivMergeSplitPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivMergeSplitPdf == null) {
        break missingId;
      }

      id = R.id.iv_no_ads;
      AppCompatImageView ivNoAds = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAds == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.layout_sub_1_year;
      FrameLayout layoutSub1Year = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub1Year == null) {
        break missingId;
      }

      id = R.id.tv_best_pdf_reader;
      AppCompatTextView tvBestPdfReader = ViewBindings.findChildViewById(rootView, id);
      if (tvBestPdfReader == null) {
        break missingId;
      }

      id = R.id.tv_cancel_anytime;
      AppCompatTextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_choice_of_pro;
      AppCompatTextView tvChoiceOfPro = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceOfPro == null) {
        break missingId;
      }

      id = R.id.tv_no_ads;
      AppCompatTextView tvNoAds = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAds == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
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

      id = R.id.tv_trusted_by_most_user;
      AppCompatTextView tvTrustedByMostUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustedByMostUser == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; any other class fails this cast with
      // ClassCastException, even after every child was found.
      return new ActivityInAppPurchaseV2Binding((FrameLayout) rootView, flContainer, flHeader,
          icClose, ivIapLeft, ivIapRight, ivMergeSplitPdf, ivNoAds, ivSlider, layoutSub1Year,
          tvBestPdfReader, tvCancelAnytime, tvChoiceOfPro, tvNoAds, tvPrivacyPolicy,
          tvSub1YearDesc, tvSub1YearTitle, tvTermsOfUse, tvTrustedByMostUser);
    }
    // Lookups run in a fixed order, so when several views are absent only the first in that order
    // is named. For example, with both ic_close and tv_no_ads missing, the message names ic_close.
    // getResourceName gives the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
