/*
 * Wraps a page editor view tree that the caller has already inflated. bind takes the root view,
 * looks up eleven children and returns a binding that holds the root as a ConstraintLayout. It
 * also holds typed references to the action controls, the page navigation images, the page index
 * views and the view pager. A failed lookup stops at the first absent id in lookup order and
 * throws with its resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PageEditorBinding implements ViewBinding {
  /**
   * The view passed to bind after its ConstraintLayout cast; getRoot returns this reference.
   */
  private final ConstraintLayout rootView;

  /**
   * The five action controls are typed as AppCompatTextView under btn_ ids, so text-view methods
   * apply to them directly.
   */
  public final AppCompatTextView cropButton;

  public final AppCompatTextView deleteButton;

  public final AppCompatTextView nextButton;

  public final AppCompatTextView retakeButton;

  public final AppCompatTextView rotateButton;

  public final AppCompatImageView backImage;

  public final AppCompatImageView nextPageImage;

  public final AppCompatImageView previousPageImage;

  /**
   * The page index container and its text are held as separate references, so each can be changed
   * without looking the other up.
   */
  public final LinearLayoutCompat pageIndexLayout;

  public final AppCompatTextView pageIndexText;

  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller, and it passes only references that are already checked
   * non-null.
   */
  private PageEditorBinding(ConstraintLayout rootView, AppCompatTextView cropButton,
      AppCompatTextView deleteButton, AppCompatTextView nextButton, AppCompatTextView retakeButton,
      AppCompatTextView rotateButton, AppCompatImageView backImage, AppCompatImageView nextPageImage,
      AppCompatImageView previousPageImage, LinearLayoutCompat pageIndexLayout,
      AppCompatTextView pageIndexText, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cropButton = cropButton;
    this.deleteButton = deleteButton;
    this.nextButton = nextButton;
    this.retakeButton = retakeButton;
    this.rotateButton = rotateButton;
    this.backImage = backImage;
    this.nextPageImage = nextPageImage;
    this.previousPageImage = previousPageImage;
    this.pageIndexLayout = pageIndexLayout;
    this.pageIndexText = pageIndexText;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must contain all eleven ids; for instance, a tree that lacks only viewPager passes
   * ten checks, then breaks with id at viewPager and throws naming it.
   */
  public static PageEditorBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.btn_crop;
      AppCompatTextView cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      AppCompatTextView retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      AppCompatTextView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_next_page;
      AppCompatImageView nextPageImage = ViewBindings.findChildViewById(rootView, id);
      if (nextPageImage == null) {
        break missingId;
      }

      id = R.id.iv_previous_page;
      AppCompatImageView previousPageImage = ViewBindings.findChildViewById(rootView, id);
      if (previousPageImage == null) {
        break missingId;
      }

      id = R.id.layout_page_index;
      LinearLayoutCompat pageIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexLayout == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      AppCompatTextView pageIndexText = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The assignment casts the generic result, so a view under this id that is not a ViewPager2
      // throws ClassCastException instead of breaking out.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another class fails only after all
      // eleven lookups have succeeded.
      return new PageEditorBinding((ConstraintLayout) rootView, cropButton, deleteButton,
          nextButton, retakeButton, rotateButton, backImage, nextPageImage, previousPageImage,
          pageIndexLayout, pageIndexText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
