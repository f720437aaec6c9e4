/*
 * Typed access to the two views of one scan-sort grid cell. inflate builds the item layout,
 * attaches it to parent only when attachToParent is true, and binds it. bind finds the image and
 * the page-number views by id and throws an exception naming the first one missing; otherwise it
 * casts the root to FrameLayout and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Binding for one page of the scan sort grid: the page image and its number.
 */
public final class SortScanPageItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvPageCount;

    private SortScanPageItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvPageCount) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvPageCount = tvPageCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortScanPageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the caller's flag alone decides attaching; parent,
        // when given, only supplies layout params at this point.
        View root = inflater.inflate(R.layout.item_sort_scan_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortScanPageItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so the error message can name the view that was absent.
        int id;
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_page_count;
            AppCompatTextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPageCount == null) {
                break missingId;
            }

            // Throws ClassCastException if the item layout's root is not a FrameLayout.
            return new SortScanPageItemBinding((FrameLayout) rootView, ivImage, tvPageCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
