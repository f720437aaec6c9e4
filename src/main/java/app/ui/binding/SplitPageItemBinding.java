/*
 * Inflates the item_split_page layout and binds its required children to final fields: a
 * RectangleCardView, two AppCompatImageViews and an AppCompatTextView. The LinearLayout root is
 * exposed twice, through getRoot and through pageContainer, which hold the same object. bind
 * throws NullPointerException naming the first child ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.recoveryfilez.customviews.RectangleCardView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class SplitPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectangleCardView cvPage;

  @NonNull
  public final AppCompatImageView ivPage;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final AppCompatTextView tvPage;

  private SplitPageItemBinding(@NonNull LinearLayout rootView, @NonNull RectangleCardView cvPage,
      @NonNull AppCompatImageView ivPage, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout pageContainer, @NonNull AppCompatTextView tvPage) {
    this.rootView = rootView;
    this.cvPage = cvPage;
    this.ivPage = ivPage;
    this.ivSelect = ivSelect;
    this.pageContainer = pageContainer;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists here. attachToParent true needs a non-null parent, and the
   * inflater itself never attaches, since attachToRoot is passed as false.
   */
  @NonNull
  public static SplitPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_split_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_page;
      RectangleCardView cvPage = ViewBindings.findChildViewById(rootView, id);
      if (cvPage == null) {
        break missingId;
      }

      id = R.id.iv_page;
      AppCompatImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so the root is taken by a cast instead. This
      // step cannot produce the missing-ID error, but a root that is not a LinearLayout throws
      // ClassCastException before tv_page is checked.
      LinearLayout pageContainer = (LinearLayout) rootView;

      // id is reassigned only here, so a missing tv_page is reported as tv_page, not as the
      // earlier iv_select.
      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as pageContainer.
      return new SplitPageItemBinding((LinearLayout) rootView, cvPage, ivPage, ivSelect,
          pageContainer, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
