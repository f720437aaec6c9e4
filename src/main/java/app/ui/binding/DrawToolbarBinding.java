/*
 * Binds an existing view tree whose root is a ConstraintLayout holding back, redo and undo icons,
 * a LinearLayoutCompat action row and a plain View named line. Only bind is offered, so the caller
 * must supply a tree that is already inflated; bind checks the five children in order and also
 * exposes the root as contentRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class DrawToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRedo;

  @NonNull
  public final AppCompatImageView ivUndo;

  @NonNull
  public final LinearLayoutCompat layoutDrawAction;

  @NonNull
  public final View line;

  /**
   * Parameter order differs from field order: contentRoot is last here, so callers of this
   * constructor must match this list, not the field list.
   */
  private DrawToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRedo,
      @NonNull AppCompatImageView ivUndo, @NonNull LinearLayoutCompat layoutDrawAction,
      @NonNull View line, @NonNull ConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.layoutDrawAction = layoutDrawAction;
    this.line = line;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      AppCompatImageView ivRedo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      AppCompatImageView ivUndo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.layout_draw_action;
      LinearLayoutCompat layoutDrawAction = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawAction == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so no cast is made and a view of any type with this ID is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // contentRoot is the root itself, taken only after all five ID checks pass; it and rootView
      // end up as the same object.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new DrawToolbarBinding((ConstraintLayout) rootView, ivBack, ivRedo, ivUndo,
          layoutDrawAction, line, contentRoot);
    }
    // Builds the message from the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
