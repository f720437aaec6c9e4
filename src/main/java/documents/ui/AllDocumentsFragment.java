/*
 * Lists every supported document in one scrolling list and narrows it by the search query shared
 * across the activity. onCreateView inflates the layout, and initViews loads the files
 * synchronously from FileRepository and hands them to a FileAdapter, so the list is filled before
 * the view is returned. The QueryViewModel is fetched next, so onViewCreated can observe its query
 * and pass each value to applyFilter. Pull-to-refresh only closes its header and reloads nothing.
 * Row taps come back through openFile, because the fragment gives itself to the adapter as its
 * FileOpenListener.
 */
package documents.ui;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.example.document.model.FileHolderModel;
import com.example.document.utils.FileIntentUtils;

import data.FileRepository;

import java.io.File;
import java.util.ArrayList;

import listeners.FileOpenListener;

import viewmodels.QueryViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import app.list.FileAdapter;

/**
 * The fragment for displaying all supported document files within the app
 */
public class AllDocumentsFragment extends Fragment implements FileOpenListener {
    /**
     * Set by the constructor or by onAttach; initViews uses it as the context for the layout
     * manager, the header and the repository, so it must be set before onCreateView.
     */
    private Activity activity;
    private FileAdapter adapter;
    private QueryViewModel viewModel;
    /**
     * Raw list shared by the adapter and filterFileList; after initViews it holds the repository
     * result.
     */
    private ArrayList files;

    public AllDocumentsFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used when the framework recreates the fragment; activity stays null until onAttach sets it.
     */
    public AllDocumentsFragment() {
    }

    private void initViews(View view) {
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        EmptyRecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));
        files = new ArrayList();
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        ClassicsHeader header = new ClassicsHeader(activity);
        header.setAccentColor(ResourcesCompat.getColor(getResources(), R.color.color_dark_red, null));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_header_1, null));
        // The listener only ends the refresh animation; no files are queried again.
        refreshLayout.setOnRefreshListener(AllDocumentsFragment::finishRefresh);
        // The list is read here on the calling thread, which is why the progress bar can be hidden
        // before this method returns.
        files = FileRepository.getInstance(activity).getAllFiles();
        adapter = new FileAdapter(activity, files, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private static void finishRefresh(@NonNull RefreshLayout layout) {
        // Closes the header after a 1 ms delay, the delay in milliseconds that this library's
        // finishRefresh takes.
        layout.finishRefresh(1);
    }

    private void applyFilter(String filter) {
        // Needs no null check: initViews builds the adapter in onCreateView, before onViewCreated
        // registers the observer that calls this.
        FileIntentUtils.filterFileList(filter, files, adapter);
    }

    /**
     * Adapter callback for a chosen row: the model's path becomes a File that goes with the
     * activity to FileIntentUtils.registerFile.
     */
    @Override
    public void openFile(FileHolderModel modal) {
        File fileToOpen = new File(modal.getPath());
        FileIntentUtils.registerFile(activity, fileToOpen);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // A context that is not an Activity leaves whatever activity the constructor stored.
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_for_file_list, container, false);
        initViews(view);
        // Scoped to the host activity, so every fragment in that activity gets the same
        // QueryViewModel and sees one shared query.
        viewModel = new ViewModelProvider(requireActivity()).get(QueryViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The owner is the view lifecycle, so the observer is removed when this view is destroyed.
        viewModel.getQuery().observe(getViewLifecycleOwner(), this::applyFilter);
    }
}
