/*
 * Gives typed access to the views of a small native ad layout shown in a popup. inflate builds the
 * layout with parent supplying its layout params, attaches it to parent itself, then hands the new
 * view to bind. bind looks up each required child by id and stops at the first one missing,
 * throwing an exception that names that id. When all are found it casts the root to NativeAdView
 * and passes everything to the private constructor, so the root view and the nativeAdView field
 * are one and the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Binding for layout/native_small_for_popup_template.xml (a native ad template): the root is the NativeAdView, which the
 * template view inflates into itself.
 */
public final class NativeSmallForPopupTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same reference as nativeAdView, since both are set from one
   * constructor argument.
   */
  @NonNull
  private final com.google.android.gms.ads.nativead.NativeAdView rootView;

  @NonNull
  public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView callToAction;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView headline;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Only bind calls this, after every lookup succeeded, so each field really is non-null as
   * annotated.
   */
  private NativeSmallForPopupTemplateBinding(@NonNull com.google.android.gms.ads.nativead.NativeAdView nativeAdView, @NonNull android.widget.TextView body, @NonNull android.widget.TextView callToAction, @NonNull com.google.android.material.card.MaterialCardView cardView, @NonNull android.widget.LinearLayout contentLayout, @NonNull android.widget.TextView headline, @NonNull android.widget.ImageView icon, @NonNull android.widget.LinearLayout rootLayout) {
    this.rootView = nativeAdView;
    this.nativeAdView = nativeAdView;
    this.body = body;
    this.callToAction = callToAction;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.headline = headline;
    this.icon = icon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public com.google.android.gms.ads.nativead.NativeAdView getRoot() {
    return rootView;
  }

  /** Inflates the template and adds it to parent (the template view). */
  @NonNull
  public static NativeSmallForPopupTemplateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passing parent with attachToRoot false lets parent's LayoutParams type be applied to the
    // root, while the addView on the next line does the actual attaching.
    View root = inflater.inflate(R.layout.native_small_for_popup_template, parent, false);
    parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NativeSmallForPopupTemplateBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.body;
      android.widget.TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      android.widget.TextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.card_view;
      com.google.android.material.card.MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headline;
      android.widget.TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.root_layout;
      android.widget.LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a NativeAdView; none of the
      // lookups above can catch that case.
      return new NativeSmallForPopupTemplateBinding((com.google.android.gms.ads.nativead.NativeAdView) rootView, body, callToAction, cardView, contentLayout, headline, icon, rootLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
