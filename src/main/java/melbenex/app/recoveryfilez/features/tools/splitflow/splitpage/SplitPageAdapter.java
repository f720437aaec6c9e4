/*
 * Shows page items as a list of selectable thumbnails. Each row loads its image through Glide, is
 * labelled with its one-based number, and flips the item's selected flag on tap. Selection state
 * lives in the SplitPageItem objects, which toggleItemSelection and selectAll change in place
 * before updating the views. selectAll redraws rows with a marker payload, so bindItemPayloads
 * refreshes only the selected state instead of reloading images. Each tap is reported to the
 * listener given through setSelectionListener.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import executors.AppExecutors;
import app.glide.GlideApp;
import app.model.SplitPageItem;
import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;
import app.ui.binding.SplitPageItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SplitPageAdapter extends BaseBindingAdapter<SplitPageItem, SplitPageItemBinding> {

    /**
     * Declares no members; the private constructor limits it to this single instance.
     */
    public static final Companion Companion = new Companion();


    /**
     * Receives the item after each tap has toggled it; while null, taps only update the views.
     */
    private Function1<? super SplitPageItem, Unit> selectionListener;

    public SplitPageAdapter(AppExecutors appExecutors) {
        // Rows are the same item when their ids match, and unchanged when both id and selected
        // flag match, so a flipped selection on a new item counts as a content change.
        super(appExecutors, new DiffUtil.ItemCallback<SplitPageItem>() {
            @Override
            public boolean areItemsTheSame(SplitPageItem oldItem, SplitPageItem newItem) {
                return sameId(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(SplitPageItem oldItem, SplitPageItem newItem) {
                return sameContent(oldItem, newItem);
            }

            public boolean sameId(SplitPageItem oldItem, SplitPageItem newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getId() == newItem.getId();
            }

            public boolean sameContent(SplitPageItem oldItem, SplitPageItem newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getId() == newItem.getId() && oldItem.isSelected() == newItem.isSelected();
            }
        });
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");

    }

    /**
     * Changes the item in place and sets both the check icon and the card directly without
     * notifying the adapter, so the thumbnail is not reloaded; the listener then sees the new
     * state.
     */
    private static final void toggleItemSelection(SplitPageItem item, SplitPageItemBinding binding, SplitPageAdapter adapter, View view) {
        item.setSelected(!item.isSelected());
        binding.ivSelect.setSelected(item.isSelected());
        binding.cvPage.setSelected(item.isSelected());

        Function1 function1 = adapter.selectionListener;
        if (function1 != null) {
            function1.invoke(item);
        }
    }

    @Override
    public long getItemId(int position) {
        // Reports the item id as the row id, the same value the diff callback compares.
        return ((SplitPageItem) getCurrentList().get(position)).getId();
    }

    @Override
    protected void bind(@NonNull BindingViewHolder<SplitPageItemBinding> holder, @NonNull SplitPageItemBinding binding, SplitPageItem item) {
        bindItem(holder, (SplitPageItemBinding) binding, (SplitPageItem) item);

    }

    @Override
    public void onBindViewHolder(BindingViewHolder<SplitPageItemBinding> holder, int position, List<Object> payloads) {
        // Every bind goes through bindItemPayloads, so the select-all payload can skip the full
        // rebind.
        bindItemPayloads(holder, position, payloads);
    }

    protected void bindItem(BindingViewHolder holder, SplitPageItemBinding binding, SplitPageItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        binding.ivSelect.setSelected(item.isSelected());

        binding.cvPage.setSelected(item.isSelected());
        // Ids start at zero, so the item with id 0 is labelled 1 and the one with id 4 is labelled
        // 5.
        binding.tvPage.setText(String.valueOf(item.getId() + 1));
        // The item itself is the Glide model for the thumbnail.
        GlideApp.getRequests(binding.getRoot().getContext()).load((Object) item).into(binding.ivPage);
        // The lambda captures this item and binding; binding a recycled holder installs a new
        // lambda, so a tap always acts on the item currently shown.
        binding.cvPage.setOnClickListener(view -> toggleItemSelection(item, binding, this, view));
    }

    @Override
    protected SplitPageItemBinding createBinding(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SplitPageItemBinding inflate = SplitPageItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public void bindItemPayloads(BindingViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // getOrNull gives null for an empty payload list, so only a first payload equal to the
        // marker takes the light path. Payloads ["PAYLOAD_SELECT_ALL"] update just the icon and
        // the card; an empty list or any other payload goes to the inherited onBindViewHolder.
        if (Intrinsics.areEqual(CollectionsKt.getOrNull(payloads, 0), "PAYLOAD_SELECT_ALL")) {
            SplitPageItemBinding binding = (SplitPageItemBinding) holder.getBinding();
            SplitPageItem item = (SplitPageItem) getItem(position);
            binding.ivSelect.setSelected(item.isSelected());
            binding.cvPage.setSelected(item.isSelected());
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public final void selectAll(boolean isSelected) {
        List<SplitPageItem> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");

        // Items are changed in place rather than replaced, so the adapter has to be told about the
        // change explicitly.
        for (SplitPageItem item : currentList) {
            item.setSelected(isSelected);
        }
        // Covers every row from 0; with 12 items, rows 0 through 11 receive the marker and refresh
        // only their selected state.
        notifyItemRangeChanged(0, getItemCount(), "PAYLOAD_SELECT_ALL");
    }

    public final void setSelectionListener(Function1<? super SplitPageItem, Unit> listener) {

        // Replaces any earlier listener; null stops callbacks.
        selectionListener = listener;
    }

    public static final class Companion {

        private Companion() {

        }
    }
}
