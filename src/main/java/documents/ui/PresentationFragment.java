/*
 * Shows presentation documents of two mime types, loaded in the background and narrowed by the
 * search query shared across the activity. onCreateView calls initViews to prepare the list, empty
 * view and refresh header, then starts a LoadFilesTask and obtains the QueryViewModel. The task
 * queries documents off the main thread. Its onPostExecute builds the FileAdapter from the result,
 * swaps the progress bar for the list and reapplies the latest query. applyFilter skips work while
 * adapter is null, because the query observer set up in onViewCreated can fire before loading
 * ends. The task reaches the fragment only through a weak reference and sets its fields directly.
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
 * Fragment for displaying Presentation documents
 */
public class PresentationFragment extends Fragment implements FileOpenListener {

    /**
     * Empty list from initViews until doInBackground assigns the query result; the adapter and
     * filterFileList use the list in place when onPostExecute runs.
     */
    private ArrayList files;
    /**
     * Held so onPostExecute can hide it after the background query.
     */
    private ProgressBar progressBar;
    private QueryViewModel viewModel;
    /**
     * Remains null until onPostExecute, which lets applyFilter ignore queries that arrive while
     * loading.
     */
    private FileAdapter adapter;
    private EmptyRecyclerView recyclerView;
    /**
     * Supplied by the constructor or onAttach; it must be set before onCreateView, because the
     * layout manager, the header and the query use it.
     */
    private Activity activity;

    public PresentationFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used when the framework recreates the fragment; activity stays null until onAttach.
     */
    public PresentationFragment() {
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
        refreshLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_header_5, null));
        // The listener only ends the refresh; presentations are not queried again.
        refreshLayout.setOnRefreshListener(PresentationFragment::finishRefresh);
    }

    private static void finishRefresh(@NonNull RefreshLayout layout1) {
        // Finishes the refresh after a 1 ms delay, the millisecond delay this library's
        // finishRefresh accepts.
        layout1.finishRefresh(1);
    }

    private void applyFilter(String filter) {
        // Until onPostExecute builds the adapter nothing is shown to filter; onPostExecute
        // applies the latest query.
        if (adapter != null) FileIntentUtils.filterFileList(filter, files, adapter);

    }


    @Override
    public void openFile(FileHolderModel modal) {
        // Row callback from the adapter: the stored path becomes a File handed with the activity
        // to FileIntentUtils.registerFile.
        File fileToOpen = new File(modal.getPath());
        FileIntentUtils.registerFile(activity, fileToOpen);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // A context that is not an Activity leaves the constructor's value.
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_for_file_list, container, false);
        initViews(view);
        LoadFilesTask task = new LoadFilesTask(this);
        // Run on the shared thread pool, not the default serial executor, so other tasks do not
        // delay this query.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Set after the task starts; onPostExecute can still read it, because it runs on the main
        // thread only after this method has returned.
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
     * Asynchronous task to fetch documents and display them in the list of app's supported presentation documents
     */

    public static class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Weak so a running query does not keep a closed fragment alive; get() is checked for
         * null before use.
         */
        WeakReference<PresentationFragment> fragmentRef;

        public LoadFilesTask(PresentationFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            PresentationFragment fragment = fragmentRef.get();
            // If the fragment is gone, nothing is queried and onPostExecute returns on the same
            // null.
            if (fragment == null) return null;
            // Two LIKE terms joined by OR with no wildcards: a row is kept when its mime_type
            // equals either listed presentation type.
            fragment.files = FileIntentUtils.queryDocuments(fragment.activity, "mime_type LIKE 'application/vnd.openxmlformats-officedocument.presentationml.presentation' OR mime_type LIKE 'application/vnd.ms-powerpoint'");
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            PresentationFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            // The fragment is passed as listener, so taps on rows reach openFile.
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
