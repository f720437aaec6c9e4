/*
 * Shows PDF documents, loaded by a background query and narrowed by the search query the
 * activity's fragments share. initViews, called from onCreateView, sets up the list, the empty
 * view and the refresh header. A LoadFilesTask then runs queryDocuments on the thread pool.
 * onPostExecute stores the result through a weak reference, builds the FileAdapter, shows the list
 * and reapplies the current query. applyFilter does nothing while adapter is null, because the
 * observer registered in onViewCreated may deliver a query before the task finishes.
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
 * Fragment for displaying Pdf documents
 */
public class PdfFragment extends Fragment implements FileOpenListener {

    /**
     * Starts as the empty list from initViews; the background query replaces it, and the adapter
     * and filterFileList work on that replacement.
     */
    private ArrayList files;
    private ProgressBar progressBar;
    private QueryViewModel viewModel;
    /**
     * Null until onPostExecute creates it; applyFilter uses that null to tell that loading is
     * unfinished.
     */
    private FileAdapter adapter;
    private EmptyRecyclerView recyclerView;
    /**
     * Set by the constructor or onAttach, and needed before onCreateView for the layout manager,
     * the header and the query.
     */
    private Activity activity;

    public PdfFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used when the framework recreates the fragment; activity stays null until onAttach sets it.
     */
    public PdfFragment() {

    }

    private void initViews(View view) {
        progressBar = view.findViewById(R.id.progress_bar);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));
        files = new ArrayList();
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        ClassicsHeader header = new ClassicsHeader(activity);
        header.setAccentColor(ResourcesCompat.getColor(getResources(), R.color.color_dark_red, null));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_header_4, null));
        // The listener only closes the header; the PDF list is not reloaded.
        refreshLayout.setOnRefreshListener(PdfFragment::finishRefresh);
    }

    private static void finishRefresh(@NonNull RefreshLayout layout1) {
        // Ends the refresh with a 1 ms delay, which this library's finishRefresh takes in
        // milliseconds.
        layout1.finishRefresh(1);
    }

    private void applyFilter(String filter) {
        // Until onPostExecute builds the adapter nothing is shown to filter; onPostExecute
        // applies the latest query.
        if (adapter != null) FileIntentUtils.filterFileList(filter, files, adapter);

    }


    @Override
    public void openFile(FileHolderModel modal) {
        // Called by the adapter for a chosen row; the model's path is wrapped in a File and passed
        // with the activity to FileIntentUtils.registerFile.
        File fileToOpen = new File(modal.getPath());
        FileIntentUtils.registerFile(activity, fileToOpen);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Contexts that are not Activities keep the value the constructor set.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_for_file_list, container, false);
        initViews(view);
        LoadFilesTask task = new LoadFilesTask(this);
        // The pooled executor lets this query run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Scoped to the host activity so the query is shared. It is set after the task starts, but
        // onPostExecute, which reads it, is posted to the main thread and runs only after this
        // method returns.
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
     * Asynchronous task to fetch documents and display them in the list of app's supported PDF documents
     */
    public static class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Held weakly so the task does not retain the fragment; get() is checked for null before use.
         */
        WeakReference<PdfFragment> fragmentRef;

        public LoadFilesTask(PdfFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            PdfFragment fragment = fragmentRef.get();
            // A collected fragment means nothing is queried; onPostExecute will see the same null
            // and return.
            if (fragment == null) return null;
            // With no % or _ wildcard, this LIKE on mime_type selects only rows whose type is
            // application/pdf.
            fragment.files = FileIntentUtils.queryDocuments(fragment.activity, "mime_type LIKE 'application/pdf'");
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            PdfFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            // Passing the fragment as listener routes row taps to openFile.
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
