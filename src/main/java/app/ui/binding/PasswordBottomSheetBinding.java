/*
 * Collects the views of a password prompt sheet under a FrameLayout root: an input field with
 * clear and show-password icons, a verifying progress bar, error, message and title texts, and OK
 * and cancel buttons of a custom button layout type. inflate creates the tree from its layout
 * resource and hands it to bind. bind resolves each child in a fixed order and either builds the
 * binding with every reference non-null or throws naming the first absent view. layoutRoot refers
 * to the root itself, not a child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class PasswordBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatEditText edtInput;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final AppCompatImageView ivShowPass;

    /**
     * Same object as rootView, taken by casting the root in bind.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ProgressBar pbVerifyingPassword;

    /**
     * Child LinearLayout found by id inside the root, distinct from layoutRoot.
     */
    @NonNull
    public final LinearLayout rootBottomSheet;

    @NonNull
    public final PrimaryButtonLayout tvCancel;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final MaterialTextView tvMessage;

    @NonNull
    public final PrimaryButtonLayout tvOk;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Private, so instances come only from bind, which checks every argument before calling it;
     * the fields are final and never reassigned.
     */
    private PasswordBottomSheetBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatEditText edtInput, @NonNull AppCompatImageView ivClear,
            @NonNull AppCompatImageView ivShowPass, @NonNull FrameLayout layoutRoot,
            @NonNull ProgressBar pbVerifyingPassword, @NonNull LinearLayout rootBottomSheet,
            @NonNull PrimaryButtonLayout tvCancel, @NonNull AppCompatTextView tvError,
            @NonNull MaterialTextView tvMessage, @NonNull PrimaryButtonLayout tvOk,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.ivClear = ivClear;
        this.ivShowPass = ivShowPass;
        this.layoutRoot = layoutRoot;
        this.pbVerifyingPassword = pbVerifyingPassword;
        this.rootBottomSheet = rootBottomSheet;
        this.tvCancel = tvCancel;
        this.tvError = tvError;
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, yet the parent still sizes the root's
        // layout params; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.bottom_sheet_password_required, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordBottomSheetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Ten child lookups run in declaration order, each setting id first; a failing lookup
        // breaks out here with id holding that view's id, e.g. if edtInput and iv_clear exist but
        // ivShowPass does not, the exception names ivShowPass.
        missingId: {
            id = R.id.edtInput;
            AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivShowPass;
            AppCompatImageView ivShowPass = ViewBindings.findChildViewById(rootView, id);
            if (ivShowPass == null) {
                break missingId;
            }

            // The root cast comes after three lookups, so a root that is not a FrameLayout throws
            // ClassCastException only once edtInput, iv_clear and ivShowPass were found.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            id = R.id.pb_verifying_password;
            ProgressBar pbVerifyingPassword = ViewBindings.findChildViewById(rootView, id);
            if (pbVerifyingPassword == null) {
                break missingId;
            }

            id = R.id.root_bottom_sheet;
            LinearLayout rootBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (rootBottomSheet == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            PrimaryButtonLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvError;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            PrimaryButtonLayout tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PasswordBottomSheetBinding((FrameLayout) rootView, edtInput, ivClear,
                    ivShowPass, layoutRoot, pbVerifyingPassword, rootBottomSheet, tvCancel, tvError,
                    tvMessage, tvOk, tvTitle);
        }
        // getResourceName turns the numeric id into its package, type and entry name so the
        // message is readable; the exception type is NullPointerException even though nothing was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
