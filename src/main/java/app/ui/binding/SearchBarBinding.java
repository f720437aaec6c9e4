/*
 * Binds a search and action bar inside a ConstraintLayout root. The bar holds a search text field
 * of a custom edit text type, and back, search, clear, share, rotation, view-mode and more-option
 * icons. It also holds the ivBackSearchOri and ivNextSearchOri icons, two LinearLayoutCompat
 * groups and a divider line. Only bind is provided, so the layout must already be inflated. bind
 * resolves thirteen children in a fixed order, casts the root last, and either returns a binding
 * with all fields set or throws naming the first missing child.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import melbenex.app.recoveryfilez.customviews.MonitoringEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Every field is final and set once, so a binding reflects the view tree as it was when bind ran;
 * views added or replaced later are not seen.
 */
public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MonitoringEditText edtSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBackSearchOri;

    @NonNull
    public final AppCompatImageView ivMoreOption;

    @NonNull
    public final AppCompatImageView ivNextSearchOri;

    @NonNull
    public final AppCompatImageView ivRotation;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivSearchClear;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivViewMode;

    @NonNull
    public final LinearLayoutCompat layoutAction;

    @NonNull
    public final LinearLayoutCompat layoutSearch;

    /**
     * Typed only as View, so any view type with the line id satisfies bind.
     */
    @NonNull
    public final View line;

    /**
     * Same object as rootView, obtained by the one root cast in bind.
     */
    @NonNull
    public final ConstraintLayout containerView;

    /**
     * Parameter order must match the call in bind; nine of them are AppCompatImageView, so a
     * swapped pair would compile and silently bind the wrong icons.
     */
    private SearchBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull MonitoringEditText edtSearch, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivBackSearchOri,
            @NonNull AppCompatImageView ivMoreOption,
            @NonNull AppCompatImageView ivNextSearchOri,
            @NonNull AppCompatImageView ivRotation, @NonNull AppCompatImageView ivSearch,
            @NonNull AppCompatImageView ivSearchClear, @NonNull AppCompatImageView ivShare,
            @NonNull AppCompatImageView ivViewMode,
            @NonNull LinearLayoutCompat layoutAction,
            @NonNull LinearLayoutCompat layoutSearch, @NonNull View line,
            @NonNull ConstraintLayout containerView) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.ivBack = ivBack;
        this.ivBackSearchOri = ivBackSearchOri;
        this.ivMoreOption = ivMoreOption;
        this.ivNextSearchOri = ivNextSearchOri;
        this.ivRotation = ivRotation;
        this.ivSearch = ivSearch;
        this.ivSearchClear = ivSearchClear;
        this.ivShare = ivShare;
        this.ivViewMode = ivViewMode;
        this.layoutAction = layoutAction;
        this.layoutSearch = layoutSearch;
        this.line = line;
        this.containerView = containerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes a view that is already inflated; rootView must be a ConstraintLayout that contains
     * every id looked up below.
     */
    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Each lookup sets id before searching, so when a lookup returns null the break leaves id
        // naming that view; e.g. with edt_search and ivBack present but iv_back_search_ori absent,
        // the exception cites iv_back_search_ori and later views are never searched.
        missingId: {
            id = R.id.edt_search;
            MonitoringEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_search_ori;
            AppCompatImageView ivBackSearchOri = ViewBindings.findChildViewById(rootView, id);
            if (ivBackSearchOri == null) {
                break missingId;
            }

            id = R.id.ivMoreOption;
            AppCompatImageView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreOption == null) {
                break missingId;
            }

            id = R.id.iv_next_search_ori;
            AppCompatImageView ivNextSearchOri = ViewBindings.findChildViewById(rootView, id);
            if (ivNextSearchOri == null) {
                break missingId;
            }

            id = R.id.ivRotation;
            AppCompatImageView ivRotation = ViewBindings.findChildViewById(rootView, id);
            if (ivRotation == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_clear;
            AppCompatImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClear == null) {
                break missingId;
            }

            id = R.id.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivViewMode;
            AppCompatImageView ivViewMode = ViewBindings.findChildViewById(rootView, id);
            if (ivViewMode == null) {
                break missingId;
            }

            // The two LinearLayoutCompat groups are found from rootView directly, so the icons
            // above need not sit inside them for bind to succeed.
            id = R.id.layout_action;
            LinearLayoutCompat layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }

            id = R.id.layout_search;
            LinearLayoutCompat layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Casting only after all thirteen lookups means a wrong root type surfaces as
            // ClassCastException only when every child was found.
            ConstraintLayout containerView = (ConstraintLayout) rootView;

            return new SearchBarBinding((ConstraintLayout) rootView, edtSearch, ivBack,
                    ivBackSearchOri, ivMoreOption, ivNextSearchOri, ivRotation, ivSearch,
                    ivSearchClear, ivShare, ivViewMode, layoutAction, layoutSearch, line,
                    containerView);
        }
        // getResourceName converts the int id into its full resource name; this runs only after a
        // break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
