/*
 * Binds the split screen's toolbar, file list, empty state group and split button to their
 * ConstraintLayout root. The class has no inflate, so the caller inflates the layout and passes
 * its root to bind. bind either returns a binding with all four views set or throws naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.app.recoveryfilez.customviews.ScrollDividerRecyclerView;
import melbenex.app.recoveryfilez.customviews.WhiteToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Binding for the split screen (fragment_split): the toolbar, the list of output files with its
 * empty state, and the split button. Callers pass an already inflated root to bind.
 */
public final class FragmentSplitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one field shows or hides the whole empty state at once.
   */
  @NonNull
  public final Group groupNoFile;

  @NonNull
  public final WhiteToolbarLayout headerLayout;

  /**
   * Typed as the custom recycler class, so the view with this id must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ScrollDividerRecyclerView rvFiles;

  @NonNull
  public final PrimaryButtonLayout splitButton;

  private FragmentSplitBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNoFile,
      @NonNull WhiteToolbarLayout headerLayout, @NonNull ScrollDividerRecyclerView rvFiles,
      @NonNull PrimaryButtonLayout splitButton) {
    this.rootView = rootView;
    this.groupNoFile = groupNoFile;
    this.headerLayout = headerLayout;
    this.rvFiles = rvFiles;
    this.splitButton = splitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.group_no_file;
      // findChildViewById is generic, so a view of another type fails with ClassCastException at
      // this assignment rather than at the null check.
      Group groupNoFile = ViewBindings.findChildViewById(rootView, id);
      if (groupNoFile == null) {
        break missingId;
      }

      id = R.id.header_layout;
      WhiteToolbarLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rv_files;
      ScrollDividerRecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.split_button;
      PrimaryButtonLayout splitButton = ViewBindings.findChildViewById(rootView, id);
      if (splitButton == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a root of another type
      // throws ClassCastException here.
      return new FragmentSplitBinding((ConstraintLayout) rootView, groupNoFile, headerLayout,
          rvFiles, splitButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
