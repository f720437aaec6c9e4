/*
 * Holds typed references to the views of the bottom_sheet_office_go_to_page layout: a FrameLayout
 * root, an edit field, a clear icon, an inner LinearLayout, two PrimaryButtonLayout buttons, an
 * error text and a title. Callers either go through inflate, which always ends in bind, or pass an
 * already inflated tree straight to bind. bind looks up the seven children by resource ID in a
 * fixed order and builds the object only when all of them are found, so every public field is
 * non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class BottomSheetGoToPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout, and is not looked up
   * by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout rootBottomSheet;

  @NonNull
  public final PrimaryButtonLayout tvCancel;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final PrimaryButtonLayout tvOk;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private BottomSheetGoToPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtInput, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout rootBottomSheet, @NonNull PrimaryButtonLayout tvCancel,
      @NonNull AppCompatTextView tvError, @NonNull PrimaryButtonLayout tvOk,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivClear = ivClear;
    this.rootBottomSheet = rootBottomSheet;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGoToPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // parameters here and the view is added by hand below; when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_office_go_to_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGoToPageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this labeled block
    // leaves it on the first view not found, and the error below names that view.
    missingId: {
      id = R.id.edtInput;
      AppCompatEditText edtInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.root_bottom_sheet;
      LinearLayout rootBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PrimaryButtonLayout tvCancel = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      PrimaryButtonLayout tvOk = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without any lookup; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new BottomSheetGoToPageBinding((FrameLayout) rootView, edtInput, ivClear,
          rootBottomSheet, tvCancel, tvError, tvOk, tvTitle);
    }
    // Reached only after a lookup returned null; getResourceName turns the saved integer ID into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
