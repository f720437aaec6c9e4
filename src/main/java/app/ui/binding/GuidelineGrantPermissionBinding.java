/*
 * Binds the permission guideline layout, exposing its button, content container, status overlay
 * switch and title text as typed fields. The one-argument inflate delegates with no parent.
 * inflate builds the tree and passes it to bind. bind returns a binding only when all four
 * children are found, and otherwise throws with the resource name of the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class GuidelineGrantPermissionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialTextView button;

  public final LinearLayoutCompat contentLayout;

  public final SwitchCompat statusOverlaySwitch;

  public final MaterialTextView titleText;

  private GuidelineGrantPermissionBinding(RelativeLayout rootView, MaterialTextView button,
      LinearLayoutCompat contentLayout, SwitchCompat statusOverlaySwitch,
      MaterialTextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.statusOverlaySwitch = statusOverlaySwitch;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a parent, and passing false keeps
   * the null parent away from addView.
   */
  public static GuidelineGrantPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuidelineGrantPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guideline_grant_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn, content, switch_status_overlay, tvTitle in that order; for example, if only
   * the switch is absent, the third break leaves id at switch_status_overlay and that name goes
   * into the exception message.
   */
  public static GuidelineGrantPermissionBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.btn;
      MaterialTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.switch_status_overlay;
      SwitchCompat statusOverlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusOverlaySwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookups, so a root of another class fails here with
      // ClassCastException.
      return new GuidelineGrantPermissionBinding((RelativeLayout) rootView, button, contentLayout,
          statusOverlaySwitch, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
