/*
 * Holds typed references to the image, remove icon and page-count text inside one item layout, and
 * exposes its LinearLayoutCompat root. A caller gets an instance from inflate, which builds the
 * view tree and then passes it to bind, or from bind on an existing tree. bind looks up each child
 * once and throws as soon as one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ImageToPdfItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivRemove;

    @NonNull
    public final AppCompatTextView tvPageCount;

    private ImageToPdfItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivRemove,
            @NonNull AppCompatTextView tvPageCount) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivRemove = ivRemove;
        this.tvPageCount = tvPageCount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageToPdfItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params, while
        // attaching is left to the explicit addView below, so when attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_image_to_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageToPdfItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Each lookup stores its id before searching, so after a break id names the first missing
        // view in lookup order; e.g. if iv_image is found but iv_remove is not, the message
        // carries iv_remove's resource name.
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.tv_page_count;
            AppCompatTextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPageCount == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayoutCompat fails
            // with ClassCastException instead of the missing-view message.
            return new ImageToPdfItemBinding((LinearLayoutCompat) rootView, ivImage, ivRemove,
                    tvPageCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
