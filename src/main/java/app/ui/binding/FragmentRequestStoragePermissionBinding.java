/*
 * Holds the four views of the storage permission screen together with their root. inflate builds
 * the view tree and passes it to bind. bind looks each child up by id and either returns a binding
 * with all four set or throws naming the first one absent, so a binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Binds the fragment_request_storage_permission layout: title, description, allow button and
 * skip text under a LinearLayoutCompat root.
 */
public final class FragmentRequestStoragePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final PrimaryButtonLayout btnAllowAccess;

  @NonNull
  public final MaterialTextView tvSkip;

  private FragmentRequestStoragePermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvDescription,
      @NonNull PrimaryButtonLayout btnAllowAccess, @NonNull MaterialTextView tvSkip) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnAllowAccess = btnAllowAccess;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it. Attaching happens only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_request_storage_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestStoragePermissionBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.tv_title;
      // findChildViewById is generic, so a view of another type fails with ClassCastException at
      // this assignment rather than at the null check.
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.btn_allow_access;
      PrimaryButtonLayout btnAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowAccess == null) {
        break missingId;
      }
      id = R.id.tv_skip;
      MaterialTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }
      // The root cast runs only after all four children are found, so a root of another type
      // throws ClassCastException here.
      return new FragmentRequestStoragePermissionBinding((LinearLayoutCompat) rootView, tvTitle,
          tvDescription, btnAllowAccess, tvSkip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
