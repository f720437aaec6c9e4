/*
 * Gives typed access to a small native ad layout with the call to action on the right and no media
 * view. It covers seven child views: headline, body, icon, icon container, content layout, and the
 * call-to-action text with its card. inflate adds the layout to a parent and then binds it; bind
 * can also be applied to an existing tree. Lookups run in a fixed order and the first absent ID
 * raises a NullPointerException that names it.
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
 * Binding for layout/native_small_cta_right_template.xml (a native ad template): the root is the NativeAdView, which the
 * template view inflates into itself.
 */
public final class NativeSmallCtaRightTemplateBinding implements ViewBinding {
  /**
   * Holds the root NativeAdView, the same object stored in nativeAdView.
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
  public final com.google.android.material.card.MaterialCardView callToActionCard;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView headline;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.FrameLayout iconContainer;

  /**
   * Only bind calls this, after confirming that all seven views exist, so no field is ever null.
   */
  private NativeSmallCtaRightTemplateBinding(@NonNull com.google.android.gms.ads.nativead.NativeAdView nativeAdView, @NonNull android.widget.TextView body, @NonNull android.widget.TextView callToAction, @NonNull com.google.android.material.card.MaterialCardView callToActionCard, @NonNull android.widget.LinearLayout contentLayout, @NonNull android.widget.TextView headline, @NonNull android.widget.ImageView icon, @NonNull android.widget.FrameLayout iconContainer) {
    this.rootView = nativeAdView;
    this.nativeAdView = nativeAdView;
    this.body = body;
    this.callToAction = callToAction;
    this.callToActionCard = callToActionCard;
    this.contentLayout = contentLayout;
    this.headline = headline;
    this.icon = icon;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public com.google.android.gms.ads.nativead.NativeAdView getRoot() {
    return rootView;
  }

  /** Inflates the template and adds it to parent (the template view). */
  @NonNull
  public static NativeSmallCtaRightTemplateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout gets params from parent without being attached by the inflater; addView on the
    // next line attaches it as parent's last child.
    View root = inflater.inflate(R.layout.native_small_cta_right_template, parent, false);
    // If bind then throws, the attached view is not removed from parent.
    parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NativeSmallCtaRightTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports exactly the view that
    // was missing. With icon absent, for example, body through headline have been found, id equals
    // R.id.icon, and icon_container is never checked.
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

      id = R.id.call_to_action_card;
      com.google.android.material.card.MaterialCardView callToActionCard = ViewBindings.findChildViewById(rootView, id);
      if (callToActionCard == null) {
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

      id = R.id.icon_container;
      android.widget.FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The cast to NativeAdView happens only after every lookup succeeds, so a root of another
      // type throws a ClassCastException here.
      return new NativeSmallCtaRightTemplateBinding((com.google.android.gms.ads.nativead.NativeAdView) rootView, body, callToAction, callToActionCard, contentLayout, headline, icon, iconContainer);
    }
    // Turns the failing ID into its full resource name, such as package:id/icon, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
