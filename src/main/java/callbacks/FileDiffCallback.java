/*
 * Tells DiffUtil how two snapshots of a file list differ, so a RecyclerView can update only the
 * rows that changed. DiffUtil first asks areItemsTheSame and calls areContentsTheSame only for
 * pairs that passed it.
 */
package callbacks;

import androidx.recyclerview.widget.DiffUtil;

import com.example.document.model.FileHolderModel;

import java.util.List;
import java.util.Objects;

/** Diff of two file lists: rows are the same file when their paths match. */
public class FileDiffCallback extends DiffUtil.Callback {
    /**
     * Both lists are kept by reference, so they must not change while the diff runs.
     */
    private final List<FileHolderModel> oldList;
    private final List<FileHolderModel> newList;

    public FileDiffCallback(List<FileHolderModel> oldList, List<FileHolderModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Compares getUri values with Objects.equals, so two null URIs count as the same item.
        return Objects.equals(oldList.get(oldItemPosition).getUri(), newList.get(newItemPosition).getUri());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        FileHolderModel a = oldList.get(oldItemPosition);
        FileHolderModel b = newList.get(newItemPosition);
        return Objects.equals(a.getName(), b.getName()) && Objects.equals(a.getSize(), b.getSize())
                && Objects.equals(a.getDate(), b.getDate());
    }
}
