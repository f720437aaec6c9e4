/*
 * Binds the fragment_change_language layout: a LinearLayoutCompat root holding back, done and save
 * icons, a language list, a banner container and two labels. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up eight required children in a fixed order and
 * builds the instance only when all of them are present. The first missing child ends binding with
 * a NullPointerException naming its resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ChangeLanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivSaveLanguage;

  /**
   * bind only requires that a view of this custom container class exists under
   * R.id.layout_banner_native.
   */
  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final LinearLayoutCompat layoutSaveLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ChangeLanguageFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDone,
      @NonNull AppCompatImageView ivSaveLanguage,
      @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull LinearLayoutCompat layoutSaveLanguage, @NonNull RecyclerView rvLanguage,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivSaveLanguage = ivSaveLanguage;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutSaveLanguage = layoutSaveLanguage;
    this.rvLanguage = rvLanguage;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against and
   * the caller must attach the returned view itself.
   */
  @NonNull
  public static ChangeLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation, and addView is called separately. A null
   * parent with attachToParent true therefore fails with NullPointerException.
   */
  @NonNull
  public static ChangeLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ChangeLanguageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order decides which id is reported. If both iv_done and tv_title are missing, the
    // exception names iv_done, because the block exits at the first failure.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_save_language;
      AppCompatImageView ivSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveLanguage == null) {
        break missingId;
      }

      id = R.id.layout_banner_native;
      // The lookup result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException and never reaches the null check.
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.layout_save_language;
      LinearLayoutCompat layoutSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveLanguage == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children are known to be non-null here, which is what backs the NonNull
      // annotations on the public fields.
      return new ChangeLanguageFragmentBinding((LinearLayoutCompat) rootView, ivBack, ivDone,
          ivSaveLanguage, layoutBannerNative, layoutSaveLanguage, rvLanguage, tvDone, tvTitle);
    }
    // id still holds its last assigned value, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
