/*
 * Backs a checklist of files in which each row shows name, size and date, and a tap flips the
 * row's icon. The adapter keeps its own selectedFiles list beside each model's selected flag, and
 * selectAll, deselectAll and toggle update both together. The icon is drawn from the list, not
 * from the flag. Every tap is reported to the SelectionListener with the row's position.
 */
package adapters;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.document.model.FileHolderModel;
import com.example.document.utils.FileIntentUtils;

import java.util.ArrayList;

import listeners.SelectionListener;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * File rows with a check mark for the bulk actions of SelectActivity; a tap toggles the row.
 * allSelected is kept by the activity to flip its select-all item.
 */
public class SelectFileAdapter extends RecyclerView.Adapter<SelectFileAdapter.SelectViewHolder> {
    private final Context context;
    /**
     * The caller's list itself, not a copy, so rows follow its order and size.
     */
    private final ArrayList<FileHolderModel> files;
    private final SelectionListener listener;
    /**
     * Holds the live selection in tap order. getSelectedFiles hands out this same list, so callers
     * see later changes.
     */
    private final ArrayList<FileHolderModel> selectedFiles = new ArrayList<>();
    public boolean allSelected;

    public SelectFileAdapter(Context context, ArrayList<FileHolderModel> files, SelectionListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    public ArrayList<FileHolderModel> getSelectedFiles() {
        return selectedFiles;
    }

    public void selectAll() {
        // Clears first so a file that is already picked is not added twice.
        selectedFiles.clear();
        for (FileHolderModel file : files) {
            file.setSelected(true);
            selectedFiles.add(file);
        }
        allSelected = true;
        // Every row's icon changes, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (FileHolderModel file : files) {
            file.setSelected(false);
        }
        selectedFiles.clear();
        allSelected = false;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, int position) {
        FileHolderModel file = files.get(position);
        holder.nameText.setText(file.getName());
        // Sizes are shortened with units, so 2,500,000 bytes reads as "2.5 MB".
        holder.sizeText.setText(Formatter.formatShortFileSize(context, file.getSize()));
        holder.dateText.setText(FileIntentUtils.formatDate(file.getDate()));
        // This adapter only selects, so the row's overflow button is hidden.
        holder.moreButton.setVisibility(View.GONE);
        // contains relies on FileHolderModel's equals, so two equal models count as one selection.
        holder.checkIcon.setImageResource(selectedFiles.contains(file) ? R.drawable.ic_checked_all : R.drawable.ic_unchecked_all);
        // The position is read at tap time, because rows bound earlier may have moved since.
        holder.itemView.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
    }

    private void toggle(int position) {
        FileHolderModel file = files.get(position);
        // remove returns true when the file was selected, so one call both tests and unselects it.
        if (selectedFiles.remove(file)) {
            file.setSelected(false);
        } else {
            file.setSelected(true);
            selectedFiles.add(file);
        }
        notifyItemChanged(position);
        // Called after the list is updated, so getSelectedFiles already reflects the tap.
        listener.onSelectionChanged(position);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class SelectViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView sizeText;
        final TextView dateText;
        final ImageView checkIcon;
        final ImageView moreButton;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.file_name);
            sizeText = itemView.findViewById(R.id.file_size);
            dateText = itemView.findViewById(R.id.file_date);
            // The check mark is shown in the layout's file_favorite image.
            checkIcon = itemView.findViewById(R.id.file_favorite);
            moreButton = itemView.findViewById(R.id.file_more);
        }
    }
}
