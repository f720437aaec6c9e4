/*
 * Binds activity_uninstall: a LinearLayoutCompat screen with a header, a back icon, an image,
 * several text views, a banner container and two PrimaryButtonLayout buttons. Both inflate
 * overloads lead into bind. bind looks up ten children in a fixed order and builds the instance
 * only when all of them exist. The first missing id is reported in a NullPointerException.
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

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class UninstallActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up under R.id.appCompatTextView and required like every other child.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView imUninstall;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvExplore;

  @NonNull
  public final AppCompatTextView tvExploreTools;

  /**
   * Typed as PrimaryButtonLayout rather than as a text view. The view under R.id.tv_not_uninstall
   * must be of that class.
   */
  @NonNull
  public final PrimaryButtonLayout tvNotUninstall;

  /**
   * Also a PrimaryButtonLayout, so it shares a type with tvNotUninstall and only the id tells the
   * two apart.
   */
  @NonNull
  public final PrimaryButtonLayout tvStillUninstall;

  private UninstallActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView imUninstall,
      @NonNull AppCompatImageView ivBack, @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull LinearLayoutCompat layoutHeader, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvExplore, @NonNull AppCompatTextView tvExploreTools,
      @NonNull PrimaryButtonLayout tvNotUninstall, @NonNull PrimaryButtonLayout tvStillUninstall) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.imUninstall = imUninstall;
    this.ivBack = ivBack;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutHeader = layoutHeader;
    this.tvEdit = tvEdit;
    this.tvExplore = tvExplore;
    this.tvExploreTools = tvExploreTools;
    this.tvNotUninstall = tvNotUninstall;
    this.tvStillUninstall = tvStillUninstall;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static UninstallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Since addView is called afterwards,
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static UninstallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UninstallActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break leaves id at the failed lookup. For example, if appCompatTextView exists but
    // imUninstall does not, id is R.id.imUninstall and the remaining eight ids are never searched.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.imUninstall;
      AppCompatImageView imUninstall = ViewBindings.findChildViewById(rootView, id);
      if (imUninstall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This id is R.id.layoutBannerNative, which differs from R.id.layout_banner_native used by
      // ChangeLanguageFragmentBinding. Each layout must keep its own spelling for its binding to
      // find the banner.
      id = R.id.layoutBannerNative;
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      AppCompatTextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_explore_tools;
      AppCompatTextView tvExploreTools = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreTools == null) {
        break missingId;
      }

      id = R.id.tv_not_uninstall;
      PrimaryButtonLayout tvNotUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUninstall == null) {
        break missingId;
      }

      id = R.id.tv_still_uninstall;
      PrimaryButtonLayout tvStillUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvStillUninstall == null) {
        break missingId;
      }

      // The ten children are passed in constructor parameter order. tvExplore and tvExploreTools
      // share a type, as do the two button layouts, so swapping either pair would compile yet bind
      // the wrong views.
      return new UninstallActivityBinding((LinearLayoutCompat) rootView, appCompatTextView,
          imUninstall, ivBack, layoutBannerNative, layoutHeader, tvEdit, tvExplore, tvExploreTools,
          tvNotUninstall, tvStillUninstall);
    }
    // id holds the first lookup that returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
