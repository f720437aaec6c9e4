/*
 * Gives direct, typed references to the views of the bottom_sheet_action layout so callers need no
 * repeated id lookups. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child by id, casts the root to FrameLayout, wraps the included line view through
 * RootViewBinding, and hands everything to the private constructor. An instance exists only when
 * every lookup succeeds; otherwise bind throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class BottomSheetActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Holds the result of RootViewBinding.wrap over the included view found under R.id.line, not the
   * raw view.
   */
  @NonNull
  public final RootViewBinding line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView rcAction;

  @NonNull
  public final ConstraintLayout rootBottomSheet;

  @NonNull
  public final MaterialTextView tvFilePath;

  @NonNull
  public final MaterialTextView tvTitle;

  private BottomSheetActionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBookmark, @NonNull AppCompatImageView ivIcon,
      @NonNull FrameLayout rootFrame, @NonNull RootViewBinding line, @NonNull View lineTop,
      @NonNull RecyclerView rcAction, @NonNull ConstraintLayout rootBottomSheet,
      @NonNull MaterialTextView tvFilePath, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivIcon = ivIcon;
    this.rootFrame = rootFrame;
    this.line = line;
    this.lineTop = lineTop;
    this.rcAction = rcAction;
    this.rootBottomSheet = rootBottomSheet;
    this.tvFilePath = tvFilePath;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view handed to bind, the top of the bound tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout params, then adds the view
   * itself when asked. A true attachToParent therefore needs a non-null parent, because
   * parent.addView is called on it.
   */
  @NonNull
  public static BottomSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.bottom_sheet_action, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BottomSheetActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before searching, so a break leaves id at the view that was not found. For
    // example, if ivIcon is absent, id equals R.id.ivIcon and the exception names that id.
    missingId: {
      id = R.id.iv_bookmark;
      AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, after both image views were found.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // Must match the id used on the include in this layout.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      RootViewBinding binding_line = RootViewBinding.wrap(line);

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rcAction;
      RecyclerView rcAction = ViewBindings.findChildViewById(rootView, id);
      if (rcAction == null) {
        break missingId;
      }

      id = R.id.rootBottomSheet;
      ConstraintLayout rootBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_file_path;
      MaterialTextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and rootFrame refer to
      // one object.
      return new BottomSheetActionBinding((FrameLayout) rootView, ivBookmark, ivIcon, rootFrame,
          binding_line, lineTop, rcAction, rootBottomSheet, tvFilePath, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
