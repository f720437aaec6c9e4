/*
 * Shows document files as RecyclerView rows, each with name, size, date, a favorite star read from
 * the FileRepository singleton, and a type badge chosen by file extension. A row click goes to the
 * FileOpenListener, and the star flips favorite state in the repository. The more button opens
 * FileActionDialog with a FileActionCallback. That callback edits this adapter's list in place
 * through the static accessors and sends the item notifications itself, so the list object is
 * shared state between the two classes.
 */
package app.list;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FileDiffCallback;
import listeners.FileOpenListener;

import com.example.document.model.FileHolderModel;
import com.example.document.utils.FileIntentUtils;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import data.FileRepository;

import dialogs.FileActionDialog;

import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Not final: setFiles and updateFiles replace it, and FileActionCallback removes and replaces
     * entries by index.
     */
    private ArrayList<FileHolderModel> files;
    private final FileOpenListener listener;

    public FileAdapter(Context context, ArrayList<FileHolderModel> files, FileOpenListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    // Accessors used by FileActionCallback
    static Context getContext(FileAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the live list itself, so removals and replacements made through it change what the
     * adapter shows.
     */
    static ArrayList<FileHolderModel> getFiles(FileAdapter adapter) {
        return adapter.files;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView itself adds the row to the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_file, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder, which only creates FileViewHolder instances.
        bindFileHolder((FileViewHolder) viewHolder, position);
    }

    @SuppressLint("SetTextI18n")
    public void bindFileHolder(FileViewHolder viewHolder, final int position) {
        // position is the bind-time index. The listeners below capture it together with the row's
        // model, and FileActionCallback uses it as the index to remove or replace.
        final FileHolderModel model = files.get(position);


        viewHolder.nameText.setText(model.getName());
        viewHolder.nameText.setSelected(true);
        // The byte count is formatted into a short, human-readable unit string for the context's
        // locale.
        viewHolder.sizeText.setText(Formatter.formatShortFileSize(context, model.getSize()));
        viewHolder.dateText.setText(FileIntentUtils.formatDate(model.getDate()));

        // The cases compare exact lowercase strings. A switch on a String throws
        // NullPointerException if the extension is null.
        String extension = FileIntentUtils.getFileExtension(model.getUri());
        final FileRepository fileRepository = FileRepository.getInstance(context);
        // Both branches set the icon, so a recycled holder never keeps the previous row's star.
        if(fileRepository.isFavorite(model.getUri())){
            viewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_on);
        }else{
            viewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_off);
        }
        // An extension that matches no case leaves the label, tint and background as the holder
        // last had them, which for a recycled holder is another row's type.
        switch (extension) {
            case "pdf":
                // Each case tints the type icon with SRC_IN, which keeps the icon's shape and
                // fills it with the type color, and swaps in a matching background.
                viewHolder.typeLabel.setText(R.string.label_pdf);
                viewHolder.typeIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.pdf_color),
                        PorterDuff.Mode.SRC_IN
                );
                viewHolder.iconContainer.setBackground(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_pdf, null)
                );
                break;


            case "doc":
            case "docx":
                viewHolder.typeLabel.setText(R.string.label_doc);
                viewHolder.typeIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.doc_color),
                        PorterDuff.Mode.SRC_IN
                );
                viewHolder.iconContainer.setBackground(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_doc, null)
                );
                break;

            case "xls":
            case "xlsx":
                viewHolder.typeLabel.setText(R.string.label_xls);
                viewHolder.typeIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.xls_color),
                        PorterDuff.Mode.SRC_IN
                );
                viewHolder.iconContainer.setBackground(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_xls, null)
                );
                break;

            case "ppt":
            case "pptx":
                viewHolder.typeLabel.setText(R.string.label_ppt);
                viewHolder.typeIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.ppt_color),
                        PorterDuff.Mode.SRC_IN
                );
                viewHolder.iconContainer.setBackground(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_ppt, null)
                );
                break;

            case "html":
                viewHolder.typeLabel.setText(R.string.label_html);
                viewHolder.typeIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.html_color),
                        PorterDuff.Mode.SRC_IN
                );
                viewHolder.iconContainer.setBackground(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_html, null));
                break;

            case "txt":
                viewHolder.typeLabel.setText(R.string.label_txt);
                viewHolder.typeIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.txt_color),
                        PorterDuff.Mode.SRC_IN
                );
                viewHolder.iconContainer.setBackground(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_txt, null));
                break;

            case "rtf":
                viewHolder.typeLabel.setText(R.string.label_rtf);

                viewHolder.typeIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.rtf_color),
                        PorterDuff.Mode.SRC_IN
                );
                viewHolder.iconContainer.setBackground(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_rtf, null));
                break;

        }

        // The more button opens the action dialog, whose callback handles both delete and rename
        // for this row's index.
        viewHolder.moreButton.setOnClickListener(view -> showDeleteDialog(model, fileRepository, position, view));

        viewHolder.favoriteIcon.setOnClickListener(view -> toggleFavorite(fileRepository, model, viewHolder, view));

        viewHolder.root.setOnClickListener(view -> onFileClick(model, view));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }



    /**
     * Replaces the list reference and rebinds every row, with no item animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setFiles(ArrayList<FileHolderModel> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateFiles(ArrayList<FileHolderModel> newFiles){
        // The diff is computed and dispatched while this.files still holds the old list. The full
        // notifyDataSetChanged after the swap then rebinds every row against the new one.
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new FileDiffCallback(this.files, newFiles));
        diffResult.dispatchUpdatesTo(this);
        this.files = newFiles;
        notifyDataSetChanged();
    }

    private void showDeleteDialog(FileHolderModel model,
                                  FileRepository repo,
                                  int pos, View view) {
        Dialog dialog = new FileActionDialog(context, model,
                new FileActionCallback(this, model, repo, pos));
        // A transparent window background leaves only the dialog layout's own drawing visible. The
        // width matches the parent and the height wraps the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private static void toggleFavorite(FileRepository repo,
                                       FileHolderModel model,
                                       FileViewHolder viewHolder, View view) {
        // The repository is read at click time, not at bind time, so the toggle follows the stored
        // state even if it changed after the row was bound.
        if (repo.isFavorite(model.getUri())) {
            viewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_off);
            repo.removeFavorite(model.getUri());
        } else {
            viewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_on);
            repo.addFavorite(model.getUri());
        }
    }

    private void onFileClick(FileHolderModel file, View v) {
        // With no listener set, a row click does nothing.
        if (listener != null) {
            listener.openFile(file);
        }
    }


    /**
     * Holds the row's child views in package-private fields that the adapter reads directly.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout iconContainer;
        ImageView typeIcon;

        ConstraintLayout root;
        TextView typeLabel;
        TextView nameText;
        TextView sizeText;
        TextView dateText;
        ImageView favoriteIcon;
        ImageView moreButton;
        ImageView extraIcon;




        /**
         * Looks up each child view once per holder, so binding avoids repeated findViewById calls.
         */
        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.file_root);
            iconContainer = itemView.findViewById(R.id.file_icon_container);
            typeIcon = itemView.findViewById(R.id.file_type_icon);
            typeLabel = itemView.findViewById(R.id.file_type_label);
            extraIcon = itemView.findViewById(R.id.file_extra_icon);
            nameText = itemView.findViewById(R.id.file_name);
            sizeText = itemView.findViewById(R.id.file_size);
            favoriteIcon = itemView.findViewById(R.id.file_favorite);
            moreButton = itemView.findViewById(R.id.file_more);
            dateText = itemView.findViewById(R.id.file_date);
        }
    }
}
