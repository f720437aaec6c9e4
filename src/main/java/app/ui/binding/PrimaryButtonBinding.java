/*
 * Binds a primary button layout whose root LinearLayoutCompat holds a title text and left and
 * right icons. inflate builds the view from layout_button_primary and hands it to bind. bind looks
 * up the three children and throws, naming the first one absent, if any is missing. The root
 * itself is exposed twice, both through getRoot and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageLeftIcon;

  @NonNull
  public final AppCompatImageView imageRightIcon;

  @NonNull
  public final AppCompatTextView titleText;

  private PrimaryButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.imageLeftIcon = leftIcon;
    this.imageRightIcon = rightIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. Adding the view, when requested, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_button_primary, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.image_right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // container is the root view itself, not a looked-up child, so the same object is stored in
      // both rootView and container. This cast runs before the title lookup, so a wrong root type
      // is reported before a missing title.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.text_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PrimaryButtonBinding(container, container, leftIcon, rightIcon,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
