/*
 * Shows option items in a RecyclerView, each row with an icon, a title, an optional tint and an
 * optional check mark, and forwards row clicks to a listener set from outside. DiffUtil treats
 * items with the same id as the same row and redraws only when the checked state differs, so a
 * title or icon change alone, under an unchanged id and checked value, is not rebound. Binding
 * runs bind, then bindOptionItem, then bindItemViews.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import com.artifex.mupdfdemo.utils.AppLogger;

import app.ui.binding.OptionModeItemBinding;

import executors.AppExecutors;

import melbenex.app.recoveryfilez.model.OptionModeItem;
import melbenex.recoveryfilez.ViewUtilsKt;

import java.util.Objects;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public abstract class BaseOptionModeAdapter extends BaseBindingAdapter<OptionModeItem, OptionModeItemBinding> {
    /**
     * Set through setItemClickListener; while it is null, a click only logs.
     */
    private kotlin.jvm.functions.Function1<OptionModeItem, kotlin.Unit> itemClickListener;
    private int lastSelectedPosition = -1;

    public BaseOptionModeAdapter(AppExecutors appExecutors) {
        // Raw callback whose overrides cast to OptionModeItem, so the list must hold only that
        // type.
        super(appExecutors, new DiffUtil.ItemCallback() {
            public boolean isSameChecked(OptionModeItem oldItem, OptionModeItem newItem) {
                // Objects.equals copes with null states: two nulls match, while null against false
                // counts as a change.
                return Objects.equals(oldItem.isChecked(), newItem.isChecked());
            }

            public boolean isSameId(OptionModeItem oldItem, OptionModeItem newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(Object obj, Object obj2) {
                return isSameChecked((OptionModeItem) obj, (OptionModeItem) obj2);
            }

            @Override
            public boolean areItemsTheSame(Object obj, Object obj2) {
                return isSameId((OptionModeItem) obj, (OptionModeItem) obj2);
            }
        });
    }

    private final void bindItemViews(OptionModeItemBinding optionModeItemBinding, final OptionModeItem optionModeItem) {
        // First index whose item equals this one, or -1 if absent; captured now and only logged
        // when the row is clicked.
        final int indexOf = getCurrentList().indexOf(optionModeItem);
        optionModeItemBinding.ivOption.setImageResource(optionModeItem.getImgId());
        AppCompatTextView appCompatTextView = optionModeItemBinding.tvTitle;
        appCompatTextView.setText(appCompatTextView.getContext().getString(optionModeItem.getTitleResId()));
        // A positive color resource id tints both title and icon; zero means no custom color, so
        // the default text color returns and the icon filter is cleared, which a recycled row
        // needs to drop an earlier tint.
        if (optionModeItem.getTitleColor() > 0) {
            int color = ContextCompat.getColor(optionModeItemBinding.optionLayout.getContext(), optionModeItem.getTitleColor());
            optionModeItemBinding.tvTitle.setTextColor(color);
            optionModeItemBinding.ivOption.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else {
            optionModeItemBinding.tvTitle.setTextColor(ContextCompat.getColor(optionModeItemBinding.optionLayout.getContext(), R.color.neutral_10));
            optionModeItemBinding.ivOption.setColorFilter((ColorFilter) null);
        }
        Boolean checked = optionModeItem.isChecked();
        // Items without a checked state show no check mark.
        if (checked == null) {
            AppCompatImageView appCompatImageView = optionModeItemBinding.ivChecked;
            ViewUtilsKt.setGone(appCompatImageView);
        } else {
            // Checked rows get the tinted background and unchecked rows white; the check icon's
            // selected state follows the same value.
            boolean booleanValue = checked.booleanValue();
            AppCompatImageView appCompatImageView2 = optionModeItemBinding.ivChecked;
            ViewUtilsKt.setVisible(appCompatImageView2);
            optionModeItemBinding.ivChecked.setSelected(booleanValue);
            optionModeItemBinding.optionLayout.setBackgroundColor(ContextCompat.getColor(optionModeItemBinding.optionLayout.getContext(), booleanValue ? R.color.color_primary_transparent_5 : R.color.white));
        }
        final BaseOptionModeAdapter baseOptionModeAdapter = this;
        // Set again on every bind, so a recycled view reports the item it now shows rather than
        // its previous one.
        optionModeItemBinding.optionLayout.setOnClickListener(view -> handleItemClick(baseOptionModeAdapter, indexOf, optionModeItem, view));
    }

    private static final void handleItemClick(BaseOptionModeAdapter baseOptionModeAdapter, int position, OptionModeItem optionModeItem, View view) {
        kotlin.jvm.functions.Function1<OptionModeItem, kotlin.Unit> listener = baseOptionModeAdapter.itemClickListener;
        if (listener != null) {
            listener.invoke(optionModeItem);
        }
        AppLogger.d("lastSelected: " + baseOptionModeAdapter.lastSelectedPosition);
        AppLogger.d("position: " + position);
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the same key DiffUtil uses for identity; position must lie within the
        // current list.
        return ((OptionModeItem) getCurrentList().get(position)).getId();
    }

    @Override
    protected void bind(BindingViewHolder<OptionModeItemBinding> bindingViewHolder, OptionModeItemBinding viewBinding, OptionModeItem obj) {
        bindOptionItem(bindingViewHolder, viewBinding, (OptionModeItem) obj);
    }

    @Override
    protected OptionModeItemBinding createBinding(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        OptionModeItemBinding inflate = OptionModeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return inflate;
    }

    protected void bindOptionItem(BindingViewHolder<OptionModeItemBinding> bindingViewHolder, androidx.viewbinding.ViewBinding viewBinding, OptionModeItem optionModeItem) {
        // Bindings of any other type are left unchanged.
        if (viewBinding instanceof OptionModeItemBinding) {
            bindItemViews((OptionModeItemBinding) viewBinding, optionModeItem);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click callbacks.
     */
    public final void setItemClickListener(kotlin.jvm.functions.Function1<OptionModeItem, kotlin.Unit> listener) {
        this.itemClickListener = listener;
    }
}
