/*
 * Binds a rename sheet from R.layout.bottom_sheet_rename_pdf whose LinearLayout root holds a
 * file-name edit text, a clear icon, two button layouts and an error text. inflate passes the
 * inflated root to bind. bind finds five views by id and reuses the root itself as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class RenamePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtFileName;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Same object as the root returned by getRoot; bind never searches for it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PrimaryButtonLayout tvCancel;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final PrimaryButtonLayout tvOk;

  private RenamePdfBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtFileName, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout contentLayout, @NonNull PrimaryButtonLayout tvCancel,
      @NonNull MaterialTextView tvError, @NonNull PrimaryButtonLayout tvOk) {
    this.rootView = rootView;
    this.edtFileName = edtFileName;
    this.ivClear = ivClear;
    this.contentLayout = contentLayout;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenamePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The view is added by hand below so that the
    // returned root is the sheet, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rename_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenamePdfBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.edt_file_name;
      AppCompatEditText edtFileName = ViewBindings.findChildViewById(rootView, id);
      if (edtFileName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Cast without a lookup, so it cannot break to the throw. A root of another class throws
      // ClassCastException here instead, after edt_file_name and iv_clear were found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // tvCancel and tvOk are both PrimaryButtonLayout and differ only by id, so swapping the ids
      // swaps the buttons with no error.
      id = R.id.tv_cancel;
      PrimaryButtonLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      PrimaryButtonLayout tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new RenamePdfBinding((LinearLayout) rootView, edtFileName, ivClear, contentLayout,
          tvCancel, tvError, tvOk);
    }
    // Example: if tv_error is missing, id is R.id.tv_error and the message names it in
    // package:id/tv_error form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
