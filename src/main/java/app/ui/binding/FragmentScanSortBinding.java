/*
 * Binds the page sort screen's back button, done button and page grid to their LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind either returns a binding with all three
 * views set or throws naming the first id it could not find, so a binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Binding for the scan page sort screen: back button, done button and the page grid.
 */
public final class FragmentScanSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final AppCompatTextView tvDone;

    private FragmentScanSortBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvImage, @NonNull AppCompatTextView tvDone) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvImage = rvImage;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent only for layout params and attached by hand on
        // request, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_scan_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanSortBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was absent.
        int id;
        missingId: {
            id = R.id.iv_back;
            // findChildViewById is generic, so a view of another type fails with
            // ClassCastException at this assignment rather than at the null check.
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_image;
            RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.tv_done;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            // The root cast runs only after all three children are found, so a root of another
            // type throws ClassCastException here.
            return new FragmentScanSortBinding((LinearLayout) rootView, ivBack, rvImage, tvDone);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
