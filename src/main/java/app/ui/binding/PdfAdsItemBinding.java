/*
 * Binds the ad row layout R.layout.item_pdf_ads, whose LinearLayout root holds a banner/native
 * container. inflate builds the row and passes it to bind. bind needs only one child lookup,
 * because the root doubles as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PdfAdsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  private PdfAdsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContainer,
      @NonNull BannerNativeContainerLayout bannerNativeContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.bannerNativeContainer = bannerNativeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params from parent while returning the row
    // itself. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pdf_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfAdsItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // layoutContainer is rootView itself, not a child, so getRoot and layoutContainer return one
      // object. This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_banner_native;
      BannerNativeContainerLayout bannerNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerNativeContainer == null) {
        break missingId;
      }

      return new PdfAdsItemBinding((LinearLayout) rootView, layoutContainer,
          bannerNativeContainer);
    }
    // Reached only when layout_banner_native is absent, the sole id that can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
