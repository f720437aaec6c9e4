/*
 * Gives typed, non-null handles to the views of one native ad layout so callers can fill them
 * without their own lookups. inflate builds the layout inside a parent and passes it to bind,
 * while bind can also be called on a view tree that already exists. bind resolves six required
 * child IDs in a fixed order and throws on the first one that is absent, so a finished binding
 * never holds a null field.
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
 * Binding for layout/native_inline_small_cta_right.xml (a native ad template): the root is the NativeAdView, which the
 * template view inflates into itself.
 */
public final class NativeInlineSmallCtaRightBinding implements ViewBinding {
  /**
   * Holds the same object as nativeAdView, because the constructor stores its single root argument
   * in both fields; getRoot returns this one.
   */
  @NonNull
  private final com.google.android.gms.ads.nativead.NativeAdView rootView;

  @NonNull
  public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView callToAction;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.TextView headline;

  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private NativeInlineSmallCtaRightBinding(@NonNull com.google.android.gms.ads.nativead.NativeAdView nativeAdView, @NonNull android.view.View backgroundView, @NonNull android.widget.TextView body, @NonNull android.widget.TextView callToAction, @NonNull com.google.android.material.card.MaterialCardView cardView, @NonNull android.widget.TextView headline, @NonNull android.widget.ImageView icon) {
    this.rootView = nativeAdView;
    this.nativeAdView = nativeAdView;
    this.backgroundView = backgroundView;
    this.body = body;
    this.callToAction = callToAction;
    this.cardView = cardView;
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
  public static NativeInlineSmallCtaRightBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit
    // parent without attaching the view; the explicit addView below then appends it as parent's
    // last child.
    View root = inflater.inflate(R.layout.native_inline_small_cta_right, parent, false);
    // The view is attached before bind runs, so if bind throws, the inflated root is still a child
    // of parent.
    parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NativeInlineSmallCtaRightBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing ID. For
    // example, with background_view present and body absent, the block exits with id equal to
    // R.id.body, and call_to_action, card_view, headline and icon are never looked up.
    missingId: {
      id = R.id.background_view;
      android.view.View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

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

      // The cast runs only after all six lookups succeed, so a root that is not a NativeAdView
      // fails here with a ClassCastException rather than with the missing-ID message.
      return new NativeInlineSmallCtaRightBinding((com.google.android.gms.ads.nativead.NativeAdView) rootView, backgroundView, body, callToAction, cardView, headline, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
