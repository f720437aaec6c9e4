/*
 * Shows the documents of one file type, or the favorites list when the launching intent carries no
 * TypeFileModel under KEY_SELECTED_FILE_FORMAT. For a type, LoadFilesTask picks the matching
 * DocumentCatalog list off the UI thread and then builds the FileAdapter on it; for favorites, the
 * list comes straight from FileRepository. The toolbar menu leads to search, sort and select
 * screens. Sort choices come back through the SortListener methods, and taps on a file arrive
 * through openFile. All of these share the files field, so sorting reorders whatever list it
 * currently points to.
 */
package com.example.document.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.list.FileAdapter;

import com.example.document.BaseActivity;
import com.example.document.customviews.EmptyRecyclerView;
import com.example.document.model.FileHolderModel;
import com.example.document.model.TypeFileModel;
import com.example.document.utils.DocumentCatalog;
import com.example.document.utils.FileIntentUtils;

import dialogs.SortDialog;

import data.FileRepository;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import listeners.FileOpenListener;
import listeners.SortListener;

import res.AppConstants;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class ListFileActivity extends BaseActivity implements SortListener, FileOpenListener {
    private Toolbar toolbar;
    private EmptyRecyclerView recyclerView;
    private ArrayList files;
    private FileAdapter adapter;
    private ProgressBar progressBar;
    private TypeFileModel fileType;
    private ConstraintLayout rootLayout;
    /**
     * Type code handed to SearchActivity: the TypeFileModel's type, or 8 in favorites mode.
     */
    private int filterType;

    private void initViews() {
        rootLayout = (ConstraintLayout) findViewById(R.id.list_file_root);
        recyclerView = (EmptyRecyclerView) findViewById(R.id.file_list);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        toolbar = (Toolbar) findViewById(R.id.list_file_toolbar);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(findViewById(R.id.empty_view));

        // Starts as an empty list, so a type code outside 0 to 7, for which LoadFilesTask assigns
        // nothing, still hands FileAdapter an empty list.
        files = new ArrayList();
    }


    private void setupToolbar() {

        toolbar = (Toolbar) findViewById(R.id.list_file_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The toolbar, status bar and root background share one color. It is the type's color
        // resource, or R.color.favorite with the fixed title Favorite when no type was passed.
        if (fileType != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, fileType.getColorRes()));
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), fileType.getColorRes()));
            rootLayout.setBackgroundColor(ContextCompat.getColor(this, fileType.getColorRes()));
            toolbar.setTitle(fileType.getTitle());
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.favorite));
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.favorite));
            rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.favorite));
            toolbar.setTitle("Favorite");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_file);

        if (getIntent() != null)
            fileType = (TypeFileModel) getIntent().getSerializableExtra("KEY_SELECTED_FILE_FORMAT");

        // initViews must run before setupToolbar, which paints rootLayout, and before either
        // branch below, which use recyclerView and progressBar.
        initViews();

        setupToolbar();

        if (fileType != null) {
            filterType = fileType.getType();
            // The list is chosen on the thread pool; progressBar is hidden and the list shown only
            // later, in onPostExecute.
            new LoadFilesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            FileRepository manager = FileRepository.getInstance(this);

            if (files != null)
                files.clear();
            // The favorites list is read synchronously on the UI thread, so it is shown at once
            // without LoadFilesTask.
            files = manager.getFavorites();

            filterType = 8;
            adapter = new FileAdapter(this, files, this);
            recyclerView.setAdapter(adapter);

            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_list_file, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            // The search screen receives the current type code (8 for favorites), and this screen
            // finishes, so going back from search does not land here.
            intent.putExtra(AppConstants.EXTRA_FILE_TYPE, filterType);
            startActivity(intent);
            finish();
        } else if (id == R.id.action_sort) {
            // With no files there is nothing to order, so a toast is shown instead of the dialog.
            if (adapter.getItemCount() == 0) {
                Toast.makeText(context, R.string.no_files, Toast.LENGTH_SHORT).show();
            } else {
                Dialog sortDialog = new SortDialog(this, this);
                Window window = sortDialog.getWindow();
                sortDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window
                // width and fits its content height over a transparent background.
                window.setLayout(-1, -2);
                sortDialog.show();
            }
        } else if (id == R.id.action_select) {
            Intent intent = new Intent(this, SelectActivity.class);
            // In favorites mode SelectActivity is started without the extra, mirroring how this
            // screen itself is opened for favorites.
            if (fileType != null) {
                intent.putExtra("KEY_SELECTED_FILE_FORMAT", fileType);
                startActivity(intent);

            } else {
                startActivity(intent);
            }

            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void sortByNameDesc() {
        // Each sort reorders files in place and then redraws the whole list. In type mode files is
        // the DocumentCatalog list itself, so the shared catalog order changes too.
        files.sort(FileHolderModel.nameDescComparator);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sortByNameAsc() {
        files.sort(FileHolderModel.nameAscComparator);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sortBySizeDesc() {
        files.sort(FileHolderModel.sizeDescComparator);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sortBySizeAsc() {
        files.sort(FileHolderModel.sizeAscComparator);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sortByDate() {
        files.sort(FileHolderModel.dateAscComparator);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void openFile(FileHolderModel fileHolder) {
        FileIntentUtils.registerFile(this, new File(fileHolder.getPath()));
    }


    /**
     * Points the activity's files at the DocumentCatalog list matching its type code, then
     * attaches an adapter to it. It holds the activity through a WeakReference so a running task
     * does not keep a closed screen in memory, and each step returns early once the activity is
     * gone.
     */
    public static class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        WeakReference activityRef;

        public LoadFilesTask(ListFileActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ListFileActivity activity = (ListFileActivity) activityRef.get();
            if (activity == null) return null;

            // Only started when fileType is non-null. Codes 0 to 7 select a catalog list; for
            // example, code 2 points files at pdfDocuments. The list is referenced, not copied.
            switch (activity.fileType.getType()) {
                case 0:
                    activity.files = DocumentCatalog.allDocuments;
                    break;
                case 1:
                    activity.files = DocumentCatalog.excelDocuments;
                    break;
                case 2:
                    activity.files = DocumentCatalog.pdfDocuments;
                    break;

                case 3:
                    activity.files = DocumentCatalog.wordDocuments;
                    break;
                case 4:
                    activity.files = DocumentCatalog.powerPointDocuments;
                    break;
                case 5:
                    activity.files = DocumentCatalog.textDocuments;
                    break;
                case 6:
                    activity.files = DocumentCatalog.htmlDocuments;
                    break;
                case 7:
                    activity.files = DocumentCatalog.rtfDocuments;
                    break;
                default:
                    break;

            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            ListFileActivity activity = (ListFileActivity) activityRef.get();
            if (activity == null) return;

            // Runs on the UI thread, so the adapter is created and attached here rather than in
            // doInBackground, which only picks the list.
            activity.adapter = new FileAdapter(activity
                    , activity.files,
                    activity);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        }
    }


}
