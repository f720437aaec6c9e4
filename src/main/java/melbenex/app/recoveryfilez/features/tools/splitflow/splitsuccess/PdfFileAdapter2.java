/*
 * Adapter for the split-success list that shows PDF file rows and an ad slot, with one row
 * selected at a time. Each item's status gives its view type. createBinding inflates a file row or
 * an ad row for that type, and bindItem picks the filler by binding class. The selection is kept
 * only as an adapter position in selectedPosition. A click repaints the old row through a payload
 * and sets the new row's indicator directly, and getSelectedItem reads the current list at that
 * position. updateAd writes ad content into the item at index 1.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import ads.AdUiResource;

import app.ui.binding.PdfAdsItemBinding;
import app.ui.binding.PdfSplitSuccessItemBinding;

import executors.AppExecutors;

import melbenex.app.recoveryfilez.domain.file.PdfFile;
import melbenex.recoveryfilez.DateFormatter;
import melbenex.recoveryfilez.FileSizeFormatter;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import melbenex.app.recoveryfilez.domain.file.FileStatus;

public final class PdfFileAdapter2 extends BaseBindingAdapter<PdfFile, ViewBinding> {
    /**
     * Adapter position of the selected row. It starts at 0, so the first row shows as selected and
     * getSelectedItem returns it before any click; -1 selects nothing.
     */
    private int selectedPosition;
    /**
     * Called with the clicked PdfFile; when null, a click only moves the selection.
     */
    private Function1 itemClickListener;

    public static final Companion Companion = new Companion(null);

    public PdfFileAdapter2(AppExecutors appExecutors) {
        // Items match when both name and path are equal, and contents match on name alone, so a
        // change only to size or date with the same name is treated as unchanged and not rebound.
        super(appExecutors, new DiffUtil.ItemCallback<PdfFile>() {
            @Override
            public boolean areItemsTheSame(PdfFile oldItem, PdfFile newItem) {
                return Intrinsics.areEqual(oldItem.getFileName() , newItem.getFileName()) && Intrinsics.areEqual(oldItem.getFilePath() , newItem.getFilePath());
            }

            @Override
            public boolean areContentsTheSame(PdfFile oldItem, PdfFile newItem) {
                return Intrinsics.areEqual(oldItem.getFileName() , newItem.getFileName());
            }
        });
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
    }

    /**
     * Ids come from the path's hashCode, so two items with equal paths get equal ids.
     */
    @Override
    public long getItemId(int position) {
        return ((PdfFile) getCurrentList().get(position)).getFilePath().hashCode();
    }

    /**
     * The status decides the layout; createBinding turns this value back into a binding.
     */
    @Override
    public int getItemViewType(int position) {
        return ((PdfFile) getCurrentList().get(position)).getStatus().getViewType();
    }

    @Override
    protected ViewBinding createBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent , "parent");
        ViewBinding viewBinding = null;
        // Any view type other than the ad placeholder falls back to the file row layout.
        if (viewType == FileStatus.Default.INSTANCE.getViewType()) {
            viewBinding = PdfSplitSuccessItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        }else if (viewType == FileStatus.AdPlaceholder.INSTANCE.getViewType()) {
            viewBinding = PdfAdsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        }else {
            viewBinding = PdfSplitSuccessItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        }
        return viewBinding;
    }

    /**
     * Every bind goes through the payload check first, so selection-only updates skip the full
     * bind.
     */
    @Override
    public void onBindViewHolder(BindingViewHolder<ViewBinding> holder, int position, List<Object> payloads) {
        bindWithPayloads((BindingViewHolder) holder , position , payloads);
    }

    @Override
    protected void bind(BindingViewHolder<ViewBinding> holder, ViewBinding binding, PdfFile item) {
        bindItem(holder, binding, (PdfFile) item);
    }

    /**
     * Dispatches on the binding's class; a binding of neither type is left untouched.
     */
    protected void bindItem(BindingViewHolder holder, ViewBinding binding, PdfFile item) {
        Intrinsics.checkNotNullParameter(holder , "holder");
        Intrinsics.checkNotNullParameter(binding , "binding");
        Intrinsics.checkNotNullParameter(item , "item");
        if (binding instanceof PdfSplitSuccessItemBinding) {
            bindFileItem(holder, (PdfSplitSuccessItemBinding) binding, item);
        } else if (binding instanceof PdfAdsItemBinding) {
            bindUiResource((PdfAdsItemBinding) binding, item);
        }
    }


    /**
     * Each ad variant maps to one container call, and AdHidden makes no call at all.
     */
    private void bindUiResource(PdfAdsItemBinding binding, PdfFile item) {
        AdUiResource uiResource =  item.getDocument();
        if (uiResource instanceof AdUiResource.AdHidden) {
        } else if (uiResource instanceof AdUiResource.BannerCustomView) {
            AdUiResource.BannerCustomView loaded = (AdUiResource.BannerCustomView) uiResource;
            binding.bannerNativeContainer.setAdView(loaded.getAdView());
        } else if (uiResource instanceof AdUiResource.BannerSized) {
            AdUiResource.BannerSized loaded = (AdUiResource.BannerSized) uiResource;
            binding.bannerNativeContainer.setAdSize(loaded.getAdType(), loaded.getBannerType(), loaded.getNativeTemplateSize());
        } else if (uiResource instanceof AdUiResource.NativeLoaded) {
            BannerNativeContainerLayout layoutBannerNative = binding.bannerNativeContainer;
            Intrinsics.checkNotNullExpressionValue(layoutBannerNative, "layoutBannerNative");
            AdUiResource.NativeLoaded loaded = (AdUiResource.NativeLoaded) uiResource;
            layoutBannerNative.showNativeAd(loaded.getNativeAd(), loaded.getNativeAdPlace(), false);
        }
    }

    private void bindFileItem(BindingViewHolder holder ,  PdfSplitSuccessItemBinding viewItem , PdfFile pdfFile) {
        // Compares the holder's current adapter position, not the item, with selectedPosition, so
        // the mark follows the position when items move.
        boolean isSelected = holder != null && holder.getBindingAdapterPosition() == selectedPosition;
        viewItem.ivSelect.setSelected(isSelected);
        viewItem.tvFileName.setText(pdfFile.getFileName());
        viewItem.tvFileSize.setText(FileSizeFormatter.formatFileSize(pdfFile.getFileSize()));
        TextView textView = viewItem.tvFileLastModifier;
        Date lastModified = pdfFile.getLastModifier();
        Context context = viewItem.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(DateFormatter.formatDateTime(lastModified, context));
        // The listener is set again on each bind and captures this holder and item.
        viewItem.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(PdfFileAdapter2.this , holder, viewItem, pdfFile, v);
            }
        });
    }

    /**
     * Order matters: save the old position, store the new one, repaint the old row through the
     * payload (bindWithPayloads sets it false), then mark this row true without a rebind. For
     * example, with 0 selected, tapping row 3 sets selectedPosition to 3, row 0 clears its mark
     * and row 3 shows it.
     */
    private void onItemClick(PdfFileAdapter2 pdfFileAdapter , BindingViewHolder holder , PdfSplitSuccessItemBinding viewItem, PdfFile pdfFile, View it) {
        int lastPos = pdfFileAdapter.selectedPosition;
        // -1 matches no row, so getSelectedItem then returns null.
        pdfFileAdapter.selectedPosition = holder != null ? holder.getBindingAdapterPosition() : -1;
        pdfFileAdapter.notifyItemChanged(lastPos, "PAYLOAD_UPDATE_SELECT_STATE");
        viewItem.ivSelect.setSelected(true);
        if (pdfFileAdapter.itemClickListener != null) {
            pdfFileAdapter.itemClickListener.invoke(pdfFile);
        }
    }

    public void bindWithPayloads(BindingViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A selection payload only refreshes the selection indicator
        if (Intrinsics.areEqual(CollectionsKt.getOrNull(payloads, 0), "PAYLOAD_UPDATE_SELECT_STATE")) {
            ViewBinding binding = holder.getBinding();
            if (binding instanceof PdfSplitSuccessItemBinding) {
                ((PdfSplitSuccessItemBinding) binding).ivSelect.setSelected(position == this.selectedPosition);
            }
        } else {
            // A full bind through the base adapter, which also reaches bindItem through bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Holds no members; only the marker constructor chains to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public final PdfFile getSelectedItem() {
        List currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // getOrNull yields null when the position is out of range, such as -1 or past the end
        // after the list shrinks.
        return (PdfFile) CollectionsKt.getOrNull(currentList, selectedPosition);
    }

    public final void setOnItemClickListener(Function1 listener) {
        itemClickListener = listener;
    }

    /**
     * The ad slot is expected at index 1. Only a list of two or more items whose item 1 has
     * AdPlaceholder status is changed; otherwise the call does nothing. The item is changed in
     * place and rebound with no payload, so bindUiResource runs.
     */
    public final void updateAd(AdUiResource uiResource) {
        Intrinsics.checkNotNullParameter(uiResource, "uiResource");
        if (getCurrentList().size() > 1 && Intrinsics.areEqual(((PdfFile) getCurrentList().get(1)).getStatus(), FileStatus.AdPlaceholder.INSTANCE)) {
            ((PdfFile) getCurrentList().get(1)).setDocument(uiResource);
            notifyItemChanged(1);
        }
    }

}
