/*
 * Wraps the sort bottom sheet's view tree so callers reach its six sort rows, their six selection
 * images and the cancel and OK buttons through typed fields instead of repeated id lookups.
 * inflate builds the tree from the layout resource and hands it to bind. bind looks each child up
 * once and either returns a filled binding or throws with the name of the first absent id. The
 * private constructor only stores references, so every instance comes from bind and its fields
 * never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class BottomSheetSortBinding implements ViewBinding {
  /**
   * The view given to bind after its cast to LinearLayout; getRoot returns this same reference
   * unchanged.
   */
  private final LinearLayout rootView;

  /**
   * Selection images, one per sort order; each shares its sort-order name with one layoutSort row
   * below.
   */
  public final AppCompatImageView aToZSelected;

  public final AppCompatImageView largeToSmallSelected;

  public final AppCompatImageView newToOldSelected;

  public final AppCompatImageView oldToNewSelected;

  public final AppCompatImageView smallToLargeSelected;

  public final AppCompatImageView zToASelected;

  /**
   * Row containers are found by their own ids rather than reached through the images, so bind
   * succeeds only when both the row and its image exist for all six orders.
   */
  public final LinearLayout layoutSortAToZ;

  public final LinearLayout layoutSortLargeToSmall;

  public final LinearLayout layoutSortNewToOld;

  public final LinearLayout layoutSortOldToNew;

  public final LinearLayout layoutSortSmallToLarge;

  public final LinearLayout layoutSortZToA;

  /**
   * Both buttons are PrimaryButtonLayout views found under the tv_cancel and tv_ok ids.
   */
  public final PrimaryButtonLayout cancelButton;

  public final PrimaryButtonLayout okButton;

  /**
   * Private, so the only path to an instance is bind, which calls this only after every reference
   * has been checked non-null; it copies arguments into fields and checks nothing itself.
   */
  private BottomSheetSortBinding(LinearLayout rootView, AppCompatImageView aToZSelected,
      AppCompatImageView largeToSmallSelected, AppCompatImageView newToOldSelected,
      AppCompatImageView oldToNewSelected, AppCompatImageView smallToLargeSelected,
      AppCompatImageView zToASelected, LinearLayout layoutSortAToZ,
      LinearLayout layoutSortLargeToSmall, LinearLayout layoutSortNewToOld,
      LinearLayout layoutSortOldToNew, LinearLayout layoutSortSmallToLarge,
      LinearLayout layoutSortZToA, PrimaryButtonLayout cancelButton, PrimaryButtonLayout okButton) {
    this.rootView = rootView;
    this.aToZSelected = aToZSelected;
    this.largeToSmallSelected = largeToSmallSelected;
    this.newToOldSelected = newToOldSelected;
    this.oldToNewSelected = oldToNewSelected;
    this.smallToLargeSelected = smallToLargeSelected;
    this.zToASelected = zToASelected;
    this.layoutSortAToZ = layoutSortAToZ;
    this.layoutSortLargeToSmall = layoutSortLargeToSmall;
    this.layoutSortNewToOld = layoutSortNewToOld;
    this.layoutSortOldToNew = layoutSortOldToNew;
    this.layoutSortSmallToLarge = layoutSortSmallToLarge;
    this.layoutSortZToA = layoutSortZToA;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters for the root; the root is added by hand when attachToParent is true, and a
   * null parent in that case throws NullPointerException at addView.
   */
  public static BottomSheetSortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all fourteen children are found; lookups run in field order, so
   * only the first absent id in that order is reported, even if several are absent.
   */
  public static BottomSheetSortBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.iv_a_to_z_selected;
      // findChildViewById is generic, so this assignment casts the result; a view of another class
      // under this id throws ClassCastException instead of breaking out.
      AppCompatImageView aToZSelected = ViewBindings.findChildViewById(rootView, id);
      if (aToZSelected == null) {
        break missingId;
      }

      id = R.id.iv_large_to_small_selected;
      AppCompatImageView largeToSmallSelected = ViewBindings.findChildViewById(rootView, id);
      if (largeToSmallSelected == null) {
        break missingId;
      }

      id = R.id.iv_new_to_old_selected;
      AppCompatImageView newToOldSelected = ViewBindings.findChildViewById(rootView, id);
      if (newToOldSelected == null) {
        break missingId;
      }

      id = R.id.iv_old_to_new_selected;
      AppCompatImageView oldToNewSelected = ViewBindings.findChildViewById(rootView, id);
      if (oldToNewSelected == null) {
        break missingId;
      }

      id = R.id.iv_small_to_large_selected;
      AppCompatImageView smallToLargeSelected = ViewBindings.findChildViewById(rootView, id);
      if (smallToLargeSelected == null) {
        break missingId;
      }

      id = R.id.iv_z_to_a_selected;
      AppCompatImageView zToASelected = ViewBindings.findChildViewById(rootView, id);
      if (zToASelected == null) {
        break missingId;
      }

      id = R.id.layout_sort_a_to_z;
      LinearLayout layoutSortAToZ = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortAToZ == null) {
        break missingId;
      }

      id = R.id.layout_sort_large_to_small;
      LinearLayout layoutSortLargeToSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortLargeToSmall == null) {
        break missingId;
      }

      id = R.id.layout_sort_new_to_old;
      LinearLayout layoutSortNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortNewToOld == null) {
        break missingId;
      }

      id = R.id.layout_sort_old_to_new;
      LinearLayout layoutSortOldToNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortOldToNew == null) {
        break missingId;
      }

      id = R.id.layout_sort_small_to_large;
      LinearLayout layoutSortSmallToLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortSmallToLarge == null) {
        break missingId;
      }

      id = R.id.layout_sort_z_to_a;
      LinearLayout layoutSortZToA = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortZToA == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PrimaryButtonLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      PrimaryButtonLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a root of another class
      // fails here with ClassCastException rather than with the missing-view message.
      return new BottomSheetSortBinding((LinearLayout) rootView, aToZSelected, largeToSmallSelected,
          newToOldSelected, oldToNewSelected, smallToLargeSelected, zToASelected, layoutSortAToZ,
          layoutSortLargeToSmall, layoutSortNewToOld, layoutSortOldToNew, layoutSortSmallToLarge,
          layoutSortZToA, cancelButton, okButton);
    }
    // Reached only through a break; for example, if iv_large_to_small_selected is absent, id still
    // holds that id and getResourceName yields a package:id/iv_large_to_small_selected name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
