/*
 * Binds a FrameLayout root holding a ScanFilterImageView and a ProgressBar: bind finds both by id,
 * casts the root and returns the binding, or throws a NullPointerException naming the first id not
 * found. There is no inflate method, so the caller supplies an already inflated root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.ScanFilterImageView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ScanImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScanFilterImageView ivScanImage;

    @NonNull
    public final ProgressBar pbLoading;

    private ScanImageBinding(@NonNull FrameLayout rootView,
            @NonNull ScanFilterImageView ivScanImage, @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.ivScanImage = ivScanImage;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanImageBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            // Looked up first, so when both children are absent the message names iv_scan_image.
            id = R.id.iv_scan_image;
            ScanFilterImageView ivScanImage = ViewBindings.findChildViewById(rootView, id);
            if (ivScanImage == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after both lookups succeed; a root of another type
            // fails here with ClassCastException.
            return new ScanImageBinding((FrameLayout) rootView, ivScanImage, pbLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
