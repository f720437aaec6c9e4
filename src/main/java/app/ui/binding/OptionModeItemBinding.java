/*
 * Gives typed access to one option row: a checked-state icon, an option icon and a title, inside a
 * LinearLayoutCompat root. inflate builds the row from its layout and passes the tree to bind,
 * which finds each child and returns the binding, or throws naming the first child it could not
 * find. optionLayout and the root are the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class OptionModeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivChecked;

    @NonNull
    public final AppCompatImageView ivOption;

    /**
     * Same instance as rootView; bind casts the root rather than searching for it.
     */
    @NonNull
    public final LinearLayoutCompat optionLayout;

    @NonNull
    public final AppCompatTextView tvTitle;

    private OptionModeItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivChecked, @NonNull AppCompatImageView ivOption,
            @NonNull LinearLayoutCompat optionLayout, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.ivOption = ivOption;
        this.optionLayout = optionLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionModeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here so the inflater only borrows the parent's layout
        // params; the optional attach happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_option_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionModeItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Lookup order is ivChecked, ivOption, tvTitle; the first null breaks out with id still
        // set to that view's id.
        missingId: {
            id = R.id.ivChecked;
            AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.ivOption;
            AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, id);
            if (ivOption == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root of the wrong type throws ClassCastException
            // only after both image views were found.
            LinearLayoutCompat optionLayout = (LinearLayoutCompat) rootView;

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new OptionModeItemBinding((LinearLayoutCompat) rootView, ivChecked, ivOption,
                    optionLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
