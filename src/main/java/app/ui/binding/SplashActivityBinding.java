/*
 * Builds and binds the splash screen from activity_splash, exposing its linear progress indicator,
 * ProgressBar, Lottie animation and app-name text. Both inflate overloads end in bind, which finds
 * each child by id in order under a LinearLayoutCompat root. It throws a NullPointerException
 * naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearProgressIndicator linearProgressBar;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LottieAnimationView lottieSplash;

  @NonNull
  public final MaterialTextView tvAppName;

  private SplashActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearProgressIndicator linearProgressBar, @NonNull ProgressBar loadingBar,
      @NonNull LottieAnimationView lottieSplash, @NonNull MaterialTextView tvAppName) {
    this.rootView = rootView;
    this.linearProgressBar = linearProgressBar;
    this.loadingBar = loadingBar;
    this.lottieSplash = lottieSplash;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned binding's root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run linear_progress_bar, loading_bar, lottie_splash, tv_app_name, and the first one
   * that returns null is the id reported.
   */
  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.linear_progress_bar;
      LinearProgressIndicator linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.lottie_splash;
      LottieAnimationView lottieSplash = ViewBindings.findChildViewById(rootView, id);
      if (lottieSplash == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      MaterialTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the view passed to bind is a
      // LinearLayoutCompat.
      return new SplashActivityBinding((LinearLayoutCompat) rootView, linearProgressBar, loadingBar,
          lottieSplash, tvAppName);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
