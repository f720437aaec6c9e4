/*
 * Shows icon choices where one position carries a visible check mark. Tapping a row moves the
 * check there and reports that item's value string to the listener. The chosen index lives only in
 * selectedPosition, which starts from the value given to the constructor.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import java.util.ArrayList;

import models.IconItem;

public class IconPickerAdapter extends RecyclerView.Adapter {
    private final ArrayList<IconItem> items;
    private final OnItemSelectedListener listener;
    /**
     * Index of the checked row. It becomes -1 after a click on a holder with no adapter position,
     * and then no row shows the check.
     */
    int selectedPosition;

    public interface OnItemSelectedListener {
        void onItemSelected(String value);
    }

    public IconPickerAdapter(ArrayList<IconItem> items, int selectedPosition, OnItemSelectedListener listener) {
        this.items = items;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((IconPickerViewHolder) holder, position);
    }

    @Override
    public IconPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconPickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false));
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public void bindItem(final IconPickerViewHolder holder, int position) {
        final IconItem iconItem = this.items.get(position);
        // The image comes from the item's own selected flag, while whether it shows at all depends
        // on selectedPosition.
        if (iconItem.isSelected()) {
            holder.iconView.setImageResource(R.drawable.ic_item_selected);
        } else {
            holder.iconView.setImageResource(R.drawable.ic_item_default);
        }
        holder.selectedIndicator.setBackgroundResource(iconItem.getBackgroundRes());
        if (this.selectedPosition == position) {
            // 0 is View.VISIBLE and 8 is View.GONE, so unchecked rows also give up the check's
            // layout space.
            holder.iconView.setVisibility(0);
        } else {
            holder.iconView.setVisibility(8);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both notifications only mark rows for rebinding on the next layout pass. By then
                // selectedPosition holds the new index, so the old row hides its check and the new
                // one shows it.
                IconPickerAdapter.this.notifyItemChanged(IconPickerAdapter.this.selectedPosition);
                IconPickerAdapter.this.notifyItemChanged(holder.getAdapterPosition());
                IconPickerAdapter.this.selectedPosition = holder.getAdapterPosition();
                if (IconPickerAdapter.this.listener != null) {
                    IconPickerAdapter.this.listener.onItemSelected(iconItem.getValue());
                }
            }
        });
    }

    public static class IconPickerViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView iconView;
        View selectedIndicator;

        public IconPickerViewHolder(View view) {
            super(view);
            this.selectedIndicator = view.findViewById(R.id.icon_background);
            this.iconView = (AppCompatImageView) view.findViewById(R.id.icon_check);
        }
    }
}
