/*
 * Binds a WhiteToolbarLayout header, a ProgressBar and a WebView found below a ConstraintLayout
 * root. Only bind is provided, so the hierarchy must already be inflated; it looks up
 * layout_header, progress_loading and web_view in that order and throws a NullPointerException
 * naming the first id that cannot be found.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import melbenex.app.recoveryfilez.customviews.WhiteToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WhiteToolbarLayout layoutHeader;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WhiteToolbarLayout layoutHeader, @NonNull ProgressBar progressLoading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.progressLoading = progressLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_header;
      // The view at layout_header must be a WhiteToolbarLayout here, while ChooseAlbumBinding
      // casts the same id to ConstraintLayout; each binding checks only the hierarchy it is given.
      WhiteToolbarLayout layoutHeader = (WhiteToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views exist; casting the root to ConstraintLayout is the last
      // check.
      return new WebViewBinding((ConstraintLayout) rootView, layoutHeader, progressLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
