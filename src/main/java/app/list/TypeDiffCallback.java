/*
 * DiffUtil compares the old and new lists through this callback to find moved, added and changed
 * file-type tiles.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import com.example.document.model.TypeFileModel;

import java.util.List;

/** Diff of two file-type lists: tiles are the same type when their ids match. */
class TypeDiffCallback extends DiffUtil.Callback {
    private final List<TypeFileModel> oldList;
    private final List<TypeFileModel> newList;

    TypeDiffCallback(List<TypeFileModel> oldList, List<TypeFileModel> newList) {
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
        // Identity is the id alone, so a renamed type is updated in place rather than removed and
        // inserted.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        TypeFileModel a = oldList.get(oldItemPosition);
        TypeFileModel b = newList.get(newItemPosition);
        // Only sort order and name count as content. A change to any other field does not rebind
        // the tile.
        return a.getSortOrder() == b.getSortOrder() && a.getName().equals(b.getName());
    }
}
