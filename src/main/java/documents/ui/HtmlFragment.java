/*
 * Shows HTML documents found by a background query and filters them by the search query shared
 * across the activity. onCreateView inflates the list layout, and initViews wires the empty view
 * and the refresh header. A LoadFilesTask then runs queryDocuments off the main thread, and its
 * onPostExecute builds the FileAdapter, swaps the progress bar for the list and reapplies the
 * current query. Until then adapter is null, which applyFilter checks, because the LiveData
 * observer from onViewCreated can fire first. The task holds the fragment weakly and writes its
 * files, adapter, recyclerView and progressBar fields directly.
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
 * Fragment for displaying Html documents
 */
public class HtmlFragment extends Fragment implements FileOpenListener {

    /**
     * Empty list from initViews until the background query replaces it; the adapter and
     * filterFileList then share the list that was set when onPostExecute ran.
     */
    private ArrayList files;
    /**
     * Kept as a field because onPostExecute, not initViews, hides it once the query finishes.
     */
    private ProgressBar progressBar;
    /**
     * Must be set by the constructor or onAttach before onCreateView, since initViews and the
     * background query both use it as context.
     */
    private Activity activity;
    private QueryViewModel viewModel;
    private FileAdapter adapter;
    private EmptyRecyclerView recyclerView;

    public HtmlFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used when the framework recreates the fragment; activity is null until onAttach sets it.
     */
    public HtmlFragment() {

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
        refreshLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_header_3, null));
        // Pulling only ends the header animation; the document query is not run again.
        refreshLayout.setOnRefreshListener(HtmlFragment::finishRefresh);
    }

    private static void finishRefresh(@NonNull RefreshLayout layout1) {
        // Closes the header after a 1 ms delay, the delay in milliseconds that this library's
        // finishRefresh takes.
        layout1.finishRefresh(1);
    }

    private void applyFilter(String filter) {
        // Until onPostExecute builds the adapter nothing is shown to filter; onPostExecute
        // applies the latest query.
        if (adapter != null) FileIntentUtils.filterFileList(filter, files, adapter);
    }


    @Override
    public void openFile(FileHolderModel modal) {
        // Adapter callback for a chosen row: its path becomes a File passed with the activity to
        // FileIntentUtils.registerFile.
        File fileToOpen = new File(modal.getPath());
        FileIntentUtils.registerFile(activity, fileToOpen);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // A context that is not an Activity leaves the constructor's activity in place.
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_for_file_list, container, false);
        initViews(view);
        LoadFilesTask task = new LoadFilesTask(this);
        // Uses the shared thread pool instead of AsyncTask's default serial executor, so this
        // query does not queue behind other tasks.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Assigned after the task starts; onPostExecute still finds it set, because it runs on the
        // main thread and can only run after this method has returned.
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
     * Asynchronous task to fetch documents and display them in the list of app's supported Html documents
     */

    public static class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        /**
         * A weak reference, so the task does not keep the fragment alive; the task does nothing
         * once get() returns null.
         */
        WeakReference<HtmlFragment> fragmentRef;

        public LoadFilesTask(HtmlFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            HtmlFragment fragment = fragmentRef.get();
            // If the fragment has already been collected, files is left untouched, and
            // onPostExecute will also find nothing to update.
            if (fragment == null) return null;
            // A selection over the mime_type column; with no % or _ wildcard, LIKE matches only
            // the text/html type.
            fragment.files = FileIntentUtils.queryDocuments(fragment.activity, "mime_type LIKE 'text/html'");
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            HtmlFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            // The adapter receives this fragment as its FileOpenListener, so row taps reach
            // openFile.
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
