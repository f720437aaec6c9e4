/*
 * Lets the user pick files from a list and then share them, delete them, or drop them from the
 * recent list. On creation the intent's format extra decides the source: with a format,
 * FileLoadTask queries MediaStore by MIME type; without one, it loads the repository's recent
 * files and the remove action is shown. The adapter reports each selection change back through
 * onSelectionChanged, which keeps the action buttons, toolbar title and select-all icon in step.
 * Delete and remove first ask for confirmation in a dialog. They then run as AsyncTasks that hold
 * the activity weakly and rebuild the adapter from a fresh load.
 */
package com.example.document.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.document.BaseActivity;
import com.example.document.customviews.EmptyRecyclerView;
import com.example.document.model.FileHolderModel;
import com.example.document.model.TypeFileModel;
import com.example.document.utils.FileIntentUtils;

import dialogs.ConfirmDialog;
import dialogs.ConfirmDialogCopy;
import dialogs.ProgressDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import listeners.ConfirmListener;
import listeners.SelectionListener;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import adapters.SelectFileAdapter;

import data.FileRepository;

/**
 * Acts as the click listener for the three action layouts and as the selection listener passed to
 * each SelectFileAdapter it builds.
 */
public class SelectActivity extends BaseActivity implements View.OnClickListener, SelectionListener {
    /**
     * List view for the files; bindViews gives it a layout manager and the empty_view layout.
     */
    private EmptyRecyclerView recyclerView;
    /**
     * Null until FileLoadTask finishes, and replaced by a new instance after each load, remove or
     * delete, so selection state lives in whichever adapter is current.
     */
    private SelectFileAdapter adapter;
    private ProgressBar progressBar;
    private Toolbar toolbar;
    private LinearLayout deleteLayout, removeLayout, shareLayout;
    /**
     * Current file list. FileLoadTask writes it on a background thread and the remove and delete
     * tasks write it on the main thread; onSelectionChanged compares its size with the selection
     * count.
     */
    private ArrayList<FileHolderModel> files;
    /**
     * Format read from the intent. Null means the list shows recent files instead of a MediaStore
     * query; the switches in FileLoadTask and DeleteTask only accept ids 0 to 7.
     */
    private TypeFileModel fileType;
    /**
     * Options menu captured in onCreateOptionsMenu; item 0 is treated as the select-all toggle
     * whenever its icon is swapped.
     */
    private Menu menu;
    private AppCompatTextView deleteText, removeText, shareText;
    private AppCompatImageView deleteIcon, removeIcon, shareIcon;

    /**
     * Turns the share, remove and delete layouts on or off together, for both clicks and focus. It
     * also tints their icons and labels with the enabled or disabled color so the state is
     * visible. Callers pass whether at least one file is selected.
     */
    private void setActionsEnabled(boolean isActionsEnabled) {
        shareLayout.setClickable(isActionsEnabled);
        shareLayout.setFocusable(isActionsEnabled);

        deleteLayout.setClickable(isActionsEnabled);
        deleteLayout.setFocusable(isActionsEnabled);

        removeLayout.setClickable(isActionsEnabled);
        removeLayout.setFocusable(isActionsEnabled);

        if (isActionsEnabled) {
            shareIcon.setColorFilter(ContextCompat.getColor(this, R.color.action_enabled));
            removeIcon.setColorFilter(ContextCompat.getColor(this, R.color.action_enabled));
            deleteIcon.setColorFilter(ContextCompat.getColor(this, R.color.action_enabled));
            shareText.setTextColor(ContextCompat.getColor(this, R.color.action_enabled));
            removeText.setTextColor(ContextCompat.getColor(this, R.color.action_enabled));
            deleteText.setTextColor(ContextCompat.getColor(this, R.color.action_enabled));
        } else {
            shareIcon.setColorFilter(ContextCompat.getColor(this, R.color.action_disabled));
            removeIcon.setColorFilter(ContextCompat.getColor(this, R.color.action_disabled));
            deleteIcon.setColorFilter(ContextCompat.getColor(this, R.color.action_disabled));
            shareText.setTextColor(ContextCompat.getColor(this, R.color.action_disabled));
            removeText.setTextColor(ContextCompat.getColor(this, R.color.action_disabled));
            deleteText.setTextColor(ContextCompat.getColor(this, R.color.action_disabled));
        }
    }

    /**
     * Reads the format extra and starts FileLoadTask on the thread-pool executor, so the list
     * fills while the screen is already showing. Must run after setupToolbar and bindViews, since
     * it colors the toolbar and toggles removeLayout.
     */
    private void loadFileTypeFromIntent() {
        if (getIntent() != null) {
            fileType = (TypeFileModel) getIntent().getSerializableExtra("KEY_SELECTED_FILE_FORMAT");
            // A format gives the toolbar and status bar that format's color and hides the remove
            // action, which only applies to recent files.
            if (fileType != null) {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, fileType.getColor()));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), fileType.getColor()));
                new FileLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                removeLayout.setVisibility(View.GONE);
            } else {
                // No format means recents mode: default colors, and remove stays visible because
                // the list comes from the recent-files store.
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_default));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar_default));
                new FileLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                removeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Installs the toolbar as the action bar with an up arrow; the title starts at a count of 0
     * and is rewritten on every selection change.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.selected_count, String.valueOf(0)));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
        }
    }

    /**
     * Looks up the action layouts, their icons and labels, the progress bar and the list; all
     * three layouts route their clicks to onClick.
     */
    private void bindViews() {
        shareLayout = findViewById(R.id.layout_share);
        shareLayout.setOnClickListener(this);
        removeLayout = findViewById(R.id.layout_remove);
        removeLayout.setOnClickListener(this);
        deleteLayout = findViewById(R.id.layout_delete);
        deleteLayout.setOnClickListener(this);

        shareText = findViewById(R.id.text_share);
        removeText = findViewById(R.id.text_remove);
        deleteText = findViewById(R.id.text_delete);

        shareIcon = findViewById(R.id.image_share);
        removeIcon = findViewById(R.id.image_remove);
        deleteIcon = findViewById(R.id.image_delete);

        progressBar = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.recycler_view);
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip some
        // layout passes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(findViewById(R.id.empty_view));
    }

    /**
     * Called by the adapter after a selection changes; the position argument is not used here.
     */
    @Override
    public void onSelectionChanged(int position) {
        // Actions are enabled when at least one file is selected, and the title shows the selected
        // count.
        setActionsEnabled(adapter.getSelectedFiles().size() > 0);
        toolbar.setTitle(getString(R.string.selected_count, String.valueOf(adapter.getSelectedFiles().size())));
        // When every listed file is selected, the select-all icon shows checked and the adapter's
        // allSelected flag is set, so the next select-all tap deselects. For example, 3 of 3
        // selected sets the flag and 2 of 3 clears it.
        if (adapter.getSelectedFiles().size() == files.size()) {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_checked_all));
            adapter.allSelected = true;
        } else {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_unchecked_all));
            adapter.allSelected = false;
        }
    }

    /**
     * Dispatches on which action layout was tapped: share sends the selection at once, while
     * remove and delete ask for confirmation first.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_share) {
            // Only fewer than 50 files are shared at once: 49 selected files go into one intent,
            // while 50 or more only show the limit message.
            if (adapter.getSelectedFiles().size() < 50) {
                ArrayList<Uri> files = new ArrayList<>();
                for (int i = 0; i < adapter.getSelectedFiles().size(); i++) {
                    // Each selected file's getUri value is used as a file path and turned into a
                    // content URI through the FileProvider whose authority is the package name
                    // plus ".provider". That authority must match the provider declared in the
                    // app's manifest.
                    File file = new File(adapter.getSelectedFiles().get(i).getUri());
                    files.add(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file));
                }
                // All URIs go into one ACTION_SEND_MULTIPLE intent under EXTRA_STREAM, with the
                // MIME type set to application/pdf for the whole set.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
                intent.setType("application/pdf");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                startActivity(intent);
            } else {
                Toast.makeText(this, getString(R.string.share_limit_message), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.layout_remove) {
            // Nothing changes unless the listener's onConfirm runs, which starts RemoveTask on the
            // default AsyncTask executor.
            Dialog dialogRemove = new ConfirmDialogCopy(this, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    new RemoveTask(SelectActivity.this).execute();
                }
            });
            Window windowRemove = dialogRemove.getWindow();
            // Color 0 gives a transparent window background. The layout values -1 and -2 are
            // MATCH_PARENT width and WRAP_CONTENT height, so the dialog's own layout spans the
            // screen width.
            dialogRemove.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            windowRemove.setLayout(-1, -2);
            dialogRemove.show();
        } else if (v.getId() == R.id.layout_delete) {
            // Same confirm-then-run pattern as remove, but DeleteTask also deletes the files from
            // storage.
            Dialog dialogDelete = new ConfirmDialog(this, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    new DeleteTask(SelectActivity.this).execute();
                }
            });
            Window windowDelete = dialogDelete.getWindow();
            dialogDelete.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            windowDelete.setLayout(-1, -2);
            dialogDelete.show();
        }
    }

    /**
     * Order matters here. The toolbar and views must exist before loadFileTypeFromIntent colors
     * them and starts loading, and actions start disabled because nothing is selected yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        setupToolbar();
        bindViews();
        loadFileTypeFromIntent();
        setActionsEnabled(false);
    }

    /**
     * Keeps a reference to the menu so that later selection changes can swap the select-all icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        this.menu = menu;
        inflater.inflate(R.menu.menu_select, menu);
        return true;
    }

    /**
     * Home finishes the activity. The select-all item toggles on the adapter's allSelected flag
     * and is ignored while the adapter is still null during the first load.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_select_all && adapter != null) {
            // If all are selected, the toggle clears the selection and disables the actions;
            // otherwise it selects all and enables them. The title is then set from the adapter's
            // new selection count.
            if (adapter.allSelected) {
                adapter.deselectAll();
                menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_unchecked_all));
                setActionsEnabled(false);
            } else {
                adapter.selectAll();
                menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_checked_all));
                setActionsEnabled(true);
            }
            toolbar.setTitle(getString(R.string.selected_count, String.valueOf(adapter.getSelectedFiles().size())));
        }
        // Both handled cases still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the activity's file list off the main thread, then builds the adapter on the main
     * thread. It holds the activity weakly, and each step stops once it is gone.
     */
    public static class FileLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Weak reference, so a pending task does not keep a closed activity in memory.
         */
        WeakReference<SelectActivity> activityRef;

        public FileLoadTask(SelectActivity context) {
            activityRef = new WeakReference<>(context);
        }

        /**
         * Picks a MediaStore MIME filter from the format id and queries it, or reads the recent
         * files when no format is set. The result is written straight into the activity's files
         * field for onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            SelectActivity activity = activityRef.get();
            if (activity == null) {
                return null;
            }
            if (activity.fileType != null) {
                String selection;
                // Each id maps to a WHERE clause of MIME_TYPE LIKE terms joined by OR; with no
                // wildcards, each term matches a single MIME type. For example, id 3 gives the
                // Word document type OR application/msword. Any id outside 0 to 7 throws
                // IllegalStateException on the background thread.
                switch (activity.fileType.getId()) {
                    // Id 0 combines the types of all the other cases (spreadsheets, Word,
                    // PowerPoint, plain text, HTML, RTF and PDF) into one filter.
                    case 0:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE + " LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.ms-excel'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.openxmlformats-officedocument.wordprocessingml.document'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/msword'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.openxmlformats-officedocument.presentationml.presentation'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.ms-powerpoint'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'text/plain'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'text/html'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/rtf'" +
                                " OR  " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/pdf'";
                        break;
                    case 1:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE + " LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.ms-excel'";
                        break;
                    case 2:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/pdf'";
                        break;
                    case 3:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.openxmlformats-officedocument.wordprocessingml.document'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/msword'";
                        break;
                    case 4:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.openxmlformats-officedocument.presentationml.presentation'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.ms-powerpoint'";
                        break;
                    case 5:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'text/plain'";
                        break;
                    case 6:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'text/html'";
                        break;
                    case 7:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/rtf'";
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + activity.fileType.getId());
                }
                // The query result replaces the files field, which onPostExecute then wraps in an
                // adapter.
                activity.files = FileIntentUtils.queryDocuments(activity, selection);
            } else {
                // Recents mode reads the repository's list instead of querying MediaStore.
                activity.files = FileRepository.getInstance(activity).getRecentFiles();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            SelectActivity activity = activityRef.get();
            // The activity may have been closed while the query ran; in that case none of its
            // views are touched.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // A new adapter is built on the main thread with the activity as its selection
            // listener, then the list is shown and the spinner hidden.
            activity.adapter = new SelectFileAdapter(activity, activity.files, activity);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the selected files from the recent-files store without touching them on disk, shows a
     * progress dialog meanwhile, then reloads the recent list.
     */
    public static class RemoveTask extends AsyncTask<Void, Integer, Void> {
        WeakReference<SelectActivity> activityRef;
        ProgressDialog progressDialog;
        int progress;

        public RemoveTask(SelectActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Reads the selection from the adapter that is current when the task runs; the loop
            // removes only entries the repository reports as recent.
            ArrayList<FileHolderModel> files = activityRef.get().adapter.getSelectedFiles();
            for (int i = 0; i < files.size(); i++) {
                FileHolderModel checked = files.get(i);
                if (FileRepository.getInstance(activityRef.get()).isRecent(checked.getUri()))
                    FileRepository.getInstance(activityRef.get()).removeRecent(checked.getUri());
            }
            // Step the progress dialog through 0..99 %
            for (int i = 0; i < 100; i++) {
                // This loop runs after the removals, so the dialog stays up for at least about one
                // second (100 steps of 10 ms) whatever the number of files.
                SystemClock.sleep(10);
                publishProgress(i);
            }
            return null;
        }

        /**
         * Runs on the main thread for each publishProgress, setting the bar and the title to the
         * step, so the last title shown is "99%" before dismissal.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int pro = values[0];
            progressDialog.setProgress(pro);
            progressDialog.setTitle(pro + "%");
        }

        /**
         * Before doInBackground starts, shows the removing message in a full-width progress dialog
         * with a transparent background.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress = 0;
            progressDialog = new ProgressDialog(activityRef.get());
            progressDialog.setMessage(activityRef.get().getString(R.string.removing_message));
            Window windowDelete = progressDialog.getWindow();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            windowDelete.setLayout(-1, -2);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // Remove is only offered in recents mode, so the list is reloaded from the
            // recent-files store here in every case.
            activityRef.get().files = FileRepository.getInstance(activityRef.get()).getRecentFiles();
            // With no recent files left there is nothing to select, so the activity closes; for
            // example, removing the last 2 of 2 recents finishes it.
            if (activityRef.get().files.size() == 0) {
                activityRef.get().finish();
            } else {
                // Otherwise a fresh adapter replaces the old one, and the action state and title
                // are recomputed from its selection count.
                activityRef.get().adapter = new SelectFileAdapter(activityRef.get(), activityRef.get().files, activityRef.get());
                activityRef.get().recyclerView.setAdapter(activityRef.get().adapter);

                activityRef.get().setActionsEnabled(activityRef.get().adapter.getSelectedFiles().size() > 0);
                activityRef.get().toolbar.setTitle(activityRef.get().getString(R.string.selected_count, String.valueOf(activityRef.get().adapter.getSelectedFiles().size())));
            }
        }
    }

    /**
     * Deletes the selected files from storage and from the recent and bookmark stores while
     * showing progress, then reloads the list from the same source FileLoadTask used.
     */
    public static class DeleteTask extends AsyncTask<Void, Integer, Void> {
        WeakReference<SelectActivity> activityRef;
        ProgressDialog progressDialog;
        int progress;

        public DeleteTask(SelectActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Works on the selection of the adapter current at run time; each file's getUri value
            // is taken as a file path.
            ArrayList<FileHolderModel> files = activityRef.get().adapter.getSelectedFiles();
            for (int i = 0; i < files.size(); i++) {
                File file = new File(files.get(i).getUri());
                FileHolderModel checked = files.get(i);
                // A file that is still there keeps its database entries.
                if (!file.delete() && file.exists())
                    continue;
                // After a deletion, or when the file was already missing, the media scanner is
                // asked to rescan the path so MediaStore can update its entry.
                MediaScannerConnection.scanFile(activityRef.get(),
                        new String[]{checked.getUri()}, null, null);
                // The path's recent and bookmark entries are removed too, each only when present.
                if (FileRepository.getInstance(activityRef.get()).isRecent(checked.getUri()))
                    FileRepository.getInstance(activityRef.get()).removeRecent(checked.getUri());
                if (FileRepository.getInstance(activityRef.get()).isBookmarked(checked.getUri()))
                    FileRepository.getInstance(activityRef.get()).removeBookmark(checked.getUri());
            }
            // Step the progress dialog through 0..99 %
            for (int i = 0; i < 100; i++) {
                // Same timing as in RemoveTask: at least about one second (100 × 10 ms) after all
                // deletes are done.
                SystemClock.sleep(10);
                publishProgress(i);
            }
            return null;
        }

        /**
         * Same progress display as RemoveTask: the bar value and a title such as "42%".
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int pro = values[0];
            progressDialog.setProgress(pro);
            progressDialog.setTitle(pro + "%");
        }

        /**
         * Same dialog setup as RemoveTask, with the deleting message.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress = 0;
            progressDialog = new ProgressDialog(activityRef.get());
            progressDialog.setMessage(activityRef.get().getString(R.string.deleting_message));
            Window windowDelete = progressDialog.getWindow();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            windowDelete.setLayout(-1, -2);
            progressDialog.show();
        }

        /**
         * Dismisses the dialog, then re-queries on the main thread with the same id-to-MIME switch
         * as FileLoadTask, so a change to one switch must be made in the other. Unlike RemoveTask,
         * it does not finish when the list comes back empty.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            if (activityRef.get().fileType != null) {
                String selection;
                switch (activityRef.get().fileType.getId()) {
                    case 0:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE + " LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.ms-excel'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.openxmlformats-officedocument.wordprocessingml.document'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/msword'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.openxmlformats-officedocument.presentationml.presentation'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.ms-powerpoint'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'text/plain'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'text/html'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/rtf'" +
                                " OR  " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/pdf'";
                        break;
                    case 1:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE + " LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.ms-excel'";
                        break;
                    case 2:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/pdf'";
                        break;
                    case 3:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.openxmlformats-officedocument.wordprocessingml.document'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/msword'";
                        break;
                    case 4:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.openxmlformats-officedocument.presentationml.presentation'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/vnd.ms-powerpoint'";
                        break;
                    case 5:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'text/plain'";
                        break;
                    case 6:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'text/html'";
                        break;
                    case 7:
                        selection = MediaStore.Files.FileColumns.MIME_TYPE +
                                " LIKE 'application/rtf'";
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + activityRef.get().fileType.getId());
                }
                activityRef.get().files = FileIntentUtils.queryDocuments(activityRef.get(), selection);
            } else {
                // Recents mode reloads from the repository, as FileLoadTask does.
                activityRef.get().files = FileRepository.getInstance(activityRef.get()).getRecentFiles();
            }
            // The new adapter replaces the old one, and the buttons and title are reset from its
            // selection count.
            activityRef.get().adapter = new SelectFileAdapter(activityRef.get(), activityRef.get().files, activityRef.get());
            activityRef.get().recyclerView.setAdapter(activityRef.get().adapter);

            activityRef.get().setActionsEnabled(activityRef.get().adapter.getSelectedFiles().size() > 0);
            activityRef.get().toolbar.setTitle(activityRef.get().getString(R.string.selected_count, String.valueOf(activityRef.get().adapter.getSelectedFiles().size())));
        }
    }
}
