/*
 * Binds an options sheet for one PDF file under a LinearLayout root. It has a header with PDF and
 * bookmark icons and texts for name, path, size, modification time and a tag. Below that come
 * action texts for delete, edit, favorite, merge, password, remove from recent, rename, share and
 * split, plus a divider view. inflate produces the tree from its layout resource and passes it to
 * bind, which looks up eighteen children by id in a fixed order and casts the root once. Either
 * every field in the returned binding is non-null or bind throws before any binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * All view references are final public fields set once by the private constructor, so a caller
 * reads them directly instead of calling findViewById.
 */
public final class PdfOptionsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBookmark;

    @NonNull
    public final AppCompatImageView ivPdf;

    /**
     * A child LinearLayout located by id, unlike containerLayout, which is the root.
     */
    @NonNull
    public final LinearLayout layoutFileInfo;

    /**
     * Holds the same reference as rootView; both are filled from the one cast in bind.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final MaterialTextView tvActionDelete;

    @NonNull
    public final MaterialTextView tvActionEditPdf;

    @NonNull
    public final MaterialTextView tvActionFavorite;

    @NonNull
    public final MaterialTextView tvActionMergePdf;

    @NonNull
    public final MaterialTextView tvActionPasswordPdf;

    @NonNull
    public final MaterialTextView tvActionRemoveFromRecent;

    @NonNull
    public final MaterialTextView tvActionRename;

    @NonNull
    public final MaterialTextView tvActionShare;

    @NonNull
    public final MaterialTextView tvActionSplitPdf;

    @NonNull
    public final MaterialTextView tvFileLastModifier;

    @NonNull
    public final MaterialTextView tvFileName;

    @NonNull
    public final MaterialTextView tvFilePath;

    @NonNull
    public final MaterialTextView tvFileSize;

    @NonNull
    public final MaterialTextView tvFileTag;

    /**
     * Typed only as View because bind accepts any view with the view_line id; callers needing a
     * subtype must cast it.
     */
    @NonNull
    public final View viewLine;

    /**
     * Arguments must arrive in this order; many share the MaterialTextView type, so swapping two
     * at the call in bind would compile yet wire the wrong views.
     */
    private PdfOptionsBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivBookmark, @NonNull AppCompatImageView ivPdf,
            @NonNull LinearLayout layoutFileInfo, @NonNull LinearLayout containerLayout,
            @NonNull MaterialTextView tvActionDelete, @NonNull MaterialTextView tvActionEditPdf,
            @NonNull MaterialTextView tvActionFavorite, @NonNull MaterialTextView tvActionMergePdf,
            @NonNull MaterialTextView tvActionPasswordPdf,
            @NonNull MaterialTextView tvActionRemoveFromRecent,
            @NonNull MaterialTextView tvActionRename, @NonNull MaterialTextView tvActionShare,
            @NonNull MaterialTextView tvActionSplitPdf,
            @NonNull MaterialTextView tvFileLastModifier,
            @NonNull MaterialTextView tvFileName, @NonNull MaterialTextView tvFilePath,
            @NonNull MaterialTextView tvFileSize, @NonNull MaterialTextView tvFileTag,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivBookmark = ivBookmark;
        this.ivPdf = ivPdf;
        this.layoutFileInfo = layoutFileInfo;
        this.containerLayout = containerLayout;
        this.tvActionDelete = tvActionDelete;
        this.tvActionEditPdf = tvActionEditPdf;
        this.tvActionFavorite = tvActionFavorite;
        this.tvActionMergePdf = tvActionMergePdf;
        this.tvActionPasswordPdf = tvActionPasswordPdf;
        this.tvActionRemoveFromRecent = tvActionRemoveFromRecent;
        this.tvActionRename = tvActionRename;
        this.tvActionShare = tvActionShare;
        this.tvActionSplitPdf = tvActionSplitPdf;
        this.tvFileLastModifier = tvFileLastModifier;
        this.tvFileName = tvFileName;
        this.tvFilePath = tvFilePath;
        this.tvFileSize = tvFileSize;
        this.tvFileTag = tvFileTag;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so parent only provides layout params; the
        // addView below performs the attach when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_pdf_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfOptionsBottomSheetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // id always holds the resource id of the lookup in progress; the first null result leaves
        // the block, so only one missing view is reported even if several are absent.
        missingId: {
            id = R.id.iv_bookmark;
            AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
            if (ivBookmark == null) {
                break missingId;
            }

            id = R.id.iv_pdf;
            AppCompatImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
            if (ivPdf == null) {
                break missingId;
            }

            // Each later lookup still searches from rootView, not from this layout, so the header
            // text views need not be children of layout_file_info for bind to succeed.
            id = R.id.layout_file_info;
            LinearLayout layoutFileInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutFileInfo == null) {
                break missingId;
            }

            // The root cast happens after three lookups and before the action texts, so a root of
            // another type throws ClassCastException only if the icons and file-info layout were
            // already found.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.tv_action_delete;
            MaterialTextView tvActionDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvActionDelete == null) {
                break missingId;
            }

            id = R.id.tv_action_edit_pdf;
            MaterialTextView tvActionEditPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvActionEditPdf == null) {
                break missingId;
            }

            id = R.id.tv_action_favorite;
            MaterialTextView tvActionFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvActionFavorite == null) {
                break missingId;
            }

            id = R.id.tv_action_merge_pdf;
            MaterialTextView tvActionMergePdf = ViewBindings.findChildViewById(rootView, id);
            if (tvActionMergePdf == null) {
                break missingId;
            }

            id = R.id.tv_action_password_pdf;
            MaterialTextView tvActionPasswordPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvActionPasswordPdf == null) {
                break missingId;
            }

            id = R.id.tv_action_remove_from_recent;
            MaterialTextView tvActionRemoveFromRecent = ViewBindings.findChildViewById(rootView, id);
            if (tvActionRemoveFromRecent == null) {
                break missingId;
            }

            id = R.id.tv_action_rename;
            MaterialTextView tvActionRename = ViewBindings.findChildViewById(rootView, id);
            if (tvActionRename == null) {
                break missingId;
            }

            id = R.id.tv_action_share;
            MaterialTextView tvActionShare = ViewBindings.findChildViewById(rootView, id);
            if (tvActionShare == null) {
                break missingId;
            }

            id = R.id.tv_action_split_pdf;
            MaterialTextView tvActionSplitPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvActionSplitPdf == null) {
                break missingId;
            }

            id = R.id.tv_file_last_modifier;
            MaterialTextView tvFileLastModifier = ViewBindings.findChildViewById(rootView, id);
            if (tvFileLastModifier == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            MaterialTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_file_path;
            MaterialTextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
            if (tvFilePath == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            MaterialTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tv_file_tag;
            MaterialTextView tvFileTag = ViewBindings.findChildViewById(rootView, id);
            if (tvFileTag == null) {
                break missingId;
            }

            // Last check: with every earlier view present, a layout lacking view_line still fails
            // here, and the message names view_line.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null, which is what lets every
            // field carry @NonNull.
            return new PdfOptionsBottomSheetBinding((LinearLayout) rootView, ivBookmark, ivPdf,
                    layoutFileInfo, containerLayout, tvActionDelete, tvActionEditPdf,
                    tvActionFavorite, tvActionMergePdf, tvActionPasswordPdf,
                    tvActionRemoveFromRecent, tvActionRename, tvActionShare, tvActionSplitPdf,
                    tvFileLastModifier, tvFileName, tvFilePath, tvFileSize, tvFileTag, viewLine);
        }
        // Runs only after a break; e.g. if tv_action_share is the first missing view, id equals
        // R.id.tv_action_share and getResourceName yields its full package, type and entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
