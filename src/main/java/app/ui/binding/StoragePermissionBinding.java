/*
 * Binds a storage permission request dialog layout, rooted at a LinearLayoutCompat, to its allow
 * button, icon, content text and description text. inflate builds the view from
 * dialog_request_storage_permission and passes it to bind. bind resolves the four children in
 * order and either returns a complete binding or throws, naming the first child that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class StoragePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PrimaryButtonLayout allowButton;

  @NonNull
  public final AppCompatImageView permissionIcon;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * contentText and descriptionText share a type, so their argument order is checked only by
   * position. bind supplies the content text first, matching this signature.
   */
  private StoragePermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PrimaryButtonLayout allowButton, @NonNull AppCompatImageView permissionIcon,
      @NonNull MaterialTextView contentText, @NonNull MaterialTextView descriptionText) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.permissionIcon = permissionIcon;
    this.contentText = contentText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. parent only supplies layout params here, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_request_storage_permission, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that want the view attached must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoragePermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_allow;
      PrimaryButtonLayout allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      AppCompatImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_description_request;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all four lookups succeed, so the cast
      // does not hide a missing child.
      return new StoragePermissionBinding((LinearLayoutCompat) rootView, allowButton, permissionIcon,
          contentText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
