/*
 * Binds a FrameLayout root that hosts fragments through one FragmentContainerView child. Only bind
 * exists, so the tree must already be inflated; the root must be a FrameLayout and the container
 * must be found beneath it, or bind throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class MainHostBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root returned by getRoot, kept as a separate field.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final FragmentContainerView mainHostContainer;

    private MainHostBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout containerLayout,
            @NonNull FragmentContainerView mainHostContainer) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.mainHostContainer = mainHostContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainHostBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // containerLayout is the root itself, cast before any lookup, so a wrong root type
            // fails with ClassCastException before the missing-id path can run.
            FrameLayout containerLayout = (FrameLayout) rootView;

            id = R.id.main_host_container;
            FragmentContainerView mainHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainHostContainer == null) {
                break missingId;
            }

            return new MainHostBinding((FrameLayout) rootView, containerLayout, mainHostContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
