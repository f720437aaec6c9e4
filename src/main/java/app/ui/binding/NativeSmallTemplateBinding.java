/*
 * Gives typed access to the views of the plain small native ad layout, which unlike the other
 * small templates exposes a call-to-action container and a content container. inflate creates the
 * view with parent's layout params, adds it to parent and binds it. bind resolves each child by id
 * and, at the first one absent, throws an exception naming that id. When every lookup succeeds the
 * root is cast to NativeAdView and stored both as the root and as nativeAdView.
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
 * Binding for layout/native_small_template.xml (a native ad template): the root is the NativeAdView, which the
 * template view inflates into itself.
 */
public final class NativeSmallTemplateBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object as nativeAdView.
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
  public final android.widget.LinearLayout callToActionContainer;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final android.widget.TextView headline;

  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Reached only from bind once all seven lookups succeeded, so no field is ever null.
   */
  private NativeSmallTemplateBinding(@NonNull com.google.android.gms.ads.nativead.NativeAdView nativeAdView, @NonNull android.widget.TextView body, @NonNull android.widget.TextView callToAction, @NonNull android.widget.LinearLayout callToActionContainer, @NonNull com.google.android.material.card.MaterialCardView cardView, @NonNull android.widget.LinearLayout contentContainer, @NonNull android.widget.TextView headline, @NonNull android.widget.ImageView icon) {
    this.rootView = nativeAdView;
    this.nativeAdView = nativeAdView;
    this.body = body;
    this.callToAction = callToAction;
    this.callToActionContainer = callToActionContainer;
    this.cardView = cardView;
    this.contentContainer = contentContainer;
    this.headline = headline;
    this.icon = icon;
  }

  @Override
  @NonNull
  public com.google.android.gms.ads.nativead.NativeAdView getRoot() {
    return rootView;
  }

  /** Inflates the template and adds it to parent (the template view). */
  @NonNull
  public static NativeSmallTemplateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With attachToRoot false the inflater only uses parent for layout params; the next line adds
    // the root to parent explicitly.
    View root = inflater.inflate(R.layout.native_small_template, parent, false);
    parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NativeSmallTemplateBinding bind(@NonNull View rootView) {
    // Checks run in field order, body first and icon last; if several views are absent only the
    // first one is reported.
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

      id = R.id.call_to_action_container;
      android.widget.LinearLayout callToActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (callToActionContainer == null) {
        break missingId;
      }

      id = R.id.card_view;
      com.google.android.material.card.MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_container;
      android.widget.LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      // A root that is not a NativeAdView makes this cast throw ClassCastException rather than the
      // missing-view exception.
      return new NativeSmallTemplateBinding((com.google.android.gms.ads.nativead.NativeAdView) rootView, body, callToAction, callToActionContainer, cardView, contentContainer, headline, icon);
    }
    // Only a break lands here; getResourceName turns the last tried id into its name so the
    // message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
