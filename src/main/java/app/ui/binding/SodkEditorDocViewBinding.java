/*
 * Binds the sodk_editor_doc_view_activity layout: a LinearLayout root holding a navigation-bar
 * background, a NUIView, a BannerNativeContainerLayout inside a FrameLayout parent, and a
 * CustomOfficeFastScroll. Callers can inflate it with or without a parent or wrap an existing tree
 * with bind. bind checks the five children in order, throws on the first missing one, and only
 * then exposes the root again as contentRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.artifex.sonui.editor.NUIView;

import melbenex.app.recoveryfilez.customviews.CustomOfficeFastScroll;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class SodkEditorDocViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bgNavigationBar;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final NUIView docView;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final FrameLayout layoutBannerNativeParent;

  @NonNull
  public final CustomOfficeFastScroll officeFastScroll;

  private SodkEditorDocViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bgNavigationBar, @NonNull LinearLayout contentRoot,
      @NonNull NUIView docView, @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull FrameLayout layoutBannerNativeParent,
      @NonNull CustomOfficeFastScroll officeFastScroll) {
    this.rootView = rootView;
    this.bgNavigationBar = bgNavigationBar;
    this.contentRoot = contentRoot;
    this.docView = docView;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutBannerNativeParent = layoutBannerNativeParent;
    this.officeFastScroll = officeFastScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SodkEditorDocViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SodkEditorDocViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sodk_editor_doc_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SodkEditorDocViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order; with several views absent, the exception names the earliest,
      // starting with bg_navigation_bar.
      id = R.id.bg_navigation_bar;
      LinearLayoutCompat bgNavigationBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bgNavigationBar == null) {
        break missingId;
      }

      id = R.id.doc_view;
      NUIView docView = (NUIView) ViewBindings.findChildViewById(rootView, id);
      if (docView == null) {
        break missingId;
      }

      // layout_banner_native and layout_banner_native_parent are separate lookups, so both IDs
      // must exist somewhere under the root; this code does not check that one contains the other.
      id = R.id.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative =
          (BannerNativeContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = R.id.layout_banner_native_parent;
      FrameLayout layoutBannerNativeParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNativeParent == null) {
        break missingId;
      }

      id = R.id.office_fast_scroll;
      CustomOfficeFastScroll officeFastScroll =
          (CustomOfficeFastScroll) ViewBindings.findChildViewById(rootView, id);
      if (officeFastScroll == null) {
        break missingId;
      }

      // contentRoot is the root itself, cast after every lookup passes, so it and getRoot() return
      // one object.
      LinearLayout contentRoot = (LinearLayout) rootView;

      // The root cast to LinearLayout here is the same cast used for contentRoot just above.
      return new SodkEditorDocViewBinding((LinearLayout) rootView, bgNavigationBar, contentRoot,
          docView, layoutBannerNative, layoutBannerNativeParent, officeFastScroll);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
