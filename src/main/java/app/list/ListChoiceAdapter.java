/*
 * Lists the languages from AppConstants with an icon, a title and a radio mark on the chosen one,
 * reading the starting choice from saved preferences. A tap moves the radio mark and passes the
 * tapped index to the listener. This adapter only reads the saved preference and never writes it.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ListChoiceListener;

import res.AppConstants;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;
import res.PreferencesHelper;

import java.util.ArrayList;

import models.LanguageItem;

public class ListChoiceAdapter extends RecyclerView.Adapter {
    /**
     * Loaded once at construction; getItemCount treats a null list as empty.
     */
    private final ArrayList<LanguageItem> items = AppConstants.getLanguages();
    private final ListChoiceListener listener;
    int selectedPosition;

    public static class ListChoiceViewHolder extends RecyclerView.ViewHolder {
        ImageView checkIcon;
        ImageView icon;
        TextView label;

        public ListChoiceViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.choice_icon);
            this.label = (TextView) view.findViewById(R.id.choice_title);
            this.checkIcon = (ImageView) view.findViewById(R.id.choice_check);
        }
    }

    public ListChoiceAdapter(Context context, ListChoiceListener listChoiceListener) {
        this.listener = listChoiceListener;
        // Defaults to 0, the first language, when nothing is saved. A saved index past the end of
        // the list leaves every row unchecked.
        this.selectedPosition = PreferencesHelper.getInstance(context).getInt(AppConstants.LANGUAGE_POSITION, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ListChoiceViewHolder) holder, position);
    }

    @Override
    public ListChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false));
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public void bindItem(final ListChoiceViewHolder listChoiceViewHolder, int position) {
        LanguageItem languageItem = this.items.get(position);
        listChoiceViewHolder.icon.setImageResource(languageItem.getIconResId());
        listChoiceViewHolder.label.setText(languageItem.getTitle());
        // Each branch sets the radio image, so a recycled holder always shows this row's state.
        if (this.selectedPosition == position) {
            listChoiceViewHolder.checkIcon.setImageResource(R.drawable.ic_radio_on);
        } else {
            listChoiceViewHolder.checkIcon.setImageResource(R.drawable.ic_radio_off);
        }
        listChoiceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListChoiceAdapter.this.onItemClick(listChoiceViewHolder, view);
            }
        });
    }

    private void onItemClick(ListChoiceViewHolder listChoiceViewHolder, View view) {
        // The previous row and the tapped row are marked for rebinding. They rebind on the next
        // layout pass, after selectedPosition is updated, so each draws the right radio state.
        notifyItemChanged(this.selectedPosition);
        notifyItemChanged(listChoiceViewHolder.getAdapterPosition());
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder pending removal,
        // which would clear the selection and report -1 to the listener.
        this.selectedPosition = listChoiceViewHolder.getAdapterPosition();
        if (this.listener != null) {
            this.listener.onItemChosen(listChoiceViewHolder.getAdapterPosition());
        }
    }
}
