/*
 * Wraps an already inflated feedback screen and gives typed access to its reason chips, free-text
 * field, back icon, toolbar and send text. bind() is the only way to build an instance. It finds
 * eleven children by ID in a fixed order and returns the binding only if all of them are present;
 * otherwise it throws with the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Holds the views of the feedback screen. Its root is the LinearLayout that getRoot() returns.
 */
public final class FeedbackBinding implements ViewBinding {
    /**
     * The five Chip fields are looked up separately from chipGroup. bind() requires each by its
     * own ID and does not check that they sit inside the group.
     */
    public final Chip chipCantOpen;
    public final Chip chipCrashesBugs;
    public final Chip chipError;
    public final ChipGroup chipGroup;
    public final Chip chipOthers;
    public final Chip chipSuggestions;
    public final AppCompatEditText edtReason;
    public final AppCompatImageView ivBack;
    private final LinearLayout root;
    public final MaterialTextView tvFeedbackTitle;
    public final MaterialTextView tvSend;
    /**
     * viewToolbarLayout is filled from R.id.toolbar_layout, and tvFeedbackTitle from
     * R.id.tv_title_feedback.
     */
    public final LinearLayout viewToolbarLayout;

    /**
     * Arguments arrive in bind()'s lookup order, which puts viewToolbarLayout before tvSend and
     * tvFeedbackTitle. Swapping the two MaterialTextView arguments would still compile but would
     * exchange the send and title views.
     */
    private FeedbackBinding(LinearLayout root, Chip chipCantOpen, Chip chipCrashesBugs, Chip chipError, ChipGroup chipGroup, Chip chipOthers, Chip chipSuggestions, AppCompatEditText edtReason, AppCompatImageView ivBack, LinearLayout viewToolbarLayout, MaterialTextView tvSend, MaterialTextView tvFeedbackTitle) {
        this.root = root;
        this.chipCantOpen = chipCantOpen;
        this.chipCrashesBugs = chipCrashesBugs;
        this.chipError = chipError;
        this.chipGroup = chipGroup;
        this.chipOthers = chipOthers;
        this.chipSuggestions = chipSuggestions;
        this.edtReason = edtReason;
        this.ivBack = ivBack;
        this.viewToolbarLayout = viewToolbarLayout;
        this.tvSend = tvSend;
        this.tvFeedbackTitle = tvFeedbackTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the search stops at the first
     * missing child and later IDs are never queried. The root itself is not looked up. It is cast
     * to LinearLayout only once all children are found, so a wrong root type surfaces as
     * ClassCastException after every lookup has succeeded.
     */
    public static FeedbackBinding bind(View rootView) {
        // id always holds the ID of the most recent lookup. If chip_error is absent, for instance,
        // the nested checks unwind with id equal to R.id.chip_error.
        int id = R.id.chip_cant_open;
        Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
        if (chip != null) {
            id = R.id.chip_crashes_bugs;
            Chip chip2 = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chip2 != null) {
                id = R.id.chip_error;
                Chip chip3 = (Chip) ViewBindings.findChildViewById(rootView, id);
                if (chip3 != null) {
                    id = R.id.chip_group;
                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
                    if (chipGroup != null) {
                        id = R.id.chip_others;
                        Chip chip4 = (Chip) ViewBindings.findChildViewById(rootView, id);
                        if (chip4 != null) {
                            id = R.id.chip_suggestions;
                            Chip chip5 = (Chip) ViewBindings.findChildViewById(rootView, id);
                            if (chip5 != null) {
                                id = R.id.edt_reason;
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                if (appCompatEditText != null) {
                                    id = R.id.iv_back;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatImageView != null) {
                                        id = R.id.toolbar_layout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayout != null) {
                                            id = R.id.tv_send;
                                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (materialTextView != null) {
                                                id = R.id.tv_title_feedback;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (materialTextView2 != null) {
                                                    return new FeedbackBinding((LinearLayout) rootView, chip, chip2, chip3, chipGroup, chip4, chip5, appCompatEditText, appCompatImageView, linearLayout, materialTextView, materialTextView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; the message carries the full
        // resource name of that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
