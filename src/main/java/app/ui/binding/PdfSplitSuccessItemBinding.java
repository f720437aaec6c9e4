/*
 * Binds one item_pdf_split_success view: inflate inflates it against an optional parent, attaches
 * it when asked and hands the root to bind. bind resolves seven children by id in the order they
 * are written, throwing a NullPointerException naming the first one absent. The root must be a
 * LinearLayoutCompat, since bind casts it both for layoutContainer and for rootView.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PdfSplitSuccessItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivPdf;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final LinearLayout layoutFileInfo;

    /**
     * Unlike the other fields this is not looked up by id: bind sets it to the root view itself,
     * so it and getRoot return the same object.
     */
    @NonNull
    public final LinearLayoutCompat layoutContainer;

    /**
     * Bound from tv_file_last_modifier; typed MaterialTextView while tvFileName is
     * AppCompatTextView, so each id must carry its own declared class or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final MaterialTextView tvFileLastModifier;

    @NonNull
    public final AppCompatTextView tvFileName;

    @NonNull
    public final MaterialTextView tvFileSize;

    @NonNull
    public final View viewLine;

    private PdfSplitSuccessItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivPdf, @NonNull AppCompatImageView ivSelect,
            @NonNull LinearLayout layoutFileInfo,
            @NonNull LinearLayoutCompat layoutContainer,
            @NonNull MaterialTextView tvFileLastModifier, @NonNull AppCompatTextView tvFileName,
            @NonNull MaterialTextView tvFileSize, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivPdf = ivPdf;
        this.ivSelect = ivSelect;
        this.layoutFileInfo = layoutFileInfo;
        this.layoutContainer = layoutContainer;
        this.tvFileLastModifier = tvFileLastModifier;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the add is done by
     * parent.addView after inflating.
     */
    @NonNull
    public static PdfSplitSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false while passing parent still lets parent supply layout params for the
        // root, so its layout_width and layout_height take effect before the root is added
        // anywhere.
        View root = inflater.inflate(R.layout.item_pdf_split_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfSplitSuccessItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_pdf;
            AppCompatImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
            if (ivPdf == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.layout_file_info;
            LinearLayout layoutFileInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutFileInfo == null) {
                break missingId;
            }

            // This cast sits between the lookups, so a root of the wrong type throws
            // ClassCastException before the last four children are checked, and no missing-id
            // message is produced for them.
            LinearLayoutCompat layoutContainer = (LinearLayoutCompat) rootView;

            id = R.id.tv_file_last_modifier;
            MaterialTextView tvFileLastModifier = ViewBindings.findChildViewById(rootView, id);
            if (tvFileLastModifier == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            MaterialTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast a second time here; it is the same object already held in
            // layoutContainer.
            return new PdfSplitSuccessItemBinding((LinearLayoutCompat) rootView, ivPdf, ivSelect,
                    layoutFileInfo, layoutContainer, tvFileLastModifier, tvFileName, tvFileSize,
                    viewLine);
        }
        // Reached only by a break, with id still holding the failed lookup; a missing view_line,
        // for example, gives a name ending in id/view_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
