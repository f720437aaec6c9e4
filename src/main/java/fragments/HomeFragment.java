/*
 * Builds its tiles from the static DocumentCatalog lists, so the counts are only as fresh as the
 * last loadDocuments call. The grid is created with the counts that exist at that moment. onResume
 * then reloads the catalog on a new thread and posts rebuilt tiles back to the UI thread. Taps
 * come back through TypeFileListener and start ListFileActivity, with the chosen TypeFileModel as
 * an extra, or with no extra for favorites.
 */
package fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.document.activities.ListFileActivity;
import com.example.document.model.TypeFileModel;
import com.example.document.utils.DocumentCatalog;

import java.util.ArrayList;
import java.util.List;

import app.list.TypeGridAdapter;
import callbacks.TypeFileListener;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * The document program's home tab: a tile per document family with its number of files, and one
 * for the favorites. A tile opens the family's (or the favorites') file list.
 */
public class HomeFragment extends Fragment implements TypeFileListener {
    private Activity activity;
    private TypeGridAdapter adapter;

    public HomeFragment(Activity activity) {
        this.activity = activity;
    }

    public HomeFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /** The tiles, with the files counted in each family's list. */
    private static ArrayList<TypeFileModel> types() {
        // The first argument runs from 0 to 8 in list order, and the favorites tile always shows 0
        // because no count is taken for it; if allDocuments holds 12 entries, the first tile shows
        // 12.
        ArrayList<TypeFileModel> types = new ArrayList<>();
        types.add(new TypeFileModel(0, "All Documents", "", R.drawable.bg_pdf, R.drawable.ic_file_default, R.color.pdf_color, DocumentCatalog.allDocuments.size()));
        types.add(new TypeFileModel(1, "Excel", "", R.drawable.bg_excel, R.drawable.ic_excel, R.color.xls_color, DocumentCatalog.excelDocuments.size()));
        types.add(new TypeFileModel(2, "PDF", "", R.drawable.bg_pdf, R.drawable.ic_pdf, R.color.pdf_color, DocumentCatalog.pdfDocuments.size()));
        types.add(new TypeFileModel(3, "Word", "", R.drawable.bg_word, R.drawable.ic_word, R.color.doc_color, DocumentCatalog.wordDocuments.size()));
        types.add(new TypeFileModel(4, "PowerPoint", "", R.drawable.bg_ppt, R.drawable.ic_ppt, R.color.ppt_color, DocumentCatalog.powerPointDocuments.size()));
        types.add(new TypeFileModel(5, "TXT", "", R.drawable.bg_txt, R.drawable.ic_file_default, R.color.txt_color, DocumentCatalog.textDocuments.size()));
        types.add(new TypeFileModel(6, "HTML", "", R.drawable.bg_html, R.drawable.ic_file_default, R.color.html_color, DocumentCatalog.htmlDocuments.size()));
        types.add(new TypeFileModel(7, "RTF", "", R.drawable.bg_rtf, R.drawable.ic_file_default, R.color.rtf_color, DocumentCatalog.rtfDocuments.size()));
        types.add(new TypeFileModel(8, "Favorite Files", "", R.drawable.bg_pdf, R.drawable.ic_favorite_files, R.color.pdf_color, 0));
        return types;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        // The grid is built in code with three tiles per row, so the nine tiles fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(inflater.getContext(), 3);
        grid.setLayoutManager(layoutManager);
        // types() here reads the catalog lists as they stand, before onResume's reload.
        adapter = new TypeGridAdapter(inflater.getContext(), layoutManager, types());
        adapter.setListener(this);
        grid.setAdapter(adapter);
        return grid;
    }

    /** The counts are taken afresh from the media store each time the tab is shown. */
    @Override
    public void onResume() {
        super.onResume();
        // The context and the view are taken on the UI thread before the worker starts, so the
        // worker needs neither the activity nor getView.
        final Context context = activity.getApplicationContext();
        final View view = getView();
        new Thread(() -> {
            DocumentCatalog.loadDocuments(context);
            // types() runs inside the posted block, on the UI thread and after loadDocuments has
            // returned, so the counts come from the fresh load.
            view.post(() -> adapter.updateItems(types()));
        }).start();
    }

    @Override
    public void onFavoritesSelected() {
        // no family: the list shows the favorites
        startActivity(new Intent(activity, ListFileActivity.class));
    }

    @Override
    public void onFileTypeSelected(TypeFileModel type) {
        // The whole TypeFileModel goes as the extra, so putExtra only accepts it because it is
        // Serializable or Parcelable.
        startActivity(new Intent(activity, ListFileActivity.class).putExtra("KEY_SELECTED_FILE_FORMAT", type));
    }
}
