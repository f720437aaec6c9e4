/*
 * Wraps a layout whose root is itself the Lottie animation view, so rootView and animationView are
 * the same object and there are no child lookups that can fail.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Binding for layout/banner_native.xml: the loading animation a banner / native container shows
 * until its ad arrives.
 */
public final class BannerNativeBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private BannerNativeBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
    this.animationView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  /** Inflates the animation and adds it to parent (the container). */
  @NonNull
  public static BannerNativeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The view is inflated against parent so that it gets parent's layout params, but it is not
    // attached there. It is then always added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.banner_native, parent, false);
    parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static BannerNativeBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view is not a LottieAnimationView.
    return new BannerNativeBinding((LottieAnimationView) rootView);
  }
}
