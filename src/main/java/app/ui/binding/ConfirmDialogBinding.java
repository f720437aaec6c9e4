/*
 * Gives typed access to the two required children of a LinearLayoutCompat-rooted confirm view:
 * bind looks both up by id, casts the root and builds the binding, or throws a
 * NullPointerException naming the first missing id. There is no inflate method, so the caller
 * inflates the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as PrimaryButtonLayout but looked up under tv_confirm, so the view with that id must
     * be a PrimaryButtonLayout or bind fails with ClassCastException.
     */
    @NonNull
    public final PrimaryButtonLayout btnConfirm;

    @NonNull
    public final MaterialTextView tvContent;

    private ConfirmDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull PrimaryButtonLayout btnConfirm, @NonNull MaterialTextView tvContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            // Checked first, so when both children are absent the message names tv_confirm.
            id = R.id.tv_confirm;
            PrimaryButtonLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast happens last; a root that is not a LinearLayoutCompat throws
            // ClassCastException here even when both children exist.
            return new ConfirmDialogBinding((LinearLayoutCompat) rootView, btnConfirm, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
