/*
 * A folder chooser built in code. show stores its arguments in static fields and starts the
 * activity; onCreate copies them into instance fields and builds the title, path line, folder
 * list, name field and buttons; showFolder refills the list on each tap. The save button and the
 * back path each clear the listener before calling it, so it hears at most one of onPathChosen or
 * onCancel. The chosen folder is wrapped as a LocalFileItem inside a FileBrowser together with the
 * typed name.
 */
package com.artifex.sonui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.artifex.solib.FileUtils;
import com.artifex.sonui.editor.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import resources.ResourceLookup;

/**
 * Lets the user pick a folder and type a file name, starting in the app's documents folder, then
 * hands both to the PathSelectionListener given to show (onCancel when backed out of).
 */
public class ChoosePathActivity extends BaseActivity
{
    interface PathSelectionListener
    {
        void onPathChosen(FileBrowser browser);

        void onCancel();
    }

    /** What the path is chosen for; 3 picks the destination of a copy. */
    static final int PURPOSE_COPY = 3;

    /**
     * The arguments travel in static fields instead of the Intent, so a second show before
     * onCreate replaces the first call's values.
     */
    private static PathSelectionListener pendingListener;
    private static int pendingPurpose;
    private static boolean pendingShowFiles;
    private static String pendingName;

    private PathSelectionListener listener;
    private boolean showFiles;
    private File folder;
    private File root;
    private TextView pathText;
    private ArrayAdapter<String> adapter;
    private final ArrayList<File> entries = new ArrayList<>();

    /**
     * Opens the chooser. fileName is the name to start from (its extension is left off, the
     * caller adds it back); with showFiles the files of each folder are listed too.
     */
    static void show(Activity activity, int purpose, boolean showFiles, PathSelectionListener listener, String fileName)
    {
        pendingListener = listener;
        pendingPurpose = purpose;
        pendingShowFiles = showFiles;
        pendingName = fileName;
        activity.startActivity(new Intent(activity, ChoosePathActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        showFiles = pendingShowFiles;
        // The listing starts at the app's home directory, created here if absent; showFolder
        // offers no ".." above it.
        root = FileUtils.getHomeDirectory(this);
        root.mkdirs();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = getResources().getDimensionPixelSize(ResourceLookup.dimen("sodk_my_doc_padding"));
        layout.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        // Only PURPOSE_COPY changes the title; any other purpose shows the folder title.
        title.setText(getString(ResourceLookup.string(pendingPurpose == PURPOSE_COPY ? "sodk_editor_copy_to" : "sodk_editor_choose_folder")));
        title.setTextSize(20);
        layout.addView(title);

        pathText = new TextView(this);
        layout.addView(pathText);

        ListView list = new ListView(this);
        // showFolder fills the adapter labels and the entries list side by side, so a click
        // position indexes both.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                File f = entries.get(position);
                // Taps on files, which are listed only with showFiles, do nothing; only folders
                // are entered.
                if (f.isDirectory())
                    showFolder(f);
            }
        });
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        final EditText nameInput = new EditText(this);
        nameInput.setSingleLine();
        String name = pendingName == null ? "" : pendingName;
        String ext = FileUtils.getExtension(name);
        // Cuts the extension and the character before it: with name "report.pdf" and ext "pdf", 10
        // - 3 - 1 = 6 leaves "report"; a null pendingName starts as an empty string.
        if (ext != null && !ext.isEmpty())
            name = name.substring(0, name.length() - ext.length() - 1);
        nameInput.setText(name);
        layout.addView(nameInput);

        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(getString(ResourceLookup.string("sodk_editor_cancel")));
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        buttons.addView(cancel);
        Button ok = new Button(this);
        ok.setText(getString(ResourceLookup.string("sodk_editor_save")));
        ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener is cleared before finish and before the callback, so a later back
                // press cannot also report a cancel.
                PathSelectionListener l = listener;
                listener = null;
                finish();
                if (l != null)
                    l.onPathChosen(new FileBrowser(new LocalFileItem(folder.getAbsolutePath(), folder.getName()),
                            nameInput.getText().toString()));
            }
        });
        buttons.addView(ok);
        layout.addView(buttons);

        setContentView(layout);
        showFolder(root);
    }

    /** Lists the sub folders of f (and its files with showFiles), ".." first below the start folder. */
    private void showFolder(File f)
    {
        folder = f;
        pathText.setText(f.getAbsolutePath());
        entries.clear();
        adapter.clear();
        File parent = f.getParentFile();
        // There is no ".." at the start folder, so the user cannot climb above it, nor when the
        // parent cannot be read.
        if (parent != null && !f.equals(root) && parent.canRead())
        {
            entries.add(parent);
            adapter.add("..");
        }
        // listFiles returns null for an unreadable folder, which then lists only ".."; children
        // are sorted in File's natural order of path names.
        File[] children = f.listFiles();
        if (children != null)
        {
            Arrays.sort(children);
            for (File child : children)
            {
                // Names starting with a dot are hidden, and folders get a trailing separator to
                // set them apart from files.
                if (child.getName().startsWith(".") || (!showFiles && !child.isDirectory()))
                    continue;
                entries.add(child);
                adapter.add(child.isDirectory() ? child.getName() + File.separator : child.getName());
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // The same one-shot hand-off as the save button; here the callback runs after the activity
        // has started finishing.
        PathSelectionListener l = listener;
        listener = null;
        super.onBackPressed();
        if (l != null)
            l.onCancel();
    }
}
