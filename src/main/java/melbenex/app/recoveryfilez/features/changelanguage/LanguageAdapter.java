/*
 * Shows LanguageItem rows in one of two layouts, and after any click exactly one item is marked
 * selected. getItemViewType takes each row's type from its item, createBinding inflates the
 * matching binding, and bind fills in the name and selected state and attaches a click listener. A
 * click on an unselected row runs onItemClicked. That method changes the selected flags of the
 * current list's items in place, asks for the old and new rows to redraw, and then reports the
 * chosen item through the callback.
 */
package melbenex.app.recoveryfilez.features.changelanguage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding.SupportedLanguageItemBinding;
import app.ui.binding.SupportedLanguageItemBinding2;

import kotlin.jvm.functions.Function1;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import executors.AppExecutors;

import language.LanguageItem;

import java.util.List;

public final class LanguageAdapter extends BaseBindingAdapter<LanguageItem, ViewBinding> {

    /**
     * Called with the newly selected item after a click; while it is null, clicks only update the
     * rows.
     */
    private Function1 onLanguageSelected;

    public LanguageAdapter(AppExecutors appExecutors) {
        // Items match by code, and contents always compare equal, so diffing a list never rebinds
        // rows. Selection changes are redrawn only by onItemClicked's explicit notifyItemChanged
        // calls.
        super(appExecutors, new DiffUtil.ItemCallback<LanguageItem>() {
            @Override
            public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
            }

            @Override
            public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return true;
            }
        });
    }

    public final void setOnLanguageSelected(Function1 callback) {
        onLanguageSelected = callback;
    }

    @Override
    protected ViewBinding createBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final ViewBinding binding;

        // Only the Supported view type gets the first layout; every other type falls back to the
        // second.
        if (viewType == LanguageItem.ViewType.Supported.INSTANCE.getViewType()) {
            binding = SupportedLanguageItemBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            binding = SupportedLanguageItemBinding2
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        return binding;
    }

    @Override
    protected void bind(BindingViewHolder<ViewBinding> holder, ViewBinding binding, LanguageItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        // The two bindings name their row container differently (container versus layoutItem), so
        // each branch extracts it before the shared fill. A binding of any other type gets no text
        // but still gets the click listener.
        if (binding instanceof SupportedLanguageItemBinding) {
            final SupportedLanguageItemBinding nonBinding = (SupportedLanguageItemBinding) binding;
            final MaterialTextView tvLanguageName = nonBinding.tvLanguageName;
            Intrinsics.checkNotNullExpressionValue(tvLanguageName, "tvLanguageName");
            final LinearLayout layoutRoot = nonBinding.container;
            Intrinsics.checkNotNullExpressionValue(layoutRoot, "layoutRoot");
            bindLanguageItem(item, tvLanguageName, layoutRoot);
        } else if (binding instanceof SupportedLanguageItemBinding2) {
            final SupportedLanguageItemBinding2 binding2 = (SupportedLanguageItemBinding2) binding;
            final MaterialTextView tvLanguageName = binding2.tvLanguageName;
            Intrinsics.checkNotNullExpressionValue(tvLanguageName, "tvLanguageName");
            final LinearLayout layoutRoot = binding2.layoutItem;
            Intrinsics.checkNotNullExpressionValue(layoutRoot, "layoutRoot");
            bindLanguageItem(item, tvLanguageName, layoutRoot);
        }

        final LanguageAdapter adapter = this;
        // The listener captures this bind's item, and rebinding the holder replaces it.
        binding.getRoot().setOnClickListener(view -> onItemClicked(item, adapter, view));
    }


    private void bindLanguageItem(LanguageItem item, MaterialTextView tvLanguageName,
                                  LinearLayout layoutLanguageItem) {
        tvLanguageName.setText(item.getName());
        // Marking both the text and its container as selected lets either view's selected-state
        // styling react.
        tvLanguageName.setSelected(item.isSelected());
        layoutLanguageItem.setSelected(item.isSelected());
    }

    // Moves the selection to the clicked item and refreshes the old and new rows.
    private static final void onItemClicked(LanguageItem item, LanguageAdapter adapter,
                                            View v) {
        // A click on the row that is already selected does nothing, and the callback does not
        // fire.
        boolean itemValue = item.isSelected();
        if (itemValue) {
            return;
        }

        final List<LanguageItem> list = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        // Example: in [en*, fr, de], a click on de finds en at 0 and notifies row 0. Row 0's
        // rebind comes later, so it reads en's flag after that flag is cleared below.
        int selectedIndex = -1;
        int position = 0;
        for (LanguageItem languageItem : list) {
            if (languageItem.isSelected()) {
                selectedIndex = position;
                break;
            }
            position++;
        }
        if (selectedIndex >= 0) {
            adapter.notifyItemChanged(selectedIndex);
        }

        final List<LanguageItem> copy = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(copy, "getCurrentList(...)");
        // Flags are changed on the item objects themselves, which is why the diff callback cannot
        // see the change and explicit notifications are needed.
        for (LanguageItem languageItem : copy) {
            languageItem.setSelected(false);
        }
        item.setSelected(true);

        final List<LanguageItem> newList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(newList, "getCurrentList(...)");
        int newIndex = -1;
        int newPosition = 0;
        // Searches by code rather than identity, so the first item with the clicked code is the
        // row redrawn; in the example, de gives index 2.
        for (LanguageItem languageItem : newList) {
            if (Intrinsics.areEqual(languageItem.getCode(), item.getCode())) {
                newIndex = newPosition;
                break;
            }
            newPosition++;
        }
        if (newIndex >= 0) {
            adapter.notifyItemChanged(newIndex);
        }

        final Function1 callback = adapter.onLanguageSelected;
        if (callback != null) {
            callback.invoke(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type decides the layout that createBinding inflates for this position.
        return getCurrentList().get(position).getType().getViewType();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the code's hash, which matches the code-based identity used in
        // areItemsTheSame.
        return getCurrentList().get(position).getCode().hashCode();
    }
}
