/*
 * Wraps an existing view tree whose root is a LinearLayoutCompat and holds its single introduction
 * image view. Only bind is offered, so the caller must inflate or obtain the tree first; bind
 * throws if the image child is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class IntroductionBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivIntroduction;

    private IntroductionBinding2(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivIntroduction) {
        this.rootView = rootView;
        this.ivIntroduction = ivIntroduction;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroductionBinding2 bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // With one child to check, reaching the code after this block always means iv_introduction
        // was not found under rootView.
        missingId: {
            id = R.id.iv_introduction;
            AppCompatImageView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (ivIntroduction == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root is another view type.
            return new IntroductionBinding2((LinearLayoutCompat) rootView, ivIntroduction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
