/*
 * Gives home screen code typed, final references to twenty-five views below a ConstraintLayout
 * root. There is no inflate method, so the caller must already own an inflated tree and pass its
 * root to bind. bind looks each view up by id in declaration order. It either returns a binding
 * with every field non-null or throws a NullPointerException naming the first id with no match, so
 * nothing is ever partly built. getRoot hands back the same root that was passed in, cast to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.boxshadow.BoxShadowLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final AppCompatImageView ivInAppPurchase;

  @NonNull
  public final AppCompatImageView ivReminderClose;

  @NonNull
  public final AppCompatImageView ivReminderPremium;

  /**
   * Holds a BoxShadowLayout, not an image view, so only that class's methods apply to it.
   */
  @NonNull
  public final BoxShadowLayout ivScanPdf;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final LinearLayoutCompat layoutAction;

  @NonNull
  public final LinearLayoutCompat layoutAds;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final ConstraintLayout layoutIapReminder;

  @NonNull
  public final ViewPager2 mainPager;

  /**
   * Bound from R.id.parent, so the field name and the id differ; search for that id when changing
   * the layout.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvReminderDesc;

  @NonNull
  public final AppCompatTextView tvReminderUpgrade;

  /**
   * The same R.id.tv_title is bound as an AppCompatTextView in the rate sheet; each lookup
   * searches only the root given to bind, so the two do not clash.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Typed as plain View, so a view of any class under R.id.view_divider passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way in is bind; it stores each argument as given and does no checks of
   * its own.
   */
  private HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CollapsingToolbarLayout ctlToolbar, @NonNull AppCompatImageView ivInAppPurchase,
      @NonNull AppCompatImageView ivReminderClose, @NonNull AppCompatImageView ivReminderPremium,
      @NonNull BoxShadowLayout ivScanPdf, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivSlider,
      @NonNull AppCompatImageView ivSort, @NonNull LinearLayoutCompat layoutAction,
      @NonNull LinearLayoutCompat layoutAds, @NonNull AppBarLayout layoutAppbar,
      @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull ConstraintLayout layoutIapReminder, @NonNull ViewPager2 mainPager,
      @NonNull CoordinatorLayout parentLayout, @NonNull RecyclerView rvTools,
      @NonNull ConstraintLayout toolbarLayout, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvReminderDesc, @NonNull AppCompatTextView tvReminderUpgrade,
      @NonNull MaterialTextView tvTitle, @NonNull View viewDivider) {
    // Fields are final, so each reference is fixed for the binding's life; a new tree needs a new
    // bind call.
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.ctlToolbar = ctlToolbar;
    this.ivInAppPurchase = ivInAppPurchase;
    this.ivReminderClose = ivReminderClose;
    this.ivReminderPremium = ivReminderPremium;
    this.ivScanPdf = ivScanPdf;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivSlider = ivSlider;
    this.ivSort = ivSort;
    this.layoutAction = layoutAction;
    this.layoutAds = layoutAds;
    this.layoutAppbar = layoutAppbar;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutIapReminder = layoutIapReminder;
    this.mainPager = mainPager;
    this.parentLayout = parentLayout;
    this.rvTools = rvTools;
    this.toolbarLayout = toolbarLayout;
    this.tvDiscount = tvDiscount;
    this.tvReminderDesc = tvReminderDesc;
    this.tvReminderUpgrade = tvReminderUpgrade;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, so the binding and the caller share one tree.
    return rootView;
  }

  /**
   * Accepts any View, but only a ConstraintLayout root whose subtree holds every id below yields a
   * binding; anything else throws.
   */
  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that lookup, and
    // later views are never searched. Reordering these steps changes which id is reported when
    // several are missing.
    missingId: {
      id = R.id.bottomAppBar;
      // findChildViewById walks the children of rootView and their subtrees, so the root view
      // itself is never matched. The returned view is cast to the declared type at this
      // assignment.
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.ctl_toolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.iv_in_app_purchase;
      AppCompatImageView ivInAppPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivInAppPurchase == null) {
        break missingId;
      }

      id = R.id.iv_reminder_close;
      AppCompatImageView ivReminderClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderClose == null) {
        break missingId;
      }

      id = R.id.iv_reminder_premium;
      AppCompatImageView ivReminderPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderPremium == null) {
        break missingId;
      }

      id = R.id.iv_scan_pdf;
      BoxShadowLayout ivScanPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivScanPdf == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayoutCompat layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayoutCompat layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.layout_iap_reminder;
      ConstraintLayout layoutIapReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutIapReminder == null) {
        break missingId;
      }

      // The pager is matched by id like the rest; no adapter or pages are set here, so the caller
      // attaches them after bind returns.
      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.parent;
      CoordinatorLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_reminder_desc;
      AppCompatTextView tvReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDesc == null) {
        break missingId;
      }

      id = R.id.tv_reminder_upgrade;
      AppCompatTextView tvReminderUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: if it fails, all twenty-four earlier views were found and only view_divider
      // is named.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null, so every field of the result
      // is set.
      return new HomeScreenBinding((ConstraintLayout) rootView, bottomAppBar, bottomNavigationView,
          ctlToolbar, ivInAppPurchase, ivReminderClose, ivReminderPremium, ivScanPdf, ivSearch,
          ivSetting, ivSlider, ivSort, layoutAction, layoutAds, layoutAppbar, layoutBannerNative,
          layoutIapReminder, mainPager, parentLayout, rvTools, toolbarLayout, tvDiscount,
          tvReminderDesc, tvReminderUpgrade, tvTitle, viewDivider);
    }
    // Example: a layout with every view but R.id.rv_tools reaches here with id equal to
    // R.id.rv_tools, and getResourceName turns it into its package:id/rv_tools form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
