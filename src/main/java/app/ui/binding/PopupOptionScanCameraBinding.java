/*
 * Binds the popup_option_scan_camera layout, a LinearLayoutCompat root holding a sound switch and
 * its label. The one-argument inflate delegates with no parent, and every path ends in bind, which
 * requires both children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PopupOptionScanCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final AppCompatTextView tvSound;

  private PopupOptionScanCameraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat switchSound, @NonNull AppCompatTextView tvSound) {
    this.rootView = rootView;
    this.switchSound = switchSound;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOptionScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOptionScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is done by addView below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.popup_option_scan_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOptionScanCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tv_sound; if both are absent, the error names switch_sound.
      id = R.id.switch_sound;
      SwitchCompat switchSound = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      AppCompatTextView tvSound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, after both lookups succeed.
      return new PopupOptionScanCameraBinding((LinearLayoutCompat) rootView, switchSound, tvSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
