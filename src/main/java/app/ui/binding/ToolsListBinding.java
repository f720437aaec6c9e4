/*
 * Binds a tools list screen to its native banner container and its RecyclerView of tools. The
 * screen is a NestedScrollView, and both children are resolved once in bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ToolsListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  @NonNull
  public final RecyclerView toolsList;

  private ToolsListBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerNativeContainerLayout bannerNativeLayout,
      @NonNull RecyclerView toolsList) {
    this.rootView = rootView;
    this.bannerNativeLayout = bannerNativeLayout;
    this.toolsList = toolsList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsListBinding bind(@NonNull View rootView) {
    int id;
    // Both views are required. The banner container is checked first, so if both are absent only
    // layout_banner_native appears in the exception.
    missingId: {
      id = R.id.layout_banner_native;
      BannerNativeContainerLayout bannerNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerNativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView toolsList = ViewBindings.findChildViewById(rootView, id);
      if (toolsList == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView after the lookups. A layout with a different root
      // type therefore fails with a ClassCastException even when both children exist.
      return new ToolsListBinding((NestedScrollView) rootView, bannerNativeLayout, toolsList);
    }
    // id still holds the id of the lookup that broke out of the block, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
