/*
 * Each subclass supplies only the DocumentCatalog list it shows. This class inflates the shared
 * list layout, loads the catalog on a new thread and gives the result to a FileAdapter on the UI
 * thread. The search text comes from a QueryViewModel scoped to the activity, so every tab sees
 * the same query. Filtering and opening both go through FileIntentUtils.
 */
package documents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.document.customviews.EmptyRecyclerView;
import com.example.document.model.FileHolderModel;
import com.example.document.utils.DocumentCatalog;
import com.example.document.utils.FileIntentUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;

import app.list.FileAdapter;
import listeners.FileOpenListener;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;
import viewmodels.QueryViewModel;

/**
 * A search tab listing one family of the media store's documents (DocumentCatalog): loaded in the
 * background, filtered by the search text, opened on a tap.
 */
abstract class CatalogFragment extends Fragment implements FileOpenListener {
    private Activity activity;
    /**
     * Starts empty, so the query observer has a list to filter before the load ends.
     */
    private ArrayList files = new ArrayList();
    private FileAdapter adapter;
    private QueryViewModel viewModel;

    CatalogFragment(Activity activity) {
        this.activity = activity;
    }

    CatalogFragment() {
    }

    /** This tab's family, read after DocumentCatalog.loadDocuments has run. */
    abstract ArrayList documents();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_for_file_list, container, false);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        EmptyRecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        ClassicsHeader header = new ClassicsHeader(activity);
        header.setAccentColor(ResourcesCompat.getColor(getResources(), R.color.color_dark_red, null));
        refreshLayout.setRefreshHeader(header);
        // pulling only closes the header, as on the other document tabs
        refreshLayout.setOnRefreshListener(layout -> layout.finishRefresh(1));
        // The worker thread is given only the application context.
        final Context context = activity.getApplicationContext();
        new Thread(() -> {
            DocumentCatalog.loadDocuments(context);
            // Read on the worker after loadDocuments returns, so it sees the freshly loaded list
            // itself, not a copy.
            final ArrayList loaded = documents();
            // Posting through the view runs this block on the UI thread after onCreateView has
            // returned, so viewModel is already set when it is read below.
            view.post(() -> {
                files = loaded;
                adapter = new FileAdapter(activity, files, this);
                recyclerView.setAdapter(adapter);
                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // the search text typed while the list loaded is applied to it now
                String query = viewModel.getQuery().getValue();
                if (query != null) FileIntentUtils.filterFileList(query, files, adapter);
            });
        }).start();
        // Scoped to the activity, so the search box and all tabs share one QueryViewModel; it must
        // be set before onViewCreated observes it.
        viewModel = new ViewModelProvider(requireActivity()).get(QueryViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view's lifecycle, so a re-created view doesn't add a second observer. Until
        // the load finishes, files is still the empty starting list, which is why the loaded block
        // applies the query again.
        viewModel.getQuery().observe(getViewLifecycleOwner(), filter -> FileIntentUtils.filterFileList(filter, files, adapter));
    }

    @Override
    public void openFile(FileHolderModel modal) {
        FileIntentUtils.registerFile(activity, new File(modal.getPath()));
    }
}
