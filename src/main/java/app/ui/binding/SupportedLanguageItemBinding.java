/*
 * Binds the item layout R.layout.item_supported_language, whose root LinearLayout must contain one
 * text view under R.id.tv_language_name. inflate creates the tree and hands it to bind, which
 * checks for that text view and builds the binding; container and the root are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class SupportedLanguageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialTextView tvLanguageName;

    private SupportedLanguageItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull MaterialTextView tvLanguageName
    ) {
        this.rootView = rootView;
        this.container = container;
        this.tvLanguageName = tvLanguageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportedLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout params; with attachToParent
        // true the view is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_supported_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportedLanguageItemBinding bind(@NonNull View rootView) {
        // The root is cast before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the missing-view check runs.
        LinearLayout container = (LinearLayout) rootView;
        MaterialTextView tvLanguageName = ViewBindings.findChildViewById(rootView, R.id.tv_language_name);
        if (tvLanguageName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_language_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is passed twice, so getRoot() and container return the same view.
        return new SupportedLanguageItemBinding(
                container,
                container,
                tvLanguageName
        );
    }
}
