/*
 * Shows spreadsheet documents of two mime types, queried in the background and filtered by the
 * search query that the activity's fragments share. onCreateView runs initViews to set up the
 * list, the empty view and the refresh header, then starts a LoadFilesTask and obtains the
 * QueryViewModel. The task queries on the thread pool, and onPostExecute builds the FileAdapter,
 * reveals the list and reapplies the current query. The fragment's files, adapter, recyclerView
 * and progressBar fields are written by the task through a weak reference, so they must exist
 * before it finishes.
 */
package documents.ui;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.example.document.model.FileHolderModel;
import com.example.document.utils.FileIntentUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import listeners.FileOpenListener;

import viewmodels.QueryViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import app.list.FileAdapter;

/**
 * Fragment for displaying Spreadsheet documents
 */
public class SpreadsheetFragment extends Fragment implements FileOpenListener {

    /**
     * Initialised empty by initViews; doInBackground replaces it, and the adapter and
     * filterFileList then share the replacement.
     */
    private ArrayList files;
    /**
     * Kept as a field for onPostExecute, which hides it once loading ends.
     */
    private ProgressBar progressBar;
    private QueryViewModel viewModel;
    /**
     * Null until onPostExecute creates it, which is the condition applyFilter tests.
     */
    private FileAdapter adapter;
    private EmptyRecyclerView recyclerView;
    /**
     * Comes from the constructor or onAttach; it must be set before onCreateView, because the
     * layout manager, the header and the query use it.
     */
    private Activity activity;

    public SpreadsheetFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used when the framework recreates the fragment; activity remains null until onAttach.
     */
    public SpreadsheetFragment() {
    }

    private void initViews(View view) {
        progressBar = view.findViewById(R.id.progress_bar);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));
        files = new ArrayList<>();
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        ClassicsHeader header = new ClassicsHeader(activity);
        header.setAccentColor(ResourcesCompat.getColor(getResources(), R.color.color_dark_red, null));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_header_0, null));
        // The listener only closes the header; no spreadsheets are reloaded.
        refreshLayout.setOnRefreshListener(SpreadsheetFragment::finishRefresh);
    }

    private static void finishRefresh(@NonNull RefreshLayout layout1) {
        // Ends the refresh after a 1 ms delay, which this library's finishRefresh takes in
        // milliseconds.
        layout1.finishRefresh(1);
    }

    /**
     * Called for every query value; until onPostExecute builds the adapter nothing is shown to
     * filter, and onPostExecute applies the latest query.
     */
    private void applyFilter(String filter) {
        if (adapter != null) FileIntentUtils.filterFileList(filter, files, adapter);
    }


    @Override
    public void openFile(FileHolderModel modal) {
        // Adapter callback for a chosen row: the model's path is turned into a File and given with
        // the activity to FileIntentUtils.registerFile.
        File fileToOpen = new File(modal.getPath());
        FileIntentUtils.registerFile(activity, fileToOpen);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // A context that is not an Activity keeps the constructor's value.
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_for_file_list, container, false);
        initViews(view);
        LoadFilesTask task = new LoadFilesTask(this);
        // Pooled execution keeps this query from waiting behind other AsyncTasks on the default
        // serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Set after the task starts; onPostExecute reads it, and it can only run on the main
        // thread after this method returns.
        viewModel = new ViewModelProvider(requireActivity()).get(QueryViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The owner is the view lifecycle, so the observer is removed when this view is destroyed.
        viewModel.getQuery().observe(getViewLifecycleOwner(), this::applyFilter);
    }

    /**
     * Asynchronous task to fetch documents and display them in the list of app's supported spreadsheet documents
     */
    public static class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Weak, so an unfinished query does not keep a closed fragment in memory; each step
         * returns early when get() yields null.
         */
        WeakReference<SpreadsheetFragment> fragmentRef;

        public LoadFilesTask(SpreadsheetFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            SpreadsheetFragment fragment = fragmentRef.get();
            // With the fragment collected, nothing is queried, and onPostExecute meets the same
            // null.
            if (fragment == null) return null;
            // Two wildcard-free LIKE terms joined by OR: rows whose mime_type equals either listed
            // spreadsheet type are returned.
            fragment.files = FileIntentUtils.queryDocuments(fragment.activity, "mime_type LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet' OR mime_type LIKE 'application/vnd.ms-excel'");
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            SpreadsheetFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            // The fragment is given as listener, so row taps reach openFile.
            fragment.adapter = new FileAdapter(fragment.activity, fragment.files, fragment);
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            // The search text typed while the list loaded is applied to it now.
            String query = fragment.viewModel.getQuery().getValue();
            if (query != null) fragment.applyFilter(query);
        }
    }
}
