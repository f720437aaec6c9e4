/*
 * Gives typed access to the two page title texts in the pages-mode layout; inflate builds the tree
 * and bind resolves both children, or throws with the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class CustomPagesModeBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView page1TitleText;

  public final AppCompatTextView page2TitleText;

  private CustomPagesModeBinding(LinearLayoutCompat rootView, AppCompatTextView page1TitleText,
      AppCompatTextView page2TitleText) {
    this.rootView = rootView;
    this.page1TitleText = page1TitleText;
    this.page2TitleText = page2TitleText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false, so a given parent only supplies layout parameters; the root is added by
   * hand when attachToParent is true, which needs a non-null parent.
   */
  public static CustomPagesModeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_pages_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomPagesModeBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.tv_page1_title;
      AppCompatTextView page1TitleText = ViewBindings.findChildViewById(rootView, id);
      if (page1TitleText == null) {
        break missingId;
      }

      id = R.id.tv_page2_title;
      AppCompatTextView page2TitleText = ViewBindings.findChildViewById(rootView, id);
      if (page2TitleText == null) {
        break missingId;
      }

      // If tv_page1_title is present but tv_page2_title is not, the second break leaves id at
      // tv_page2_title and that name is reported. When both are found, a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new CustomPagesModeBinding((LinearLayoutCompat) rootView, page1TitleText,
          page2TitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
