/*
 * Binds a page selection screen, rooted at a ConstraintLayout, to its back button, select-all
 * icon, layout and text, loading progress bar, page list, continue button and title. bind performs
 * eight lookups in order. It either returns a binding with every field set or throws, naming the
 * first absent view. The constructor is private, so bind is the only way to create one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;
import melbenex.app.recoveryfilez.customviews.ScrollDividerRecyclerView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView selectAllIcon;

  @NonNull
  public final LinearLayoutCompat selectAllLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ScrollDividerRecyclerView pagesList;

  @NonNull
  public final AppCompatTextView selectAllText;

  @NonNull
  public final PrimaryButtonLayout continueButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The two AppCompatImageView parameters and the two AppCompatTextView parameters can be swapped
   * without a compile error. Callers must pass the back icon before the select-all icon and the
   * select-all text before the title, as bind does.
   */
  private PageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView selectAllIcon,
      @NonNull LinearLayoutCompat selectAllLayout, @NonNull ProgressBar loadingProgress,
      @NonNull ScrollDividerRecyclerView pagesList, @NonNull AppCompatTextView selectAllText,
      @NonNull PrimaryButtonLayout continueButton, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.selectAllIcon = selectAllIcon;
    this.selectAllLayout = selectAllLayout;
    this.loadingProgress = loadingProgress;
    this.pagesList = pagesList;
    this.selectAllText = selectAllText;
    this.continueButton = continueButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and falls through to the error path. id
    // keeps the value assigned just before the failing lookup.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      AppCompatImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayoutCompat selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rv_pages;
      ScrollDividerRecyclerView pagesList = ViewBindings.findChildViewById(rootView, id);
      if (pagesList == null) {
        break missingId;
      }

      // The search covers every descendant of rootView but not rootView itself, so a required id
      // placed on the root would be reported as missing.
      id = R.id.text_all;
      AppCompatTextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      PrimaryButtonLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eight children are non-null here. The ConstraintLayout cast of the root comes last, so
      // a wrong root type raises a ClassCastException instead of the missing-view exception.
      return new PageSelectBinding((ConstraintLayout) rootView, backButton, selectAllIcon,
          selectAllLayout, loadingProgress, pagesList, selectAllText, continueButton, titleText);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the exception
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
