/*
 * Holds typed references to 23 required views of a layout rooted at a LinearLayoutCompat, obtained
 * once by the static bind method. bind checks the ids one at a time, in the fixed order of the
 * statements below. It jumps out of the labeled block at the first lookup that yields null, and
 * the code after the block turns that id into its resource name and throws. Only when all 23
 * lookups succeed is the root cast and the private constructor called, so callers read the public
 * final fields without null checks.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ExportQualityBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind obtains it by casting its argument, not by any id lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references, so
   * those views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupTagFreeTrial;

  @NonNull
  public final AppCompatImageView ivFreeTrialArrow;

  @NonNull
  public final AppCompatImageView ivFreeTrialBottom;

  @NonNull
  public final AppCompatImageView ivFreeTrialPremium;

  @NonNull
  public final AppCompatImageView ivHandleBar;

  @NonNull
  public final AppCompatImageView ivPremium;

  /**
   * ivSelectHigh, ivSelectLow and ivSelectMedium pair by suffix with the three layoutQuality rows
   * and the tvQuality text fields; this class only stores them and sets no selection state.
   */
  @NonNull
  public final AppCompatImageView ivSelectHigh;

  @NonNull
  public final AppCompatImageView ivSelectLow;

  @NonNull
  public final AppCompatImageView ivSelectMedium;

  @NonNull
  public final ConstraintLayout layoutQualityHigh;

  @NonNull
  public final ConstraintLayout layoutQualityLow;

  @NonNull
  public final ConstraintLayout layoutQualityMedium;

  /**
   * Exposed as SwitchCompat so the caller can read and set its checked state; bind leaves that
   * state as inflated.
   */
  @NonNull
  public final SwitchCompat switchRemoveWatermark;

  /**
   * Typed as PrimaryButtonLayout; the cast in bind throws ClassCastException if the view with this
   * id has another type.
   */
  @NonNull
  public final PrimaryButtonLayout tvExport;

  @NonNull
  public final AppCompatTextView tvExportToPdf;

  @NonNull
  public final AppCompatTextView tvFreeTrial;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvQualityHigh;

  @NonNull
  public final AppCompatTextView tvQualityHighDes;

  @NonNull
  public final AppCompatTextView tvQualityLow;

  @NonNull
  public final AppCompatTextView tvQualityLowDes;

  @NonNull
  public final AppCompatTextView tvQualityMedium;

  @NonNull
  public final AppCompatTextView tvQualityMediumDes;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * argument order must match the call at the end of bind.
   */
  private ExportQualityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Group groupTagFreeTrial, @NonNull AppCompatImageView ivFreeTrialArrow,
      @NonNull AppCompatImageView ivFreeTrialBottom,
      @NonNull AppCompatImageView ivFreeTrialPremium, @NonNull AppCompatImageView ivHandleBar,
      @NonNull AppCompatImageView ivPremium, @NonNull AppCompatImageView ivSelectHigh,
      @NonNull AppCompatImageView ivSelectLow, @NonNull AppCompatImageView ivSelectMedium,
      @NonNull ConstraintLayout layoutQualityHigh, @NonNull ConstraintLayout layoutQualityLow,
      @NonNull ConstraintLayout layoutQualityMedium, @NonNull SwitchCompat switchRemoveWatermark,
      @NonNull PrimaryButtonLayout tvExport, @NonNull AppCompatTextView tvExportToPdf,
      @NonNull AppCompatTextView tvFreeTrial, @NonNull AppCompatTextView tvQuality,
      @NonNull AppCompatTextView tvQualityHigh, @NonNull AppCompatTextView tvQualityHighDes,
      @NonNull AppCompatTextView tvQualityLow, @NonNull AppCompatTextView tvQualityLowDes,
      @NonNull AppCompatTextView tvQualityMedium, @NonNull AppCompatTextView tvQualityMediumDes) {
    this.rootView = rootView;
    this.groupTagFreeTrial = groupTagFreeTrial;
    this.ivFreeTrialArrow = ivFreeTrialArrow;
    this.ivFreeTrialBottom = ivFreeTrialBottom;
    this.ivFreeTrialPremium = ivFreeTrialPremium;
    this.ivHandleBar = ivHandleBar;
    this.ivPremium = ivPremium;
    this.ivSelectHigh = ivSelectHigh;
    this.ivSelectLow = ivSelectLow;
    this.ivSelectMedium = ivSelectMedium;
    this.layoutQualityHigh = layoutQualityHigh;
    this.layoutQualityLow = layoutQualityLow;
    this.layoutQualityMedium = layoutQualityMedium;
    this.switchRemoveWatermark = switchRemoveWatermark;
    this.tvExport = tvExport;
    this.tvExportToPdf = tvExportToPdf;
    this.tvFreeTrial = tvFreeTrial;
    this.tvQuality = tvQuality;
    this.tvQualityHigh = tvQualityHigh;
    this.tvQualityHighDes = tvQualityHighDes;
    this.tvQualityLow = tvQualityLow;
    this.tvQualityLowDes = tvQualityLowDes;
    this.tvQualityMedium = tvQualityMedium;
    this.tvQualityMediumDes = tvQualityMediumDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The same object that was passed to bind, now typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ExportQualityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each lookup below follows the same three steps: store the id, fetch and cast the child,
    // break on null. Adding a view means inserting the same triple before the return, plus a
    // constructor parameter and a field.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // both group_tag_free_trial and tv_export absent, only group_tag_free_trial is named, since
      // the first break ends the search.
      id = R.id.group_tag_free_trial;
      Group groupTagFreeTrial = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTagFreeTrial == null) {
        break missingId;
      }

      id = R.id.iv_free_trial_arrow;
      // A found view of a different class throws ClassCastException at this cast instead of
      // reaching the missing-view path.
      AppCompatImageView ivFreeTrialArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTrialArrow == null) {
        break missingId;
      }

      id = R.id.iv_free_trial_bottom;
      AppCompatImageView ivFreeTrialBottom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTrialBottom == null) {
        break missingId;
      }

      id = R.id.iv_free_trial_premium;
      AppCompatImageView ivFreeTrialPremium = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTrialPremium == null) {
        break missingId;
      }

      id = R.id.iv_handle_bar;
      AppCompatImageView ivHandleBar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHandleBar == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      AppCompatImageView ivPremium = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_select_high;
      AppCompatImageView ivSelectHigh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHigh == null) {
        break missingId;
      }

      id = R.id.iv_select_low;
      AppCompatImageView ivSelectLow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLow == null) {
        break missingId;
      }

      id = R.id.iv_select_medium;
      AppCompatImageView ivSelectMedium = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMedium == null) {
        break missingId;
      }

      // The three row layouts are fetched as ConstraintLayout; if their type changes in the
      // layout, the cast and the field type must change together.
      id = R.id.layout_quality_high;
      ConstraintLayout layoutQualityHigh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQualityHigh == null) {
        break missingId;
      }

      id = R.id.layout_quality_low;
      ConstraintLayout layoutQualityLow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQualityLow == null) {
        break missingId;
      }

      id = R.id.layout_quality_medium;
      ConstraintLayout layoutQualityMedium = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQualityMedium == null) {
        break missingId;
      }

      // Cast to SwitchCompat; a framework Switch at this id would not pass the cast, as the two
      // classes are unrelated.
      id = R.id.switch_remove_watermark;
      SwitchCompat switchRemoveWatermark = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.tv_export;
      PrimaryButtonLayout tvExport = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_export_to_pdf;
      AppCompatTextView tvExportToPdf = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExportToPdf == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      AppCompatTextView tvFreeTrial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      AppCompatTextView tvQuality = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      // The remaining text fields come in title and description pairs per quality level, looked up
      // title first, so a missing title is reported before its description.
      id = R.id.tv_quality_high;
      AppCompatTextView tvQualityHigh = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualityHigh == null) {
        break missingId;
      }

      id = R.id.tv_quality_high_des;
      AppCompatTextView tvQualityHighDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualityHighDes == null) {
        break missingId;
      }

      id = R.id.tv_quality_low;
      AppCompatTextView tvQualityLow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualityLow == null) {
        break missingId;
      }

      id = R.id.tv_quality_low_des;
      AppCompatTextView tvQualityLowDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualityLowDes == null) {
        break missingId;
      }

      id = R.id.tv_quality_medium;
      AppCompatTextView tvQualityMedium = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualityMedium == null) {
        break missingId;
      }

      // The last lookup; once it passes, no break can follow and control leaves bind through the
      // return.
      id = R.id.tv_quality_medium_des;
      AppCompatTextView tvQualityMediumDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualityMediumDes == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of the wrong type
      // surfaces as ClassCastException only when all 23 children exist.
      return new ExportQualityBinding((LinearLayoutCompat) rootView, groupTagFreeTrial,
          ivFreeTrialArrow, ivFreeTrialBottom, ivFreeTrialPremium, ivHandleBar, ivPremium,
          ivSelectHigh, ivSelectLow, ivSelectMedium, layoutQualityHigh, layoutQualityLow,
          layoutQualityMedium, switchRemoveWatermark, tvExport, tvExportToPdf, tvFreeTrial,
          tvQuality, tvQualityHigh, tvQualityHighDes, tvQualityLow, tvQualityLowDes, tvQualityMedium,
          tvQualityMediumDes);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:type/entry, for example ending in id/tv_quality_medium_des when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
