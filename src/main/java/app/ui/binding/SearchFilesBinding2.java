/*
 * Binds a LinearLayoutCompat-rooted view to nine required children: an edit text, two image views,
 * a WhiteToolbarLayout header, a ConstraintLayout, two LinearLayout containers, a
 * ScrollDividerRecyclerView and a PrimaryButtonLayout. There is no inflate method, so callers pass
 * in a view that is already inflated. bind checks the children in field order and throws at the
 * first one missing. Only when all nine are found does it cast the root and return a binding whose
 * fields are final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.app.recoveryfilez.customviews.ScrollDividerRecyclerView;
import melbenex.app.recoveryfilez.customviews.WhiteToolbarLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class SearchFilesBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchClear;

  @NonNull
  public final WhiteToolbarLayout layoutHeader;

  /**
   * Same type as layoutSearchEmpty but a different id. bind requires both, and they are not
   * interchangeable.
   */
  @NonNull
  public final LinearLayout layoutNoFiles;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchEmpty;

  /**
   * Its type is enforced on assignment in bind. A plain RecyclerView with this id would pass the
   * null check and then throw ClassCastException.
   */
  @NonNull
  public final ScrollDividerRecyclerView rvFiles;

  @NonNull
  public final PrimaryButtonLayout tvSelect;

  /**
   * Private. bind builds an instance only after every lookup has returned a non-null view.
   */
  private SearchFilesBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edSearch, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSearchClear, @NonNull WhiteToolbarLayout layoutHeader,
      @NonNull LinearLayout layoutNoFiles, @NonNull ConstraintLayout layoutSearch,
      @NonNull LinearLayout layoutSearchEmpty, @NonNull ScrollDividerRecyclerView rvFiles,
      @NonNull PrimaryButtonLayout tvSelect) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.layoutHeader = layoutHeader;
    this.layoutNoFiles = layoutNoFiles;
    this.layoutSearch = layoutSearch;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.rvFiles = rvFiles;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilesBinding2 bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout missing several of these children reports ed_search ahead of
      // the rest.
      id = R.id.ed_search;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      AppCompatImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.layout_header;
      WhiteToolbarLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_no_files;
      LinearLayout layoutNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFiles == null) {
        break missingId;
      }

      // The ConstraintLayout here is a child container, separate from the LinearLayoutCompat root
      // that is cast at the end.
      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_empty;
      LinearLayout layoutSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchEmpty == null) {
        break missingId;
      }

      id = R.id.rv_files;
      ScrollDividerRecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      // Checked last. It is reached only when the eight children before it were all found.
      id = R.id.tv_select;
      PrimaryButtonLayout tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast only after all the lookups. A root of any other class throws
      // ClassCastException even though every child is present.
      return new SearchFilesBinding2((LinearLayoutCompat) rootView, edSearch, ivSearch,
          ivSearchClear, layoutHeader, layoutNoFiles, layoutSearch, layoutSearchEmpty, rvFiles,
          tvSelect);
    }
    // Example: if ed_search, iv_search and iv_search_clear are found but layout_header is not, id
    // is R.id.layout_header and the message ends with its package:id/layout_header name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
