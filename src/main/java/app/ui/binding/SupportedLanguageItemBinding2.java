/*
 * Binds item_supported_language_rlt, whose LinearLayout root is also exposed as layoutItem,
 * together with one required MaterialTextView. There is only the three-argument inflate. It
 * inflates without attaching, adds the root to the parent if asked, and then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class SupportedLanguageItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root once and passes it for both
   * arguments.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final MaterialTextView tvLanguageName;

  private SupportedLanguageItemBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull MaterialTextView tvLanguageName) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportedLanguageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supported_language_rlt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportedLanguageItemBinding2 bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the text view is checked.
    LinearLayout layoutItem = (LinearLayout) rootView;

    int id = R.id.tv_language_name;
    MaterialTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no labeled block. The missing id is resolved and thrown right
    // here.
    if (tvLanguageName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SupportedLanguageItemBinding2((LinearLayout) rootView, layoutItem, tvLanguageName);
  }
}
