/*
 * Shows scanned pages as a reorderable list of thumbnails, each with its 1-based page number.
 * Drags arrive through ItemMoveListener: onItemMoved saves the starting order in pendingList on
 * the first move and resubmits a reordered copy of the current list. onDragFinished compares page
 * paths against that snapshot, fires onSelectionChanged only if the order changed, clears the
 * snapshot and refreshes every page number with a payload. bindPayloads answers that payload by
 * rewriting only the number, while other binds reload the thumbnail through bindImageItem with one
 * shared spinning placeholder.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import app.ui.binding.SortScanPageItemBinding;

import executors.AppExecutors;

import melbenex.app.recoveryfilez.domain.scanimage.ScanImage;
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ImageToPdfDragCallback;

import kotlin.jvm.functions.Function0;

import imageloader.ImageViewPathLoaderKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ScanSortAdapter extends BaseBindingAdapter<ScanImage, SortScanPageItemBinding> implements ImageToPdfDragCallback.ItemMoveListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Order of the list before the current drag; null when no drag is in progress, and non-null
     * from the first onItemMoved until onDragFinished.
     */
    private List<ScanImage> pendingList;
    /**
     * Called after a drag that changed the page order; when null, nothing is notified.
     */
    private Function0<Unit> onSelectionChanged;
    private final Context context;
    /**
     * One running spinner, created in the constructor and shared as the placeholder for every
     * thumbnail.
     */
    private CircularProgressDrawable progressDrawable;

    public ScanSortAdapter(AppExecutors appExecutors, Context context) {
        // Both checks compare file path and displayOrder; a drag only reorders the same ScanImage
        // objects without changing either field, so each page is still matched as the same item
        // afterwards.
        super(appExecutors, new DiffUtil.ItemCallback<ScanImage>() {
            @Override
            public boolean areItemsTheSame(ScanImage oldItem, ScanImage newItem) {
                return areImagesSame((ScanImage) oldItem, (ScanImage) newItem);
            }

            @Override
            public boolean areContentsTheSame(ScanImage oldItem, ScanImage newItem) {
                return areImageContentsSame((ScanImage) oldItem, (ScanImage) newItem);
            }

            public boolean areImagesSame(ScanImage oldItem, ScanImage newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getFilePath(), newItem.getFilePath()) && oldItem.getDisplayOrder() == newItem.getDisplayOrder();
            }

            public boolean areImageContentsSame(ScanImage oldItem, ScanImage newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getFilePath(), newItem.getFilePath()) && oldItem.getDisplayOrder() == newItem.getDisplayOrder();
            }
        });
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._3dp));
        drawable.setCenterRadius(context.getResources().getDimensionPixelSize(R.dimen._12dp));
        drawable.setColorSchemeColors(ContextCompat.getColor(context,
                pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.color.neutral_light_tertiary));
        // Started once here, so every row's placeholder is already animating.
        drawable.start();
        this.progressDrawable = drawable;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Only the first move of a drag takes a snapshot, and later moves in the same drag keep
        // it; toList copies, so later submissions leave the snapshot unchanged.
        if (this.pendingList == null) {
            List list = this.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
            // Remember the order from before the drag started
            this.pendingList = CollectionsKt.toList((Iterable) list);
        }

        List list = this.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        // Reorders a mutable copy rather than the current list itself.
        List currentImages = CollectionsKt.toMutableList((Collection) list);
        // Adjacent swaps carry the dragged item one step at a time: from 1 to 3 on [A, B, C, D]
        // gives [A, C, B, D] then [A, C, D, B], and from 3 to 1 gives [A, B, D, C] then [A, D, B,
        // C]. Equal positions swap nothing and resubmit the same order.
        if (fromPosition < toPosition) {
            for (int index = fromPosition; index < toPosition; index++) {
                Collections.swap(currentImages, index, index + 1);
            }
        } else {
            for (int index = fromPosition; index > toPosition; index--) {
                Collections.swap(currentImages, index, index - 1);
            }
        }

        super.submitList(currentImages);
    }

    @Override
    public void onDragFinished(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        List pending = this.pendingList;
        if (pending != null) {
            Iterable pendingImages = (Iterable) pending;
            // Only file paths are compared, in order, so a drag that ends where it began counts as
            // no change; the size hint sets each ArrayList's initial capacity.
            Collection pendingPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingImages, 10));
            for (ScanImage image : (Iterable<ScanImage>) pendingImages) {
                pendingPaths.add(image.getFilePath());
            }
            List list = this.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
            Iterable currentImages = (Iterable) list;
            Collection currentPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentImages, 10));
            for (ScanImage image : (Iterable<ScanImage>) currentImages) {
                currentPaths.add(image.getFilePath());
            }
            // Notify only when the drag actually changed the page order
            if (!Intrinsics.areEqual(pendingPaths, currentPaths)) {
                Function0<Unit> callback = this.onSelectionChanged;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }

        this.pendingList = null;
        // Moved rows keep the number they were bound with, so every row gets the page-count
        // payload, which bindPayloads answers by rewriting the number alone.
        this.notifyItemRangeChanged(0, this.getCurrentList().size(), "PAYLOAD_UPDATE_PAGE_COUNT");
    }

    @Override
    protected void bind(BindingViewHolder<SortScanPageItemBinding> holder, SortScanPageItemBinding binding, ScanImage item) {
        this.bindImageItem(holder, (SortScanPageItemBinding) binding, (ScanImage) item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<SortScanPageItemBinding> holder, int position, List<Object> payloads) {
        // Routed through bindPayloads so the page-count payload skips a full rebind.
        this.bindPayloads((BindingViewHolder) holder, position, payloads);
    }

    protected void bindImageItem(BindingViewHolder holder, SortScanPageItemBinding binding, ScanImage item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        AppCompatImageView imageView = binding.ivImage;
        String filePath = item.getFilePath();
        CircularProgressDrawable placeholder = this.progressDrawable;
        Intrinsics.checkNotNull(imageView);
        // The item's file path is loaded into the thumbnail, with the shared spinner as
        // placeholder.
        ImageViewPathLoaderKt.loadImage(imageView, filePath, placeholder, true, 512);
        // Numbers are 1-based: adapter position 0 shows page 1.
        binding.tvPageCount.setText(String.valueOf(holder.getBindingAdapterPosition() + 1));
    }

    @Override
    protected SortScanPageItemBinding createBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SortScanPageItemBinding itemBinding = SortScanPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return itemBinding;
    }

    public void bindPayloads(BindingViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        SortScanPageItemBinding binding = (SortScanPageItemBinding) holder.getBinding();
        // Only the first payload is checked; any other first payload, or an empty list, falls
        // through to the base class's full bind.
        if (Intrinsics.areEqual(CollectionsKt.getOrNull(payloads, 0), "PAYLOAD_UPDATE_PAGE_COUNT")) {
            // Uses the position passed in, so the number matches the list order after a move.
            binding.tvPageCount.setText(String.valueOf(position + 1));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    /**
     * Replaces any earlier callback; passing null stops the notifications.
     */
    public final void setOnSelectionChanged(Function0<Unit> onSelectionChanged) {
        this.onSelectionChanged = onSelectionChanged;
    }

    /**
     * Has no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
