/*
 * Wraps an already inflated view tree whose root is a LinearLayout and gives callers typed, final
 * references to one edit text, one image view and three text views inside it. The static bind
 * method is the only way to build an instance. It looks each child up by ID in a fixed order and
 * either returns a binding that holds all of them or throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class FileNameDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText edtFileName;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialTextView tvCancel;

    @NonNull
    public final MaterialTextView tvError;

    @NonNull
    public final MaterialTextView tvOk;

    /**
     * Private, so instances come only from bind, which passes every argument non-null; rootView
     * and container receive the same object.
     */
    private FileNameDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatEditText edtFileName,
            @NonNull AppCompatImageView ivClear,
            @NonNull LinearLayout container,
            @NonNull MaterialTextView tvCancel,
            @NonNull MaterialTextView tvError,
            @NonNull MaterialTextView tvOk
    ) {
        this.rootView = rootView;
        this.edtFileName = edtFileName;
        this.ivClear = ivClear;
        this.container = container;
        this.tvCancel = tvCancel;
        this.tvError = tvError;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id is set to each ID just before its lookup, so when a lookup returns null the code drops to
     * the throw below with that ID. Example: if edt_file_name is found but iv_clear is not, id is
     * still R.id.iv_clear and the message names it.
     */
    @NonNull
    public static FileNameDialogBinding bind(@NonNull View rootView) {
        int id = R.id.edt_file_name;
        AppCompatEditText edtFileName = ViewBindings.findChildViewById(rootView, R.id.edt_file_name);
        if (edtFileName != null) {
            id = R.id.iv_clear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, R.id.iv_clear);
            if (ivClear != null) {
                // This cast runs only after the first two lookups succeed, so a root that is not a
                // LinearLayout throws ClassCastException here instead of the missing-view
                // exception.
                LinearLayout container = (LinearLayout) rootView;
                id = R.id.tv_cancel;
                MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                if (tvCancel != null) {
                    id = R.id.tv_error;
                    MaterialTextView tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error);
                    if (tvError != null) {
                        id = R.id.tv_ok;
                        MaterialTextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
                        if (tvOk != null) {
                            return new FileNameDialogBinding((LinearLayout) rootView, edtFileName, ivClear, container, tvCancel,
                                    tvError, tvOk);
                        }
                    }
                }
            }
        }
        // getResourceName expands the failed ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
