/*
 * Inflates or wraps the bottom sheet shown before going to an external link, and exposes its
 * title, description, URL text and two buttons as fields. inflate() builds the view tree and hands
 * it to bind(). bind() looks up each required child by ID and either returns a fully populated
 * binding or throws with the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ExternalLinkSheetBinding implements ViewBinding {

    /**
     * The root and linearLayout fields hold the same LinearLayoutCompat, because bind() passes the
     * root view for both arguments.
     */
    private final LinearLayoutCompat root;
    /**
     * cancelButton is bound from tv_cancel and okButton from tv_ok, so these field names do not
     * follow their IDs.
     */
    public final PrimaryButtonLayout cancelButton;
    public final MaterialTextView descriptionText;
    public final LinearLayoutCompat linearLayout;
    public final MaterialTextView linkUrlText;
    public final PrimaryButtonLayout okButton;
    public final MaterialTextView titleText;

    private ExternalLinkSheetBinding(LinearLayoutCompat root, LinearLayoutCompat linearLayout, PrimaryButtonLayout tvCancel, MaterialTextView tvDescription, MaterialTextView tvLinkUrl, PrimaryButtonLayout tvOk, MaterialTextView tvTitle) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.cancelButton = tvCancel;
        this.descriptionText = tvDescription;
        this.linkUrlText = tvLinkUrl;
        this.okButton = tvOk;
        this.titleText = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }

    /**
     * Inflation always uses attachToRoot false, so the inflater returns the layout's own root. The
     * root is then added to parent by hand only when asked, so parent must be non-null whenever
     * attachToParent is true.
     */
    public static ExternalLinkSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_go_to_external_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExternalLinkSheetBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a LinearLayoutCompat fails with
        // ClassCastException rather than the missing-view error.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed. For example, a layout without tvLinkUrl falls through with id equal to
        // R.id.tvLinkUrl.
        int id = R.id.tv_cancel;
        PrimaryButtonLayout primaryButtonLayout = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, id);
        if (primaryButtonLayout != null) {
            id = R.id.tvDescription;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (materialTextView != null) {
                id = R.id.tvLinkUrl;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (materialTextView2 != null) {
                    id = R.id.tv_ok;
                    PrimaryButtonLayout primaryButtonLayout2 = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, id);
                    if (primaryButtonLayout2 != null) {
                        id = R.id.tvTitle;
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (materialTextView3 != null) {
                            return new ExternalLinkSheetBinding(linearLayoutCompat, linearLayoutCompat, primaryButtonLayout, materialTextView, materialTextView2, primaryButtonLayout2, materialTextView3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its full name, of the form package:id/entry,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
