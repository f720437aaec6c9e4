/*
 * Binds the bottom_sheet_option layout: a FrameLayout root, an inner LinearLayout, a RecyclerView
 * and a title. bind takes the root itself as rootContainer and looks up the other three by ID,
 * throwing a NullPointerException that names the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class BottomSheetOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayout rootBottomSheet;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final MaterialTextView tvTitle;

  private BottomSheetOptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer, @NonNull LinearLayout rootBottomSheet,
      @NonNull RecyclerView rvOption, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.rootBottomSheet = rootBottomSheet;
    this.rvOption = rvOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootContainer is the root view itself rather than a lookup, so it can never be the missing
      // view; the cast runs first, so a root that is not a FrameLayout fails before any ID is
      // checked.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.rootBottomSheet;
      LinearLayout rootBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootBottomSheet == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same FrameLayout is passed as both rootView and rootContainer, so getRoot() and
      // rootContainer return one object.
      return new BottomSheetOptionBinding(rootContainer, rootContainer, rootBottomSheet,
          rvOption, tvTitle);
    }
    // id still holds the ID of the failed lookup, for example rvOption when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
