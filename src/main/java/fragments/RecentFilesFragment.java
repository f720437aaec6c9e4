/*
 * Reads the recent list from FileRepository on the UI thread and gives it a fresh FileAdapter each
 * time, on resume and on pull to refresh. A tap passes a File built from the row's path to
 * FileIntentUtils.registerFile.
 */
package fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.document.customviews.EmptyRecyclerView;
import com.example.document.model.FileHolderModel;
import com.example.document.utils.FileIntentUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;

import app.list.FileAdapter;
import data.FileRepository;
import listeners.FileOpenListener;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/** The document program's recent tab: the files opened lately, newest first as the repository keeps them. */
public class RecentFilesFragment extends Fragment implements FileOpenListener {
    private Activity activity;
    private EmptyRecyclerView recyclerView;

    public RecentFilesFragment(Activity activity) {
        this.activity = activity;
    }

    public RecentFilesFragment() {
    }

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
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));
        // Nothing loads in the background here, so the shared layout's progress bar is hidden at
        // once.
        view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        // A pull reads the list again before it closes the header.
        refreshLayout.setOnRefreshListener(layout -> {
            showRecentFiles();
            layout.finishRefresh(1);
        });
        return view;
    }

    /** A file opened elsewhere shows up when the tab comes back. */
    @Override
    public void onResume() {
        super.onResume();
        showRecentFiles();
    }

    private void showRecentFiles() {
        // getRecentFiles leaves out paths whose files no longer exist, so a deleted file drops out
        // of the tab the next time it is shown but stays in the stored list.
        recyclerView.setAdapter(new FileAdapter(activity, FileRepository.getInstance(activity).getRecentFiles(), this));
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openFile(FileHolderModel modal) {
        FileIntentUtils.registerFile(activity, new File(modal.getPath()));
    }
}
