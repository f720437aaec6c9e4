/*
 * Holds typed references to the views of the adjust-option layout so callers can reach them
 * without repeated lookups. A binding is made either by inflate, which builds the layout and hands
 * its root to bind, or by calling bind on a hierarchy that already exists. bind looks up fourteen
 * child views in a fixed order and passes them all to the private constructor, so an instance
 * exists only when every view was found. The first id that cannot be found stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class AdjustOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to ConstraintLayout only
   * after all lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdjustBrightness;

  @NonNull
  public final AppCompatImageView ivAdjustContrast;

  @NonNull
  public final AppCompatImageView ivAdjustSharpen;

  @NonNull
  public final AppCompatImageView ivCloseAdjust;

  @NonNull
  public final LinearLayoutCompat layoutAdjustBrightness;

  @NonNull
  public final LinearLayoutCompat layoutAdjustContrast;

  @NonNull
  public final LinearLayoutCompat layoutAdjustSharpen;

  @NonNull
  public final AppCompatSeekBar seekBarAdjust;

  @NonNull
  public final AppCompatTextView tvAdjustBrightness;

  @NonNull
  public final AppCompatTextView tvAdjustContrast;

  @NonNull
  public final AppCompatTextView tvAdjustMaxProgress;

  @NonNull
  public final AppCompatTextView tvAdjustProgress;

  @NonNull
  public final AppCompatTextView tvAdjustSharpen;

  @NonNull
  public final AppCompatTextView tvApplyAdjust;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed its
   * null check there, which is what backs the NonNull annotations on the public fields.
   */
  private AdjustOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdjustBrightness,
      @NonNull AppCompatImageView ivAdjustContrast, @NonNull AppCompatImageView ivAdjustSharpen,
      @NonNull AppCompatImageView ivCloseAdjust,
      @NonNull LinearLayoutCompat layoutAdjustBrightness,
      @NonNull LinearLayoutCompat layoutAdjustContrast,
      @NonNull LinearLayoutCompat layoutAdjustSharpen, @NonNull AppCompatSeekBar seekBarAdjust,
      @NonNull AppCompatTextView tvAdjustBrightness, @NonNull AppCompatTextView tvAdjustContrast,
      @NonNull AppCompatTextView tvAdjustMaxProgress,
      @NonNull AppCompatTextView tvAdjustProgress, @NonNull AppCompatTextView tvAdjustSharpen,
      @NonNull AppCompatTextView tvApplyAdjust) {
    this.rootView = rootView;
    this.ivAdjustBrightness = ivAdjustBrightness;
    this.ivAdjustContrast = ivAdjustContrast;
    this.ivAdjustSharpen = ivAdjustSharpen;
    this.ivCloseAdjust = ivCloseAdjust;
    this.layoutAdjustBrightness = layoutAdjustBrightness;
    this.layoutAdjustContrast = layoutAdjustContrast;
    this.layoutAdjustSharpen = layoutAdjustSharpen;
    this.seekBarAdjust = seekBarAdjust;
    this.tvAdjustBrightness = tvAdjustBrightness;
    this.tvAdjustContrast = tvAdjustContrast;
    this.tvAdjustMaxProgress = tvAdjustMaxProgress;
    this.tvAdjustProgress = tvAdjustProgress;
    this.tvAdjustSharpen = tvAdjustSharpen;
    this.tvApplyAdjust = tvApplyAdjust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only lets
   * LayoutInflater create layout params that fit it; the root is then added by addView only when
   * attachToParent is true. Binding runs on the inflated root, not on the parent.
   */
  @NonNull
  public static AdjustOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is found with ViewBindings.findChildViewById, which searches rootView's children and
   * their descendants but never rootView itself, and returns null when rootView is not a
   * ViewGroup. Each result is cast to its field type, so a view of the wrong class fails with
   * ClassCastException rather than being reported as missing. For example, if tv_adjust_progress
   * is absent, the eleven lookups before it succeed, id then holds tv_adjust_progress, the break
   * skips the constructor, and the message ends with that id's resource name.
   */
  @NonNull
  public static AdjustOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup; a normal run always returns from
    // inside it, so the code after the block runs only after a break.
    missingId: {
      id = R.id.iv_adjust_brightness;
      AppCompatImageView ivAdjustBrightness = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustBrightness == null) {
        break missingId;
      }

      id = R.id.iv_adjust_contrast;
      AppCompatImageView ivAdjustContrast = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustContrast == null) {
        break missingId;
      }

      id = R.id.iv_adjust_sharpen;
      AppCompatImageView ivAdjustSharpen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustSharpen == null) {
        break missingId;
      }

      id = R.id.iv_close_adjust;
      AppCompatImageView ivCloseAdjust = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAdjust == null) {
        break missingId;
      }

      id = R.id.layout_adjust_brightness;
      LinearLayoutCompat layoutAdjustBrightness = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdjustBrightness == null) {
        break missingId;
      }

      id = R.id.layout_adjust_contrast;
      LinearLayoutCompat layoutAdjustContrast = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdjustContrast == null) {
        break missingId;
      }

      id = R.id.layout_adjust_sharpen;
      LinearLayoutCompat layoutAdjustSharpen = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdjustSharpen == null) {
        break missingId;
      }

      id = R.id.seek_bar_adjust;
      AppCompatSeekBar seekBarAdjust = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarAdjust == null) {
        break missingId;
      }

      id = R.id.tv_adjust_brightness;
      AppCompatTextView tvAdjustBrightness = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustBrightness == null) {
        break missingId;
      }

      id = R.id.tv_adjust_contrast;
      AppCompatTextView tvAdjustContrast = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustContrast == null) {
        break missingId;
      }

      id = R.id.tv_adjust_max_progress;
      AppCompatTextView tvAdjustMaxProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustMaxProgress == null) {
        break missingId;
      }

      id = R.id.tv_adjust_progress;
      AppCompatTextView tvAdjustProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustProgress == null) {
        break missingId;
      }

      id = R.id.tv_adjust_sharpen;
      AppCompatTextView tvAdjustSharpen = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustSharpen == null) {
        break missingId;
      }

      id = R.id.tv_apply_adjust;
      AppCompatTextView tvApplyAdjust = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAdjust == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast comes last, so a
      // missing id is reported before a wrong root type.
      return new AdjustOptionBinding((ConstraintLayout) rootView, ivAdjustBrightness,
          ivAdjustContrast, ivAdjustSharpen, ivCloseAdjust, layoutAdjustBrightness,
          layoutAdjustContrast, layoutAdjustSharpen, seekBarAdjust, tvAdjustBrightness,
          tvAdjustContrast, tvAdjustMaxProgress, tvAdjustProgress, tvAdjustSharpen,
          tvApplyAdjust);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
