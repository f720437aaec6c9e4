/*
 * Shows file-type categories as a grid or as a list, choosing the layout from the grid manager's
 * span count whenever a view type is requested. Each row binds background, subtitle, title and
 * icon from a TypeFileModel. The entry named "Favorite Files" gets a fixed icon and reports
 * onFavoritesSelected instead of onFileTypeSelected. Clicks go to a listener that may be set after
 * construction and is skipped while null.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.TypeFileListener;

import com.example.document.model.TypeFileModel;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import java.util.ArrayList;

public class TypeGridAdapter extends RecyclerView.Adapter {
    /**
     * Read on every getItemViewType call, so a change to its span count only takes effect for rows
     * bound afterwards.
     */
    private final GridLayoutManager layoutManager;
    private TypeFileListener listener;
    private ArrayList<TypeFileModel> items;
    private final Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TypeGridViewHolder) holder, position);
    }

    public TypeGridAdapter(Context context, GridLayoutManager gridLayoutManager, ArrayList<TypeFileModel> items) {
        this.layoutManager = gridLayoutManager;
        this.context = context;
        this.items = items;
    }

    @Override
    public TypeGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_grid, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_list, parent, false);
        }
        // The view type is passed to the holder so it looks up only the views that its layout has.
        return new TypeGridViewHolder(view, viewType);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 2 (grid layout) when the manager has 3 spans,
        // otherwise 1 (list layout). For example, span counts 1 and 2 both give the list row.
        if (this.layoutManager.getSpanCount() == 3) {
            return 2;
        }
        return 1;
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(TypeGridViewHolder typeGridViewHolder, int position) {
        TypeFileModel typeFileModel = this.items.get(position);
        // The value from getCount() is passed as a drawable resource id for the container
        // background.
        typeGridViewHolder.container.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), typeFileModel.getCount(), null));
        typeGridViewHolder.subtitle.setText(typeFileModel.getDescription());
        String name = typeFileModel.getName();
        if (getItemViewType(position) == 2) {
            // The grid title appends getSortOrder() in brackets: name "PDF" and 12 give "PDF
            // (12)". The favorites entry then overwrites it with the bare name.
            typeGridViewHolder.title.setText(typeFileModel.getName() + " (" + typeFileModel.getSortOrder() + ")");
            // Matched by exact display name, so the favorites entry is recognised only when its
            // name is exactly "Favorite Files".
            if (name.equals("Favorite Files")) {
                // No color filter is set for the favorites entry, so a recycled holder keeps any
                // tint that an earlier type row gave its icon.
                typeGridViewHolder.icon.setImageResource(R.drawable.ic_favorite_files);
                typeGridViewHolder.title.setText(typeFileModel.getName());
                typeGridViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TypeGridAdapter.this.onFavoritesClick(view);
                    }
                });
            } else {
                typeGridViewHolder.icon.setImageResource(typeFileModel.getIconResId());
                typeGridViewHolder.icon.setColorFilter(ContextCompat.getColor(this.context, typeFileModel.getColor()), PorterDuff.Mode.SRC_IN);
                typeGridViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TypeGridAdapter.this.onFileTypeClick(typeFileModel, view);
                    }
                });
            }
        } else {
            // List rows use countText and badge, which exist only in the list layout. The grid
            // holder leaves them null, so this branch must only run for view type 1.
            typeGridViewHolder.title.setText(typeFileModel.getName());
            // The count is formatted into the file_count string as its text argument.
            typeGridViewHolder.countText.setText(this.context.getString(R.string.file_count, String.valueOf(typeFileModel.getSortOrder())));
            if (name.equals("Favorite Files")) {
                typeGridViewHolder.icon.setImageResource(R.drawable.ic_favorite_files);
                typeGridViewHolder.title.setText(typeFileModel.getName());
                // In the list layout only the badge is clickable, not the whole container as in
                // the grid.
                typeGridViewHolder.badge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TypeGridAdapter.this.onFavoritesItemClick(view);
                    }
                });
            } else {
                typeGridViewHolder.icon.setImageResource(typeFileModel.getIconResId());
                typeGridViewHolder.icon.setColorFilter(ContextCompat.getColor(this.context, typeFileModel.getColor()), PorterDuff.Mode.SRC_IN);
                typeGridViewHolder.badge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TypeGridAdapter.this.onFileTypeItemClick(typeFileModel, view);
                    }
                });
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(ArrayList<TypeFileModel> newItems) {
        // The diff is computed and dispatched against the old list before the swap. The
        // notifyDataSetChanged afterwards rebinds every row.
        DiffUtil.calculateDiff(new TypeDiffCallback(this.items, newItems)).dispatchUpdatesTo(this);
        this.items = newItems;
        notifyDataSetChanged();
    }

    /**
     * May be called at any time. The bound click handlers read the field when clicked, so a new
     * listener takes effect without rebinding.
     */
    public void setListener(TypeFileListener typeFileListener) {
        this.listener = typeFileListener;
    }

    private void onFavoritesClick(View view) {
        if (this.listener != null) {
            this.listener.onFavoritesSelected();
        }
    }

    private void onFileTypeClick(TypeFileModel typeFileModel, View view) {
        if (this.listener != null) {
            this.listener.onFileTypeSelected(typeFileModel);
        }
    }

    /**
     * Gives the same result as onFavoritesClick; grid rows and list rows each have their own pair
     * of handlers.
     */
    private void onFavoritesItemClick(View view) {
        if (this.listener != null) {
            this.listener.onFavoritesSelected();
        }
    }

    private void onFileTypeItemClick(TypeFileModel typeFileModel, View view) {
        if (this.listener != null) {
            this.listener.onFileTypeSelected(typeFileModel);
        }
    }

    public static class TypeGridViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView countText;
        ImageView icon;
        FrameLayout badge;
        TextView subtitle;
        TextView title;

        public TypeGridViewHolder(View view, int viewType) {
            super(view);
            // The grid layout has no count or badge views, so those fields stay null for grid
            // holders.
            if (viewType == 2) {
                this.container = (RelativeLayout) view.findViewById(R.id.type_container);
                this.icon = (ImageView) view.findViewById(R.id.type_icon);
                this.title = (TextView) view.findViewById(R.id.type_title_grid);
                this.subtitle = (TextView) view.findViewById(R.id.type_subtitle);
                return;
            }
            this.container = (RelativeLayout) view.findViewById(R.id.type_container);
            this.icon = (ImageView) view.findViewById(R.id.type_icon);
            this.title = (TextView) view.findViewById(R.id.type_title_list);
            this.subtitle = (TextView) view.findViewById(R.id.type_subtitle);
            this.countText = (TextView) view.findViewById(R.id.type_count);
            this.badge = (FrameLayout) view.findViewById(R.id.type_badge);
        }
    }
}
