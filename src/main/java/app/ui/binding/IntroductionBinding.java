/*
 * Binds the activity_introduction layout, a ConstraintLayout root with nine required children,
 * among them a ViewPager2, a DotsIndicator and two ad containers. The one-argument inflate
 * forwards with a null parent and no attach. The three-argument inflate inflates without
 * attaching, adds the root to the parent if asked, then calls bind. bind checks the children in
 * the order the fields are declared and throws NullPointerException naming the first one it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.shiftindicator.DotsIndicator;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class IntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A plain FrameLayout with its own id, separate from layoutBannerNative. bind fails if either
   * one is absent.
   */
  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final AppCompatTextView tvIntroductionTitle;

  @NonNull
  public final MaterialTextView tvNext;

  @NonNull
  public final MaterialTextView tvSkip;

  /**
   * Checked last, so it is reported only if all eight earlier children were found.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. bind calls it only after all nine lookups have returned non-null views.
   */
  private IntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull AppCompatImageView ivBack,
      @NonNull FrameLayout layoutAds,
      @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull RelativeLayout layoutIndicator,
      @NonNull AppCompatTextView tvIntroductionTitle, @NonNull MaterialTextView tvNext,
      @NonNull MaterialTextView tvSkip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.ivBack = ivBack;
    this.layoutAds = layoutAds;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutIndicator = layoutIndicator;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to turn the root's XML layout attributes into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params while leaving the
    // attach decision to the check below.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    // bind runs after the view has been added. If a lookup fails, the exception is thrown but the
    // root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static IntroductionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order. Changing the order only changes which id is reported
      // when several are missing.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.tv_introduction_title;
      AppCompatTextView tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      MaterialTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      MaterialTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all the children have been
      // found.
      return new IntroductionBinding((ConstraintLayout) rootView, dotsIndicator, ivBack, layoutAds,
          layoutBannerNative, layoutIndicator, tvIntroductionTitle, tvNext, tvSkip, viewPager);
    }
    // Example: if dots_indicator and iv_back are present but layout_ads is not, id is
    // R.id.layout_ads, and the message ends with its package:id/layout_ads name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
