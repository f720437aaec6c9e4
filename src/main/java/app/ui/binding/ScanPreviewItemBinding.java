/*
 * Binds one item_scan_preview view whose root is a RectangleCardView: inflate inflates the layout
 * against an optional parent, attaches it when asked and hands the root to bind. bind resolves
 * seven required children in a fixed order and returns a binding only when all are present;
 * otherwise it throws a NullPointerException naming the first id not found.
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

import melbenex.app.recoveryfilez.customviews.AspectRatioLayout;
import melbenex.recoveryfilez.customviews.RectangleCardView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ScanPreviewItemBinding implements ViewBinding {
    /**
     * Filled by casting bind's argument, so the layout's root must be a RectangleCardView or a
     * subclass.
     */
    @NonNull
    private final RectangleCardView rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivRemoveWatermark;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatImageView ivWatermark;

    @NonNull
    public final LinearLayoutCompat layoutTooltip;

    @NonNull
    public final AppCompatTextView tvPageCount;

    /**
     * Typed AspectRatioLayout, so the view under view_gradient_select must be that class; a view
     * of a different class fails with ClassCastException in bind rather than with the missing-id
     * message.
     */
    @NonNull
    public final AspectRatioLayout viewGradientSelect;

    private ScanPreviewItemBinding(@NonNull RectangleCardView rootView,
            @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivRemoveWatermark,
            @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivWatermark,
            @NonNull LinearLayoutCompat layoutTooltip, @NonNull AppCompatTextView tvPageCount,
            @NonNull AspectRatioLayout viewGradientSelect) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivRemoveWatermark = ivRemoveWatermark;
        this.ivSelect = ivSelect;
        this.ivWatermark = ivWatermark;
        this.layoutTooltip = layoutTooltip;
        this.tvPageCount = tvPageCount;
        this.viewGradientSelect = viewGradientSelect;
    }

    @Override
    @NonNull
    public RectangleCardView getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, since the add goes through
     * parent.addView.
     */
    @NonNull
    public static ScanPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scan_preview, parent, false);
        // The add runs before bind, so if a child is missing the exception is thrown with the root
        // already attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is written to the local before its lookup, so after a break id holds exactly the
     * lookup that returned null.
     */
    @NonNull
    public static ScanPreviewItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_remove_watermark;
            AppCompatImageView ivRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveWatermark == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_watermark;
            AppCompatImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivWatermark == null) {
                break missingId;
            }

            id = R.id.layout_tooltip;
            LinearLayoutCompat layoutTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltip == null) {
                break missingId;
            }

            id = R.id.tv_page_count;
            AppCompatTextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPageCount == null) {
                break missingId;
            }

            id = R.id.view_gradient_select;
            AspectRatioLayout viewGradientSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientSelect == null) {
                break missingId;
            }

            // The root is cast last, only after all seven children are found.
            return new ScanPreviewItemBinding((RectangleCardView) rootView, ivImage,
                    ivRemoveWatermark, ivSelect, ivWatermark, layoutTooltip, tvPageCount,
                    viewGradientSelect);
        }
        // A missing tv_page_count, for example, gives a resource name ending in id/tv_page_count,
        // which is appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
