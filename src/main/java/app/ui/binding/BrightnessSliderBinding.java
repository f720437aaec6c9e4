/*
 * Wraps an inflated brightness slider view tree, rooted at a BoxShadowLayout, and exposes its
 * frame layout and vertical seek bar as typed fields. The only way to get an instance is bind,
 * which resolves both children once, so later code reads fields instead of repeating lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.boxshadow.BoxShadowLayout;
import melbenex.app.recoveryfilez.customviews.verticalseekbar.VerticalSeekBar;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class BrightnessSliderBinding implements ViewBinding {
  @NonNull
  private final BoxShadowLayout rootView;

  @NonNull
  public final FrameLayout brightnessLayout;

  @NonNull
  public final VerticalSeekBar brightnessSeekBar;

  private BrightnessSliderBinding(@NonNull BoxShadowLayout rootView,
      @NonNull FrameLayout brightnessLayout, @NonNull VerticalSeekBar brightnessSeekBar) {
    this.rootView = rootView;
    this.brightnessLayout = brightnessLayout;
    this.brightnessSeekBar = brightnessSeekBar;
  }

  @Override
  @NonNull
  public BoxShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrightnessSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break from this block therefore leaves
    // id naming the first view that was not found, and that is the id the error below reports.
    missingId: {
      id = R.id.layout_root;
      FrameLayout brightnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLayout == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      VerticalSeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // BoxShadowLayout fails here with a ClassCastException instead of the missing-view error.
      return new BrightnessSliderBinding((BoxShadowLayout) rootView, brightnessLayout,
          brightnessSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
