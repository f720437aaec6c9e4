/*
 * Binds the item_image_add_pages layout, a LinearLayoutCompat root with one page-count text,
 * either by inflating it or by wrapping a tree passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ItemImageAddPagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvPageCount;

  private ItemImageAddPagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvPageCount) {
    this.rootView = rootView;
    this.tvPageCount = tvPageCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAddPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only gives layout parameters; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_image_add_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAddPagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_page_count;
      // The only required child; if it is absent, bind throws a NullPointerException naming
      // tv_page_count.
      AppCompatTextView tvPageCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageCount == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root other than LinearLayoutCompat fails here.
      return new ItemImageAddPagesBinding((LinearLayoutCompat) rootView, tvPageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
