/*
 * Holds typed references to the views of the bottom_sheet_input layout: a FrameLayout root, an
 * edit field, clear and show-password icons, an inner LinearLayout, two PrimaryButtonLayout
 * buttons, an error text and a title. inflate builds the tree from that layout and hands it to
 * bind; bind can also take a tree inflated elsewhere. bind checks the eight children in a fixed
 * order, stops at the first one missing and throws, so a returned instance never has a null field.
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

public final class BottomSheetInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivShowPass;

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
   * Private; bind is the only caller and passes views it has already found.
   */
  private BottomSheetInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtInput, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivShowPass, @NonNull LinearLayout rootBottomSheet,
      @NonNull PrimaryButtonLayout tvCancel, @NonNull AppCompatTextView tvError,
      @NonNull PrimaryButtonLayout tvOk, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivClear = ivClear;
    this.ivShowPass = ivShowPass;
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
  public static BottomSheetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only lends layout parameters; attaching, when
    // asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInputBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; a break leaves it pointing at the view that was not
    // found.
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

      // Checked between iv_clear and root_bottom_sheet; because checks run in order, a layout
      // lacking several views reports only the earliest of them.
      id = R.id.ivShowPass;
      AppCompatImageView ivShowPass = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowPass == null) {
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

      // Each child was found and cast above; only the root cast remains, and a root that is not a
      // FrameLayout fails here with ClassCastException.
      return new BottomSheetInputBinding((FrameLayout) rootView, edtInput, ivClear, ivShowPass,
          rootBottomSheet, tvCancel, tvError, tvOk, tvTitle);
    }
    // Turns the integer ID left in id into its resource name so the thrown NullPointerException
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
