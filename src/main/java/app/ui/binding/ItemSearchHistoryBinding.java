/*
 * Binds one search-history row: a delete icon, a text view, and the row's own root exposed as
 * container. inflate builds the row, optionally attaches it to a parent, and passes the root to
 * bind. bind then returns the filled fields or throws for the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteHistoryIcon;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView content;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deleteHistoryIcon, @NonNull LinearLayout container,
      @NonNull MaterialTextView content) {
    this.rootView = rootView;
    this.deleteHistoryIcon = deleteHistoryIcon;
    this.container = container;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so the returned view is the row
    // itself. Passing parent still gives the row layout params from it, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_delete_history;
      AppCompatImageView deleteHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistoryIcon == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than by lookup, because
      // findChildViewById searches only below the root. The cast requires the root to be a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((LinearLayout) rootView, deleteHistoryIcon, container,
          content);
    }
    // If iv_delete_history is missing, it is reported without tv_content ever being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
