/*
 * Runs the document explorer screen. After a storage permission check, setupViews builds the
 * layout once, and applyPanel switches among four panels: storage 1, recent 2, create new 3 and
 * preview 4. Folder browsing runs through refreshRunnable, posted on a Handler. When currentFolder
 * is null it lists the root locations; otherwise it enumerates currentFolder through a callback,
 * filters and sorts the entries into visibleFiles, and lets refreshFileList apply the search text.
 * pathStack mirrors the breadcrumb bar and is redrawn by rebuildBreadcrumbs. Opening a list entry
 * runs copyFromRemote and then showPreview, whose slide adapter can start the editor activity at a
 * chosen page.
 */
package com.artifex.sonui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.artifex.solib.ConfigOptions;
import com.artifex.solib.FileUtils;
import com.artifex.sonui.editor.BaseActivity;
import com.artifex.sonui.editor.EditorActionListener;
import com.artifex.sonui.editor.EditorDialogs;
import com.artifex.sonui.editor.EditorSession;
import com.artifex.sonui.editor.EditorState;
import com.artifex.sonui.editor.NUIActivity;
import com.artifex.sonui.editor.RecentFileStore;
import com.artifex.sonui.editor.SOEditText;
import com.artifex.sonui.editor.SOTextView;
import com.artifex.sonui.editor.SlideDocument;
import com.artifex.sonui.editor.SlideShowActivity;
import com.artifex.sonui.editor.ToolbarButton;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import resources.ResourceLookup;
import ui.ScreenSetup;

// Document explorer: browses storage locations and folders, lists recent
// documents, creates new documents from templates and previews a file.
public class ExplorerActivity extends BaseActivity
{
    /**
     * Last browsing panel shown: 1 storage, 2 recent, 3 create new. Showing the preview (4) does
     * not change it, so leaving the preview with showPanel(currentPanel) returns to the panel the
     * user came from. It starts at 0 until the first showPanel call.
     */
    private int currentPanel;
    /**
     * Starts at 1, which compareByMode handles in its default branch (name A to Z). The sort menu
     * listener overwrites it, and any value outside 2..8 also falls to the name A to Z branch.
     */
    private int sortMode = 1;  // see file list sort mode handling in compareByMode()

    /**
     * Static arrays sized for what fillTemplates writes (indices 0..5 and 0..11). Being static,
     * every instance shares them, and each setupViews call rewrites them before the grid adapters
     * read them.
     */
    public static final ExplorerFileEntry[] newDocTemplates = new ExplorerFileEntry[6];
    public static final ExplorerFileEntry[] templateItems = new ExplorerFileEntry[12];

    private ExplorerListView fileListView;
    private FileListAdapter fileListAdapter;

    /**
     * Entered folders are appended in openListItem and breadcrumb clicks cut the list short. The
     * root refresh clears it, and rebuildBreadcrumbs draws one button per entry after the Storage
     * button.
     */
    List pathStack = new ArrayList();  // List<AppFile>, the path of the current directory, empty for /
    /**
     * Static, so the value outlives one activity instance; setupViews resets it to null so a
     * freshly built layout always starts at the root list. refreshRunnable, the search watcher and
     * the clear button all branch on whether it is null.
     */
    private static AppFile currentFolder;  // the current path or null for "/"
    /**
     * Buttons in bar order, with Storage (tag null) first. Back handling and goUpBreadcrumb click
     * the second-to-last entry to reach the parent folder, so a size of 1 means the root list is
     * showing.
     */
    private ArrayList breadcrumbButtons = new ArrayList();

    /**
     * Set by setupViews. Until then restoreState skips re-applying panels or refreshing, because
     * the layout those steps touch does not exist while the permission request is pending.
     */
    private boolean initialized = false;

    /**
     * handler and refreshRunnable are both created in setupViews. requestRefresh posts only when
     * handler is non-null, so a refresh asked for earlier is dropped, not queued.
     */
    private Handler handler;
    private Runnable refreshRunnable;

    /**
     * Rebuilt from scratch by buildRootList on each root refresh. The search watcher and the clear
     * button replay whatever list was last built, and they check for null because it stays null
     * until the first root refresh.
     */
    List rootLocations;  // List<AppFile>
    /**
     * True from the start of an enumeration until its callback runs. While it is set,
     * refreshRunnable returns at once, so a second request cannot clear the adapter under an
     * enumeration in progress.
     */
    private boolean enumerating = false;
    /**
     * Becomes true once setupViews has looked up the preview toolbar buttons.
     * applyResponsiveLayout switches those buttons between compact and regular only after that,
     * since before it the fields are null.
     */
    private boolean toolbarReady = false;
    /**
     * Widest measured width among the listed toolbar buttons, as computed by layoutToolbarButtons
     * and then applied to all of them.
     */
    private int toolbarSize = 0;
    /**
     * Entries of the current folder that survived filtering (directories or supported files),
     * sorted by compareByMode. refreshFileList filters this list by the search text, so typing
     * does not enumerate the folder again.
     */
    ArrayList visibleFiles = new ArrayList();
    /**
     * Folder shown by the last successful enumeration. When the next enumeration is of the same
     * folder, the list keeps its scroll position instead of jumping to the top.
     */
    private AppFile lastFolder = null;
    /**
     * Protected so that subclasses can change it. When true, buildRootList adds the app's private
     * files directory as a root, but only if it holds at least one supported document.
     */
    protected boolean includeAppDocuments = true;
    /**
     * Blocks a second tap while a permission request or remote copy started by openListItem is
     * still pending. The callbacks and the offline branch reset it.
     */
    private boolean itemClickBusy = false;

    private SOFileGrid recentGrid;
    /**
     * Replaced by a new adapter each time updateRecentGrid runs, so holders of an older reference
     * see stale entries.
     */
    ExplorerGridAdapter recentAdapter;
    private SOTextView noDocumentsText;
    private SOTextView noRecentText;
    private SortOrderMenu sortMenu;
    private ConfigOptions configOptions;
    private SOEditText searchInput;

    /**
     * File shown in the preview panel. The preview toolbar handlers (share, copy, rename, delete,
     * print) all act on it.
     */
    private AppFile previewFile = null;
    SOTextView pageCounter;
    /**
     * Horizontal RecyclerView whose adapter showPreview replaces for each file. Every handler here
     * casts getAdapter() to SlidePreviewAdapter, so no other adapter type may be set on it.
     */
    private RecyclerView previewPager;

    private ToolbarButton copyButton;
    private ToolbarButton deleteButton;
    private ToolbarButton printButton;
    private ToolbarButton renameButton;
    private ToolbarButton shareButton;
    private ToolbarButton presentButton;
    /**
     * Buttons that layoutToolbarButtons sizes equally. buildToolbarList rebuilds it, and it lists
     * share and print only when the configuration enables them.
     */
    private ArrayList toolbarButtons;

    /**
     * Set when a slide tap hands off to the editor. While true, page counter updates are ignored,
     * and restoreState uses it on return to re-apply currentPanel (which hides the preview) and
     * then clears it.
     */
    private boolean pageChanging = false;
    /**
     * Created once on first use and then reused, so add and remove in resume and pause always
     * refer to the same listener object.
     */
    private TextWatcher searchWatcher = null;

    /**
     * Passed to renameFile, which hands back the same AppFile object once the rename call has
     * reported.
     */
    public interface RenameCallback
    {
        void onResult(AppFile file);
    }

    /**
     * setupViews runs here only when write permission or storage access is already present.
     * Otherwise a request with code 1 is made and this returns without building the layout,
     * leaving the outcome to the PermissionResultHandler registered with BaseActivity.
     */
    protected void checkPermissionsAndSetup()
    {
        String[] permissions = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        int location = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // on Android 11 and later the write permission is never granted: all-files access stands for it
        if (location != PackageManager.PERMISSION_GRANTED && !FileUtils.hasStorageAccess(this))
        {
            BaseActivity.setPermissionResultListener(new PermissionResultHandler(this, this));
            ActivityCompat.requestPermissions(this, permissions, 1);
            return;
        }

        setupViews();
    }

    /**
     * Called from onResume. It re-attaches the search watcher detached in onPause and rebuilds the
     * toolbar list. On the recent panel it reloads the recent grid, since the editor may have
     * changed the recent store.
     */
    protected void restoreState()
    {
        addSearchWatcher();
        buildToolbarList();
        if (currentPanel == 2) updateRecentGrid();
        if (initialized)
        {
            // Coming back from the editor after a slide tap: re-applying currentPanel hides the
            // preview panel and also requests a refresh on the storage panel.
            if (pageChanging)
            {
                applyPanel(currentPanel, true);
                pageChanging = false;
            }
            else if (currentPanel == 1)
            {
                // Returning to the storage panel by any other route re-lists the folder, so files
                // changed while away are picked up.
                requestRefresh();
            }
        }
    }

    /**
     * Called from onCreate. Providers and the ConfigOptions instance are set up before the
     * permission check, because setupViews, which that check may call, builds the toolbar list
     * from configOptions.
     */
    protected void initialize()
    {
        AppNUIActivity.initProviders();
        configOptions = ConfigOptions.getInstance();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        checkPermissionsAndSetup();

        ScreenSetup.apply(this, true);
    }

    /**
     * The preview adapter's open document is handed to SlideShowActivity through a static setter,
     * not through the intent; the "SESSION" extra tells the started activity to use that document.
     * Request code 1 matches the other launches, and onActivityResult only forwards it.
     */
    public void onPreviewSlideshow(View v)
    {
        EditorDialogs.hideKeyboard(this);

        SlideShowActivity.setDocument(((SlidePreviewAdapter) previewPager.getAdapter()).getSession());

        Intent intent = new Intent(this, SlideShowActivity.class);
        intent.putExtra("SESSION", true);
        startActivityForResult(intent, 1);
    }

    public void onPreviewPrint(View v)
    {
        // Nothing happens unless at least one of the two printing modes is enabled, matching the
        // rule buildToolbarList uses to show the print button.
        if (!configOptions.isPrintingEnabled() && !configOptions.isNativePrintingEnabled())
        {
            return;
        }

        ToolbarProvider provider = ((ToolbarProvider) (EditorDialogs.getPrintProvider()));
        if (provider == null)
        {
            // A missing print provider is reported by throwing, not by a dialog, so the caller
            // sees the exception.
            throw new UnsupportedOperationException();
        }

        try
        {
            // The file's recent-file state is serialized and handed to EditorDialogs before
            // printing, so the print path can read that state alongside the document from the
            // preview session.
            RecentFileStore recentFileStore = RecentFileStore.getInstance();
            EditorState recentState = recentFileStore.getState(previewFile.getPath());

            String editorState = EditorState.serialize(recentState);
            EditorDialogs.setPrintState(editorState);

            provider.setActivity(this);
            SlidePreviewAdapter preview = (SlidePreviewAdapter) previewPager.getAdapter();
            provider.print(preview.getPrintSource(), preview.getSession().getDoc());
        }
        catch (Exception exc)
        {
        }
    }

    /**
     * Asks for confirmation, using the delete label as both title and positive button. On confirm,
     * loading stops and the preview's document is closed before the file is deleted. After the
     * delete reports, the list is refreshed and the view returns to currentPanel.
     */
    public void onPreviewDelete(View v)
    {
        ExplorerActivity that = this;

        String[] params =
        {
            previewFile.getName()
        };
        // The single-element array is passed as the varargs of String.format, so the file name
        // fills the message's one placeholder.
        String message = String.format(getString(ResourceLookup.string("sodk_editor_do_you_really_want_to_delete")), params);
        String positive = getString(ResourceLookup.string("sodk_editor_delete"));
        String negative = getString(ResourceLookup.string("sodk_editor_cancel"));

        EditorDialogs.yesNoMessage(
            this,
            positive,
            message,
            positive,
            negative,
            new Runnable()
        {
            public void run()
            {
                SlidePreviewAdapter adapter = (SlidePreviewAdapter) previewPager.getAdapter();
                adapter.cancelLoading();

                SlideDocument document = ((SlidePreviewAdapter) previewPager.getAdapter()).getSession();
                if (document != null)
                {
                    document.close();
                }

                previewFile.delete(that, new AppFile.ResultCallback()
                {
                    public void onResult(AppFile.OperationResult result)
                    {
                        requestRefresh();
                        showPanel(currentPanel);
                    }
                });
            }
        },
        null
        );
    }

    public void onPreviewShare(View v)
    {
        // Passes false for copyToCache because showPreview is reached only after copyFromRemote
        // succeeded in openListItem, so the file can go straight to sendFile.
        if (!configOptions.isShareEnabled()) return;
        shareFile(previewFile, false);
    }

    public void onPreviewCopy(View v)
    {
        chooseCopyDestination(previewFile);
    }

    public void onPreviewRename(View v)
    {
        // isPreview is true so that RenameClickListener can tell a preview rename from a list-row
        // rename (see onClickControlRename).
        showRenameDialog(previewFile, true);
    }

    /**
     * Row control buttons carry their row's FileListItem as the view tag, and every onClickControl
     * handler reads the target file from it. Both the confirm and the cancel path hide the row
     * controls again, the confirm path only after logout reports done.
     */
    public void onClickControlLogout(View v)
    {
        final AppFile file = ((FileListItem) v.getTag()).file;

        String message  = String.format(getString(ResourceLookup.string("sodk_editor_confirm_logout_message")));
        // Only the title is formatted with the file name; the message is passed through
        // String.format with no arguments.
        String title  = String.format(getString(ResourceLookup.string("sodk_editor_confirm_logout_title")), file.getName());

        EditorDialogs.yesNoMessage(
            this,
            title,
            message,
            getString(ResourceLookup.string("sodk_editor_log_out")),
            getString(ResourceLookup.string("sodk_editor_cancel")),
            new Runnable()
        {
            public void run()
            {
                file.logout(new AppFile.VoidCallback()
                {
                    public void onDone()
                    {
                        ChooseDocListItemView.hideControls(fileListView);
                    }
                });
            }
        },
        new Runnable()
        {
            public void run()
            {
                ChooseDocListItemView.hideControls(fileListView);
            }
        }
        );
    }

    public void onClickControlCopy(View v)
    {
        AppFile file = ((FileListItem) v.getTag()).file;
        chooseCopyDestination(file);
    }

    public void onClickControlShare(View v)
    {
        AppFile file = ((FileListItem) v.getTag()).file;
        // Passes true because list rows may be cloud files that must first be fetched by
        // copyFromRemote before they can be shared.
        shareFile(file, true);
    }

    public void onClickControlRename(View v)
    {
        AppFile file = ((FileListItem) v.getTag()).file;
        showRenameDialog(file, false);
    }

    /**
     * Folders are never deleted from here: a directory only produces an explanatory message. A
     * file asks for confirmation, and the list is refreshed whatever result the delete reports.
     */
    public void onClickControlDelete(View v)
    {
        ExplorerActivity that = this;
        final AppFile file = ((FileListItem) v.getTag()).file;
        String name = file.getName();
        boolean isFolder = file.isDirectory();

        String title = getString(ResourceLookup.string("sodk_editor_delete"));
        String message;

        if (isFolder)
        {
            message = String.format(getString(ResourceLookup.string("sodk_editor_is_a_directory")), name);
            EditorDialogs.showMessage(that, title, message);
        }
        else
        {
            message = String.format(getString(ResourceLookup.string("sodk_editor_do_you_really_want_to_delete")), name);
            EditorDialogs.yesNoMessage(
                that,
                title,
                message,
                getString(ResourceLookup.string("sodk_editor_delete")),
                getString(ResourceLookup.string("sodk_editor_cancel")),
                new Runnable()
            {
                public void run()
                {
                    file.delete(that, new AppFile.ResultCallback()
                    {
                        public void onResult(AppFile.OperationResult result)
                        {
                            requestRefresh();
                        }
                    });
                }
            },
            null
            );
        }
    }

    /**
     * The view argument is not read, which lets the preview callbacks call this with null. Loading
     * stops and pages are cleared before the panel switch, so a later preview starts empty.
     */
    public void onClickPreviewGoBack(View v)
    {
        SlidePreviewAdapter adapter = (SlidePreviewAdapter) previewPager.getAdapter();
        adapter.cancelLoading();
        adapter.clearPages();
        showPanel(currentPanel);
    }

    /**
     * Every activity launched here uses request code 1, and results are only forwarded to the
     * superclass, so no result changes explorer state; restoreState in onResume does the
     * refreshing instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Switches to panel 4, fills in the icon, names, size and last-viewed time, and installs a new
     * SlidePreviewAdapter on the pager. It then loads the file and, only once the adapter reports
     * loaded, sets the present and print buttons and sizes the pager. The panel is shown first, so
     * the preview is visible even if loading fails later.
     */
    final void showPreview(final AppFile file)
    {
        // click away the keyboard
        EditorDialogs.hideKeyboard(this);

        // Reset so page counter updates are shown again after an earlier slide tap. showPanel(4)
        // leaves currentPanel unchanged, which is what lets back return to the previous panel.
        pageChanging = false;
        showPanel(4);
        previewFile = file;

        Activity that = this;

        // The file's icon colour tints the size and last-viewed icons, so both take the document
        // type's colour.
        int iconColor = file.getIconColor(getBaseContext());
        int drawable = file.getIconResource();

        ((ImageView) this.findViewById(ResourceLookup.id("preview_icon"))).setImageResource(drawable);
        ((ImageView) this.findViewById(ResourceLookup.id("preview_file_size_icon"))).getDrawable().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        ((ImageView) this.findViewById(ResourceLookup.id("preview_last_viewed_icon"))).getDrawable().setColorFilter(
                    iconColor, PorterDuff.Mode.SRC_IN);

        SOTextView longNameTxt = (SOTextView) this.findViewById(ResourceLookup.id("preview_long_name"));

        // The display path is shortened for the label: a prefix equal to the app home directory
        // becomes the My documents label, and a prefix equal to the app files directory becomes
        // the second label. For example, home + "/Reports/q1.docx" is shown as the label followed
        // by "/Reports/q1.docx".
        String longName = file.getDisplayPath();

        String appHome = FileUtils.getHomeDirectory(this).getAbsolutePath();
        if (longName.startsWith(appHome))
        {
            longName = getString(ResourceLookup.string("sodk_editor_my_documents"))  + longName.substring(appHome.length());
        }

        String filesHome = getFilesDir().getAbsolutePath();
        if (longName.startsWith(filesHome))
        {
            longName = getString(ResourceLookup.string("sodk_editor_my_documents2"))  + longName.substring(filesHome.length());
        }
        longNameTxt.setText(longName);
        longNameTxt.setTextColor(ContextCompat.getColor(getBaseContext(), ResourceLookup.color("sodk_explorer_preview_text_color")));

        SOTextView shortNameTxt = (SOTextView) this.findViewById(ResourceLookup.id("preview_short_name"));
        shortNameTxt.setText(file.getName());
        shortNameTxt.setTextColor(ContextCompat.getColor(getBaseContext(), ResourceLookup.color("sodk_explorer_preview_text_color")));

        long size = file.getSize();
        // Divides by 1000, not 1024, and keeps one decimal: 2345 bytes gives 2.345, shown as "2.3
        // KB". String.format uses the default locale, so the decimal separator can be a comma.
        float sizeF = size / 1000f;
        String sizeStr = String.format("%.1f KB", sizeF);
        ((SOTextView) this.findViewById(ResourceLookup.id("preview_file_size_string"))).setText(sizeStr);

        long lastModTime = file.getLastModified();
        long lastOpenTime;

        // Last viewed comes from the recent-file store when the file has an entry, otherwise from
        // its last-modified time.
        RecentFileStore frs = RecentFileStore.getInstance();
        EditorState recentFile = frs.getState(file.getPath());
        if (recentFile != null) lastOpenTime = recentFile.getLastAccess();
        else lastOpenTime = lastModTime;

        // Day and month without leading zeros, four-digit year and 24-hour time, formatted in the
        // device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("d/M/yyyy HH:mm");
        String lastOpenTimeStr = dateFormat.format(new Date(lastOpenTime));

        ((SOTextView) this.findViewById(ResourceLookup.id("preview_last_viewed_string"))).setText(lastOpenTimeStr);

        // Re-enabled for every new preview, because onError disables it when a load fails.
        printButton.setEnabled(true);
        previewPager.setAdapter(
            new SlidePreviewAdapter(
                previewPager,
                new SlidePreviewAdapter.SlideSelectListener()
                {
                    // Tapping a slide stops further page loading and sets pageChanging, so the
                    // counter freezes and restoreState re-applies the panel on return. The editor
                    // then opens on the tapped page using the same already-open document.
                    public void onSlideSelected(SlideDocument doc, int pageNum)
                    {
                        ((SlidePreviewAdapter) previewPager.getAdapter()).cancelLoading();
                        pageChanging = true;
                        openPreviewEditor(doc, pageNum, previewFile);
                    }
                },
                new SlidePreviewAdapter.PageChangeListener()
                {
                    public void onPageChanged(int pageNum, int pagesLoaded, int totalPages)
                    {
                        if (!pageChanging)
                        {
                            // Once every page has loaded, the reported page number is replaced by
                            // the loaded count. With 12 of 12 pages loaded, both numbers passed to
                            // the format are 12.
                            if (pagesLoaded == totalPages)
                            {
                                pageNum = pagesLoaded;
                            }

                            String pageFmt = getString(ResourceLookup.string("sodk_editor_page_d_of_d"));
                            String title = String.format(pageFmt, pageNum, totalPages);
                            pageCounter.setText(title);
                        }
                    }
                },
                new SlidePreviewAdapter.PreviewCallback()
                {
                    public void onClose()
                    {
                        onClickPreviewGoBack(null);
                    }

                    // Print is disabled first. The dialog is attached to BaseActivity's current
                    // activity, and closing it returns to the browsing panel as the back button
                    // would.
                    public void onError(int what, int extra)
                    {
                        printButton.setEnabled(false);

                        // make a dialog
                        Activity a = BaseActivity.getCurrentActivity();
                        String title = a.getString(ResourceLookup.string("sodk_editor_unable_to_load_document_title"));
                        String message = EditorDialogs.getLoadErrorMessage(a, what);

                        EditorDialogs.showMessageThen(BaseActivity.getCurrentActivity(), title, message, new Runnable()
                        {
                            public void run()
                            {
                                onClickPreviewGoBack(null);
                            }
                        }
                        );
                    }
                }
            )
        );

        // let the adapter know when the pager scrolls
        previewPager.addOnScrollListener(
            new RecyclerView.OnScrollListener()
        {
            // Reads getAdapter() at each scroll, so it always notifies whichever adapter is
            // current, even though each showPreview call adds another listener.
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                SlidePreviewAdapter adapter = (SlidePreviewAdapter) previewPager.getAdapter();
                adapter.notifyScrolled();
            }
        }
        );

        final SlidePreviewAdapter adapter = (SlidePreviewAdapter) previewPager.getAdapter();
        // load starts loading the file. When the adapter does not report it as loaded right away,
        // the method stops here, before the present and print buttons and the pager size are set.
        adapter.load(that, file.getPath());
        if (!adapter.isLoaded())
        {
            return;
        }

        String extension = FileUtils.getExtension(file.getPath());
        // Present (slideshow) is offered only for ppt and pptx, with the extension compared
        // ignoring case.
        if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx"))
        {
            presentButton.setVisibility(View.VISIBLE);
        }
        else
        {
            presentButton.setVisibility(View.GONE);
        }

        // Print needs both the document's own canPrint and at least one enabled printing mode.
        if (adapter.getSession().getDoc().canPrint() && (configOptions.isPrintingEnabled() || configOptions.isNativePrintingEnabled()))
        {
            printButton.setVisibility(View.VISIBLE);
        }
        else
        {
            printButton.setVisibility(View.GONE);
        }

        sizePreviewPager();
    }

    /**
     * The open SlideDocument is handed to the editor through NUIActivity's static setter, not in
     * the intent. FOREIGN_DATA carries the file's toString form, the same form renameFile stores
     * as foreign data and loadRecentFiles passes to AppFile.restore.
     */
    private void openPreviewEditor(final SlideDocument session, int startPage, AppFile previewFile)
    {
        // click away the keyboard
        EditorDialogs.hideKeyboard(this);

        Intent intent = new Intent(this, AppNUIActivity.class);
        intent.putExtra("SESSION", true);
        NUIActivity.setSession(session);
        intent.putExtra("STARTED_FROM_EXPLORER", true);
        intent.putExtra("START_PAGE", startPage);
        intent.putExtra("FOREIGN_DATA", previewFile.toString());

        startActivityForResult(intent, 1);
    }

    /**
     * A local document whose opened path no longer exists is skipped without any message; remote
     * states always go through. The whole state is serialized into the "STATE" extra so the editor
     * can reopen it.
     */
    private void openRecentDocument(EditorState state, int startPage)
    {
        if (!(state.isRemote()) && !FileUtils.fileExists(state.getOpenedPath())) return;

        // click away the keyboard
        EditorDialogs.hideKeyboard(this);

        Intent intent = new Intent(this, AppNUIActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("STARTED_FROM_EXPLORER", true);
        intent.putExtra("START_PAGE", startPage);
        intent.putExtra("STATE", EditorState.serialize(state));

        startActivityForResult(intent, 1);
    }

    private void openFile(String path, int startPage)
    {
        // click away the keyboard
        EditorDialogs.hideKeyboard(this);

        Uri uri = Uri.fromFile(new File(path));

        Intent intent = new Intent(this, AppNUIActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.putExtra("STARTED_FROM_EXPLORER", true);
        intent.putExtra("START_PAGE", startPage);

        startActivityForResult(intent, 1);
    }

    /**
     * The file is checked by its own path, but the File given to FileProvider uses
     * resolveFilePath, which subclasses can override. Both a missing file and a FileProvider
     * failure show the same share error.
     */
    private void sendFile(AppFile file)
    {
        int title = ResourceLookup.string("sodk_editor_share_error_title");
        int message = ResourceLookup.string("sodk_editor_no_documents_found");

        if (FileUtils.fileExists(file.getPath()))
        {
            Uri uri = null;
            File f = new File(resolveFilePath(file.getPath()));

            try
            {
                // FileProvider needs an authority matching a provider declared in the manifest;
                // here it is the package name plus ".provider". getUriForFile throws when the file
                // is outside that provider's configured paths.
                String authority = getPackageName() + ".provider";
                uri = FileProvider.getUriForFile(this, authority, f);
            }
            catch (Exception e)
            {
                EditorDialogs.showMessage(this, getString(title), getString(message));
                return;
            }

            String mime = EditorDialogs.getMimeType(uri.toString());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType(mime);
            // The read grant lets whichever app the user picks open the content Uri without
            // storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(ResourceLookup.string("sodk_editor_share_with"))));
        }
        else
        {
            EditorDialogs.showMessage(this, getString(title), getString(message));
        }
    }

    /**
     * Rebuilds the root list in a fixed order. My documents comes first, then the app files
     * directory (if included and not empty of supported files). Download, the storage root and any
     * SD card follow, but only with storage access. Cloud roots come last, each added only when
     * its factory returns non-null.
     */
    private void buildRootList()
    {
        rootLocations = new ArrayList();

        rootLocations.add(new LocalFileItem(FileUtils.getHomeDirectory(this).getAbsolutePath(), getString(ResourceLookup.string("sodk_editor_my_documents"))));
        if (includeAppDocuments)
        {
            ExplorerActivity that = this;
            File filesDir = getFilesDir();
            if (filesDir.exists())
            {
                // The listing is used only to test for at least one entry: names starting with "."
                // are rejected and only supported document types are accepted.
                File[] files = filesDir.listFiles(
                                   new FileFilter()
                {
                    public boolean accept(File path)
                    {
                        String name = path.getName();

                        if (name.startsWith(".")) return false;

                        if (EditorDialogs.isDocTypeSupported(that, name))
                        {
                            return true;
                        }
                        else
                        {
                            return false;
                        }
                    }
                }
                               );
                // listFiles returns null when the directory cannot be read, which here counts the
                // same as finding nothing.
                if (files != null && files.length > 0)
                {
                    rootLocations.add(new LocalFileItem(filesDir.getAbsolutePath(), getString(ResourceLookup.string("sodk_editor_my_documents2"))));
                }
            }
        }
        if (FileUtils.hasStorageAccess(this))
        {
            rootLocations.add(new LocalFileItem(EditorDialogs.getDownloadDir(this).getAbsolutePath(), getString(ResourceLookup.string("sodk_editor_download"))));
            rootLocations.add(new LocalFileItem(EditorDialogs.getStorageRoot(this).getAbsolutePath(), getString(ResourceLookup.string("sodk_editor_all"))));

            String sdcard = EditorDialogs.getSdCardPath(this);
            if (sdcard != null)
            {
                rootLocations.add(new LocalFileItem(sdcard, "SD Card"));
            }
        }

        // Google Drive
        AppFile f = CloudFileFactory.createGoogleDrive("root", "Google Drive", true, true);
        if (f != null)
        {
            rootLocations.add(f);
        }

        // Box
        f = CloudFileFactory.createBox("0", "Box", true, true);
        if (f != null)
        {
            rootLocations.add(f);
        }

        // Dropbox
        f = CloudFileFactory.createDropbox("/", "Dropbox", true, true);
        if (f != null)
        {
            rootLocations.add(f);
        }
    }

    /**
     * The three tab handlers close the slide-in menu first, so on a phone the menu does not stay
     * over the new panel.
     */
    public void onClickStorage(View v)
    {
        hideMenuPanel();
        showPanel(1);
        requestRefresh();
    }

    public void onClickRecent(View v)
    {
        hideMenuPanel();
        // The grid is reloaded before the panel is shown, so the recent panel opens on fresh
        // entries.
        updateRecentGrid();
        showPanel(2);
    }

    public void onClickCreateNew(View v)
    {
        hideMenuPanel();
        showPanel(3);
    }

    public void onClickSubscribeMonth(View v)
    {
    }

    public void onClickSubscribeYear(View v)
    {
    }

    public void onClickRestorePurchase(View v)
    {
    }

    /**
     * The user guide and getting started paths come from string resources and open in the editor
     * through openPath.
     */
    public void onClickUserGuide(View v)
    {
        openPath(getString(ResourceLookup.string("USER_GUIDE")));
    }

    public void onClickGettingStarted(View v)
    {
        openPath(getString(ResourceLookup.string("GETTING_STARTED")));
    }

    /**
     * Looks up the support class by name at run time and calls its static show(Activity). When the
     * class or method is absent, or the call fails, the exception is caught and the button does
     * nothing.
     */
    public void onClickSupport(View v)
    {
        try
        {
            if (false)
            {
                throw (ClassNotFoundException) null;
            }
            Class.forName("com.artifex.sonui.DoSupportActivity").getMethod("show", Activity.class).invoke(null, this);
        }
        catch (LinkageError | NoSuchMethodException | SecurityException | IllegalAccessException | InvocationTargetException | ClassNotFoundException er)
        {
        }
    }

    /**
     * Tapping the cover shown by showMenuPanel closes the menu again.
     */
    public void onClickMenuCover(View v)
    {
        hideMenuPanel();
    }

    public void onClickBuyPro(View v)
    {
    }

    public void onClickCreateHeader(View v)
    {
        showTemplatePanel(1);
    }

    public void onClickTemplatesHeader(View v)
    {
        showTemplatePanel(2);
    }

    /**
     * getLocalPath returns null when the path cannot be resolved; the error message then ends with
     * the path that was asked for. A resolved path opens on page 1.
     */
    private void openPath(String path)
    {
        String localPath;

        localPath = FileUtils.getLocalPath(getBaseContext(), path);
        if (localPath != null)
        {
            openFile(localPath, 1);
        }
        else
        {
            EditorDialogs.showMessage(this, "", getString(ResourceLookup.string("sodk_editor_error_opening")) + path);
        }
    }

    private void openTemplate(ExplorerFileEntry sampleDocument)
    {
        // The entry's type field is the path handed to getLocalPath, with the same fallback
        // message as openPath when it cannot be resolved.
        String localPath  = FileUtils.getLocalPath(getBaseContext(), sampleDocument.type);

        if (localPath != null)
        {
            openFile(localPath, 1);
        }
        else
        {
            EditorDialogs.showMessage(this, "", getString(ResourceLookup.string("sodk_editor_error_opening")) + sampleDocument.type);
        }
    }

    /**
     * Only onTextChanged acts. With search text, or inside a folder, it filters visibleFiles
     * through refreshFileList. With empty text at the root, it puts back the unfiltered root list
     * last built, without rebuilding it.
     */
    private void createSearchWatcher()
    {
        searchWatcher = new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                try
                {
                    String text = getSearchText();
                    if (!text.isEmpty() || currentFolder != null)
                    {
                        refreshFileList();
                    }
                    else
                    {
                        visibleFiles.clear();
                        fileListAdapter.removeAll();
                        if (rootLocations != null)
                        {
                            for (int i = 0; i < rootLocations.size(); i++)
                            {
                                FileListItem item;
                                AppFile file = (AppFile) rootLocations.get(i);
                                item = new FileListItem(file);
                                fileListAdapter.addItem(item);
                            }
                        }
                        noDocumentsText.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                    String m = "onTextChanged: " + e.getMessage();
                }
            }

            public void afterTextChanged(Editable s)
            {
            }
        };
    }

    /**
     * Safe to call before setupViews: the watcher is created but only attached once searchInput
     * exists.
     */
    private void addSearchWatcher()
    {
        if (searchWatcher == null) createSearchWatcher();
        if (searchInput != null) searchInput.addTextChangedListener(searchWatcher);
    }

    private void removeSearchWatcher()
    {
        if (searchInput != null && searchWatcher != null)
        {
            searchInput.removeTextChangedListener(searchWatcher);
        }
    }

    /**
     * Copy, delete, rename and present are always listed; present is shown or hidden later, per
     * file, by showPreview. Share and print are listed and shown only when enabled, so their
     * entries match their visibility here.
     */
    private void buildToolbarList()
    {
        toolbarButtons = new ArrayList();
        toolbarButtons.add(copyButton);
        toolbarButtons.add(deleteButton);
        toolbarButtons.add(renameButton);

        toolbarButtons.add(presentButton);

        if (shareButton != null)
        {
            if (configOptions.isShareEnabled())
            {
                shareButton.setVisibility(View.VISIBLE);
                toolbarButtons.add(shareButton);
            }
            else
            {
                shareButton.setVisibility(View.GONE);
            }
        }

        if (printButton != null)
        {
            if (!configOptions.isPrintingEnabled() && !configOptions.isNativePrintingEnabled())
            {
                printButton.setVisibility(View.GONE);
            }
            else
            {
                printButton.setVisibility(View.VISIBLE);
                toolbarButtons.add(printButton);
            }
        }
    }

    /**
     * Every listed button gets the widest measured width, and box5's weight sum equals the button
     * count. With share and print both enabled, six buttons give a weight sum of 6.
     */
    private void layoutToolbarButtons()
    {
        int size = toolbarButtons.size();
        toolbarSize = ToolbarButton.maxMeasuredWidth((ToolbarButton []) toolbarButtons.toArray(new ToolbarButton[size]));
        ToolbarButton.setAllSameSize(toolbarSize, (ToolbarButton []) toolbarButtons.toArray(new ToolbarButton[toolbarButtons.size()]));

        LinearLayout ll = (LinearLayout) this.findViewById(ResourceLookup.id("box5"));
        ll.setWeightSum(size);
    }

    /**
     * Builds the whole explorer once permission is available, and the order of steps matters.
     * Toolbar buttons are looked up before buildToolbarList and applyResponsiveLayout use them.
     * RecentFileStore is initialised before loadRecentFiles, and fillTemplates runs before the
     * grid adapters read the static arrays. sortMenu must exist before showPanel, which uses it.
     */
    final void setupViews()
    {
        initialized = true;

        setContentView(ResourceLookup.layout("sodk_explorer"));

        // create the user's home directory if it is missing.
        File homeDir = FileUtils.getHomeDirectory(this);
        // mkdir creates only the last directory level, so the parent of the home directory must
        // already exist.
        if (!homeDir.exists()) homeDir.mkdir();

        // preview panel buttons
        pageCounter = (SOTextView) this.findViewById(ResourceLookup.id("preview_page_counter"));
        copyButton = (ToolbarButton) this.findViewById(ResourceLookup.id("preview_copy_button"));
        deleteButton = (ToolbarButton) this.findViewById(ResourceLookup.id("preview_delete_button"));
        printButton = (ToolbarButton) this.findViewById(ResourceLookup.id("preview_print_button"));
        renameButton = (ToolbarButton) this.findViewById(ResourceLookup.id("preview_rename_button"));
        shareButton = (ToolbarButton) this.findViewById(ResourceLookup.id("preview_share_button"));
        presentButton = (ToolbarButton) this.findViewById(ResourceLookup.id("preview_present_button"));

        toolbarReady = true;  // buttons are now loaded

        // Each button label is broken onto one line per word before the buttons are measured in
        // layoutToolbarButtons.
        wrapButtonText(copyButton);
        wrapButtonText(deleteButton);
        wrapButtonText(printButton);
        wrapButtonText(renameButton);
        wrapButtonText(shareButton);
        wrapButtonText(presentButton);
        buildToolbarList();

        FileUtils.cleanup(this);

        RecentFileStore.init(this);

        // Always starts at the root list, whatever a previous instance left in the static field.
        currentFolder = null;

        fillTemplates();

        // setup our call backs

        sortMenu = ((SortOrderMenu) this.findViewById(ResourceLookup.id("sort_menu")));
        // A new sort order is stored and a refresh re-enumerates the folder, because the sort is
        // applied in the enumeration callback.
        sortMenu.setSortOrderListener(
            new SortOrderMenu.SortOrderListener()
        {
            public void onSortOrderChanged(int sortOrder)
            {
                sortMode = sortOrder;
                requestRefresh();
            }
        }
        );

        // Runs before handler exists, so the refresh that applyPanel requests here is dropped; the
        // first real refresh is the requestRefresh near the end of this method.
        showPanel(1);

        // show the blank doc page initially
        showTemplatePanel(1);

        // New documents grid
        int templateTextColor = ContextCompat.getColor(this, ResourceLookup.color("sodk_filegrid_template_text"));
        // Both template grids open the tapped entry through openTemplate, which resolves the
        // entry's type field to a local file.
        final SOFileGrid createGrid = ((SOFileGrid) this.findViewById(ResourceLookup.id("create_new_grid")));
        final ExplorerGridAdapter createAdapter = new ExplorerGridAdapter(getBaseContext(), newDocTemplates, templateTextColor);
        createGrid.setAdapter(createAdapter);
        createGrid.setListener(
            new SOFileGrid.OnFileClickListener()
        {
            public void onFileClick(int position)
            {
                ExplorerFileEntry sampleFile = (ExplorerFileEntry) createAdapter.getItem(position);
                openTemplate(sampleFile);
            }
        }
        );

        // Templates grid
        final SOFileGrid templateGrid = ((SOFileGrid) this.findViewById(ResourceLookup.id("templates_grid")));
        final ExplorerGridAdapter templateAdapter = new ExplorerGridAdapter(getBaseContext(), templateItems, templateTextColor);
        templateGrid.setAdapter(templateAdapter);
        templateGrid.setListener(
            new SOFileGrid.OnFileClickListener()
        {
            public void onFileClick(int position)
            {
                ExplorerFileEntry sampleFile = (ExplorerFileEntry) templateAdapter.getItem(position);
                openTemplate(sampleFile);
            }
        }
        );

        ExplorerFileEntry[] recentFiles = loadRecentFiles();

        recentGrid = ((SOFileGrid) findViewById(ResourceLookup.id("recent_grid")));
        int textColor = ContextCompat.getColor(this, ResourceLookup.color("sodk_filegrid_default_text"));
        recentAdapter = new ExplorerGridAdapter(getBaseContext(), recentFiles, textColor);
        recentGrid.setAdapter(recentAdapter);
        recentGrid.setListener(new FileItemClickListener(this, this));

        // The folder icon next to the breadcrumbs goes up one level, like the back key on the
        // storage panel.
        findViewById(ResourceLookup.id("storage_icon")).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                goUpBreadcrumb();
            }
        });

        // Horizontal so preview pages sit side by side, and sizePreviewPager later sets the
        // pager's height.
        ScrollAwareLinearLayoutManager layoutManager = new ScrollAwareLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        previewPager = (RecyclerView) findViewById(ResourceLookup.id("preview_pager"));
        previewPager.setLayoutManager(layoutManager);
        previewPager.setItemAnimator(new DefaultItemAnimator());

        fileListView = (ExplorerListView) this.findViewById(ResourceLookup.id("fileListView"));

        fileListView.setOnItemClickListener(
            new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id)
            {
                openListItem(fileListView, v, pos, id);
            }
        }
        );

        fileListAdapter = new FileListAdapter(getLayoutInflater(), true);
        fileListView.setAdapter(fileListAdapter);

        noDocumentsText = (SOTextView) findViewById(ResourceLookup.id("explorer_no_documents_found"));
        noRecentText = (SOTextView) findViewById(ResourceLookup.id("no_recent_documents_found"));

        handler = new Handler();

        final Activity activity = this;
        refreshRunnable = new Runnable()
        {
            // Refreshes the storage list. At the root it rebuilds the root locations, clears
            // pathStack and the list callback. Inside a folder it checks the folder still exists,
            // shows progress, and enumerates into visibleFiles through a callback. Breadcrumbs are
            // redrawn at the end either way.
            public void run()
            {
                // ignore any refresh requests that arrive while we
                // are busy enumerating the directory.
                if (enumerating) return;

                // Set on every run so the AppFile code has this activity at hand for the work that
                // follows.
                AppFile.setActivity(activity);

                findViewById(ResourceLookup.id("enumerate_progress")).setVisibility(View.GONE);
                noDocumentsText.setVisibility(View.GONE);

                if (currentFolder == null)
                {
                    visibleFiles.clear();
                    buildRootList();
                    fileListAdapter.removeAll();
                    for (int i = 0; i < rootLocations.size(); i++)
                    {
                        AppFile file = (AppFile) rootLocations.get(i);
                        fileListAdapter.addItem(new FileListItem(file));
                    }
                    AppFile.listCallback = null;
                    pathStack.clear();

                    rebuildBreadcrumbs();
                }
                else
                {
                    // A folder that no longer exists resets to the root and posts another refresh;
                    // that next run redraws the breadcrumbs.
                    if (!currentFolder.exists())
                    {
                        currentFolder = null;
                        requestRefresh();
                        return;
                    }

                    // enumerating is set before the call so that requests arriving meanwhile are
                    // ignored. The first visible position is taken before the list is cleared, so
                    // it can be restored when the same folder is listed again.
                    enumerating = true;
                    int position = fileListView.getFirstVisiblePosition();

                    findViewById(ResourceLookup.id("enumerate_progress")).setVisibility(View.VISIBLE);
                    noDocumentsText.setVisibility(View.GONE);

                    fileListAdapter.removeAll();

                    currentFolder.enumerate(new AppFile.FileListCallback()
                    {
                        public void onResult(ArrayList f)
                        {
                            // A null result leaves currentFolder and pathStack reset to the root
                            // and the list left empty; no further refresh is posted from here.
                            if (f == null)
                            {
                                currentFolder = null;
                                pathStack = new ArrayList();
                                findViewById(ResourceLookup.id("enumerate_progress")).setVisibility(View.GONE);
                                fileListView.setSelection(0);
                            }
                            else
                            {
                                visibleFiles = new ArrayList();
                                for (AppFile file : (ArrayList<AppFile>) f)
                                {
                                    // Directories are always kept; files only when supported, so
                                    // unsupported documents never appear or take part in search.
                                    if (file.isDirectory() || file.isSupported(activity))
                                    {
                                        visibleFiles.add(file);
                                    }
                                }
                                Collections.sort(
                                    visibleFiles,
                                    new Comparator()
                                {
                                    public int compare(Object lhs, Object rhs)
                                    {
                                        return compareByMode((AppFile) lhs, (AppFile) rhs);
                                    }
                                }
                                );

                                refreshFileList();

                                findViewById(ResourceLookup.id("enumerate_progress")).setVisibility(View.GONE);
                                // Keeps the scroll position only when the same folder is listed
                                // again, for example after a sort change or a delete; entering a
                                // different folder starts at the top.
                                if (lastFolder != null && currentFolder != null && lastFolder.isSameAs(currentFolder))
                                {
                                    fileListView.setSelection(position);
                                }
                                else
                                {
                                    fileListView.setSelection(0);
                                }
                                lastFolder = currentFolder;
                            }
                            enumerating = false;
                        }
                    }
                    );
                }

                // Runs as soon as enumerate returns, whether or not its callback has fired, so the
                // bar shows pathStack as it is at that moment.
                rebuildBreadcrumbs();
            }
        };

        applyResponsiveLayout();

        // On a phone the menu panel slides in.
        View menu = findViewById(ResourceLookup.id("menu"));
        // Each of the three menu views opens the slide-in menu on any touch event and consumes it
        // by returning true.
        menu.setOnTouchListener(
            new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                showMenuPanel();
                return true;
            }
        }
        );
        menu = findViewById(ResourceLookup.id("menu2"));
        menu.setOnTouchListener(
            new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                showMenuPanel();
                return true;
            }
        }
        );
        menu = findViewById(ResourceLookup.id("menu3"));
        menu.setOnTouchListener(
            new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                showMenuPanel();
                return true;
            }
        }
        );

        // The watcher is attached here; onPause detaches it and restoreState attaches it again.
        searchInput = (SOEditText) findViewById(ResourceLookup.id("explorer_search_text_input"));
        addSearchWatcher();
        searchInput.setOnEditorActionListener(
            new EditorActionListener()
        {
            public boolean onEditorAction(SOEditText textView, int actionId, KeyEvent event)
            {
                // Done only hides the keyboard; filtering already happened as the text changed.
                // Other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    // click away the keyboard
                    EditorDialogs.hideKeyboard(activity);
                    return true;
                }
                return false;
            }
        }
        );

        ((ImageView)findViewById(ResourceLookup.id("search_text_clear"))).setOnClickListener(
            new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Clearing the text also fires onTextChanged on an attached watcher. The branch
                // below produces the same list directly: the root list at the root, otherwise the
                // whole of visibleFiles.
                searchInput.setText("");
                if (currentFolder == null)
                {
                    visibleFiles.clear();
                    fileListAdapter.removeAll();
                    if (rootLocations != null)
                    {
                        for (int i = 0; i < rootLocations.size(); i++)
                        {
                            AppFile file = (AppFile) rootLocations.get(i);
                            fileListAdapter.addItem(new FileListItem(file));
                        }
                    }
                    noDocumentsText.setVisibility(View.GONE);
                }
                else
                {
                    refreshFileList();
                }
            }
        }
        );
        ((ImageView)findViewById(ResourceLookup.id("search_icon"))).setOnClickListener(
            new View.OnClickListener()
        {
            public void onClick(View v)
            {
                searchInput.requestFocus();
                EditorDialogs.showKeyboard(getBaseContext());
            }
        }
        );

        // First refresh that actually reaches the handler, listing the roots because currentFolder
        // was reset above.
        requestRefresh();

        updateRecentGrid();

        View mlayout = findViewById(ResourceLookup.id("main_explorer_layout"));
        if (mlayout != null) mlayout.setVisibility(View.VISIBLE);

        // reopen a saved editor state, if there is one
        EditorState es = EditorState.load(this);
        if (es != null)
        {
            EditorState.clear(this);  // consume it
            openRecentDocument(es, 0);
        }

        ScreenSetup.apply(this, true);
    }

    /**
     * Rebuilds the adapter from visibleFiles, keeping only names that match the search. The
     * empty-folder text shows whenever nothing is left, whether the folder is empty or the search
     * matched nothing.
     */
    private void refreshFileList()
    {
        fileListAdapter.removeAll();

        if (!(visibleFiles.isEmpty()))
        {
            for (AppFile file : (ArrayList<AppFile>) visibleFiles)
            {
                if (matchesSearch(file))
                {
                    FileListItem item = new FileListItem(file);
                    fileListAdapter.addItem(item);
                }
            }
        }

        if (fileListAdapter.getCount() == 0)
        {
            noDocumentsText.setVisibility(View.VISIBLE);
        }
        else
        {
            noDocumentsText.setVisibility(View.GONE);
        }
    }

    /**
     * Case is ignored by lowercasing both name and pattern. String.matches needs the whole name to
     * match, which is why globToRegex wraps text without '*' in ".*". For example, "rep" matches
     * "q1 report.docx", while "*.docx" matches only names ending in ".docx".
     */
    private boolean matchesSearch(AppFile file)
    {
        String text = getSearchText();

        if (text.isEmpty()) return true;
        else
        {
            String name = file.getName().toLowerCase();
            String pattern = text.toLowerCase();
            boolean matches = name.matches(globToRegex(pattern));
            return matches;
        }
    }

    /**
     * Returns an empty string, never null, when the input view or its text is missing, so callers
     * can test isEmpty() directly.
     */
    private String getSearchText()
    {
        String text = "";
        if (searchInput != null && searchInput.getText() != null) text = searchInput.getText().toString();
        return text;
    }

    /**
     * Escapes the listed regex metacharacters so they match literally, including '?', which is
     * therefore not a single-character wildcard. '*' becomes ".*" and a backslash is doubled. For
     * example, "a.b" becomes "a\.b", and with no '*' it is wrapped as ".*a\.b.*".
     */
    public static String globToRegex(String glob)
    {
        String globAsRegex = "";
        boolean hasWildcard = (glob.contains("*"));
        for (int i = 0; i < glob.length(); i++)
        {
            switch (glob.charAt(i))
            {
                case '?':
                case '.':
                case '+':
                case '[':
                case '{':
                case '}':
                case '(':
                case ')':
                case '^':
                case '$':
                case '|':
                case '/':
                    globAsRegex += '\\';
                    globAsRegex += glob.charAt(i);
                    break;
                case '*':
                    globAsRegex += ".*";
                    break;
                case '\\':
                    globAsRegex += "\\\\";
                    break;
                default:
                    globAsRegex += glob.charAt(i);
                    break;
            }
        }

        if (!hasWildcard)
        {
            // without a wildcard, match the text anywhere in the name
            globAsRegex = ".*" + globAsRegex + ".*";
        }

        return globAsRegex;
    }

    /**
     * Comparator behind every list sort: 2 name Z to A, 3 and 4 modified time, 5 and 6 extension,
     * 7 and 8 size, anything else name A to Z. Equal keys return 0, and Collections.sort is
     * stable, so ties keep their enumeration order.
     */
    private int compareByMode(AppFile lhs, AppFile rhs)
    {
        String lext;
        String rext;
        int result;
        switch (sortMode)
        {
            case 2:  // name, Z to A
                result = rhs.getName().compareToIgnoreCase(lhs.getName());
                break;
            case 3:  // date, oldest first
            {
                // Here r holds lhs's time and l holds rhs's. With lhs at 200 and rhs at 100, the
                // result is 1, so rhs, the older one, sorts first.
                long r = lhs.getLastModified();
                long l = rhs.getLastModified();
                if (r > l)
                {
                    result = 1;
                }
                else if (l > r)
                {
                    result = -1;
                }
                else
                {
                    result = 0;
                }
                break;
            }
            case 4:  // date, newest first
            {
                long r = lhs.getLastModified();
                long l = rhs.getLastModified();
                if (r > l)
                {
                    result = -1;
                }
                else if (l > r)
                {
                    result = 1;
                }
                else
                {
                    result = 0;
                }
                break;
            }
            case 5:  // format, A to Z
            {
                // Directories use "000" in place of an extension. That string sorts before
                // alphabetic extensions, so folders lead in mode 5 and trail in mode 6.
                if (!lhs.isDirectory()) lext = FileUtils.getExtension(lhs.getName());
                else lext = "000";
                if (!rhs.isDirectory()) rext = FileUtils.getExtension(rhs.getName());
                else rext = "000";
                result = lext.compareToIgnoreCase(rext);
                break;
            }
            case 6:  // format, Z to A
            {
                if (!lhs.isDirectory()) lext = FileUtils.getExtension(lhs.getName());
                else lext = "000";
                if (!rhs.isDirectory()) rext = FileUtils.getExtension(rhs.getName());
                else rext = "000";
                result = rext.compareToIgnoreCase(lext);
                break;
            }
            case 7:  // size, smallest first
            {
                long r = lhs.getSize();
                long l = rhs.getSize();
                if (r > l)
                {
                    result = 1;
                }
                else if (l > r)
                {
                    result = -1;
                }
                else
                {
                    result = 0;
                }
                break;
            }
            case 8:  // size, largest first
            {
                long r = lhs.getSize();
                long l = rhs.getSize();
                if (r > l)
                {
                    result = -1;
                }
                else if (l > r)
                {
                    result = 1;
                }
                else
                {
                    result = 0;
                }
                break;
            }
            default:  // name, A to Z
                result = lhs.getName().compareToIgnoreCase(rhs.getName());
                break;
        }
        return result;
    }

    /**
     * Waits for the next layout pass so widths are known, then lays out for phone or tablet. The
     * listener removes itself, so each call acts once; it is called from setupViews and
     * onConfigurationChanged. It ends by fixing the menu and right panel widths and sizing the
     * toolbar buttons.
     */
    private void applyResponsiveLayout()
    {
        final Activity activity = this;

        View mlayout = findViewById(ResourceLookup.id("main_explorer_layout"));
        if (mlayout == null) return;

        mlayout.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Removed first, because the changes below trigger more layout passes that would
                // otherwise run this again.
                mlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                boolean phone = EditorDialogs.isPhone(activity);

                // Phone layout hides the menu panel and shows the three menu buttons that slide it
                // in. It also uses phone backgrounds and margins, compact toolbar buttons, 10sp
                // preview text and 1dp padding around box2.
                if (phone)
                {
                    // set up slide-out menu
                    int panelWidth = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_menu_panel_width"));
                    findViewById(ResourceLookup.id("menu_panel")).getLayoutParams().width = panelWidth;
                    findViewById(ResourceLookup.id("menu_panel")).setVisibility(View.GONE);

                    findViewById(ResourceLookup.id("menu")).setVisibility(View.VISIBLE);
                    findViewById(ResourceLookup.id("menu2")).setVisibility(View.VISIBLE);
                    findViewById(ResourceLookup.id("menu3")).setVisibility(View.VISIBLE);
                    findViewById(ResourceLookup.id("device_files_header")).setVisibility(View.GONE);

                    findViewById(ResourceLookup.id("device_files_container")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_explorer_my_documents_phone"));

                    int mdpad = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_my_doc_padding_phone"));
                    findViewById(ResourceLookup.id("storage_panel")).setPadding(mdpad, 0, mdpad, 0);

                    int dp = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_sort_menu_y_trans_phone"));
                    findViewById(ResourceLookup.id("sort_menu")).setTranslationY(dp);

                    findViewById(ResourceLookup.id("recent_files_header")).setVisibility(View.GONE);
                    findViewById(ResourceLookup.id("recent_file_grid")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_explorer_recent_file_grid_wrapper_phone"));

                    LinearLayout.LayoutParams jrp = (LinearLayout.LayoutParams) findViewById(ResourceLookup.id(
                                                                                                 "recent_file_container")).getLayoutParams();
                    int margin1 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_recent_files_top_margin"));
                    int margin2 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_recent_files_margin_phone"));
                    jrp.setMargins(margin2, margin1, margin2, margin2);
                    findViewById(ResourceLookup.id("recent_file_container")).setLayoutParams(jrp);

                    LinearLayout.LayoutParams gslp = (LinearLayout.LayoutParams) ((LinearLayout) findViewById(ResourceLookup.id(
                                                                                                                  "buy_pro_container"))).getLayoutParams();
                    margin1 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_recent_files_top_margin"));
                    margin2 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_recent_files_margin_phone"));
                    gslp.setMargins(margin2, margin1, margin2, margin2);
                    findViewById(ResourceLookup.id("buy_pro_container")).setLayoutParams(gslp);

                    LinearLayout.LayoutParams ldp = (LinearLayout.LayoutParams) findViewById(ResourceLookup.id(
                                                                                                 "create_new_container")).getLayoutParams();
                    margin1 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_create_new_top_margin"));
                    margin2 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_create_new_margin_phone"));
                    ldp.setMargins(margin2, margin1, margin2, margin2);
                    findViewById(ResourceLookup.id("create_new_container")).setLayoutParams(ldp);

                    findViewById(ResourceLookup.id("create_new_sub_panel")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_explorer_file_grid_wrapper_phone"));
                    findViewById(ResourceLookup.id("create_new_container")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_explorer_create_panel_bg_phone"));
                    findViewById(ResourceLookup.id("create_new_header")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_create_new_header_bg_phone"));
                    findViewById(ResourceLookup.id("templates_header")).setBackgroundResource(ResourceLookup.drawable(
                                                                                                 "sodk_templates_header_bg_phone"));

                    LinearLayout.LayoutParams jml = (LinearLayout.LayoutParams) findViewById(ResourceLookup.id(
                                                                                                 "menu_and_search")).getLayoutParams();
                    jml.gravity = Gravity.NO_GRAVITY;
                    findViewById(ResourceLookup.id("menu_and_search")).setLayoutParams(jml);

                    // Buttons are switched only after setupViews has found them.
                    if (toolbarReady)
                    {
                        copyButton.setCompact();
                        deleteButton.setCompact();
                        printButton.setCompact();
                        renameButton.setCompact();
                        shareButton.setCompact();
                        presentButton.setCompact();
                    }

                    ((SOTextView) findViewById(ResourceLookup.id("preview_short_name"))).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((SOTextView) findViewById(ResourceLookup.id("preview_long_name"))).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    pageCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    int pad = EditorDialogs.dpToPx(1);
                    findViewById(ResourceLookup.id("box2")).setPadding(pad, pad, pad, pad);
                }
                else
                {
                    // restore menu panel
                    int panelWidth = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_menu_panel_width_phone"));
                    findViewById(ResourceLookup.id("menu_panel")).getLayoutParams().width = panelWidth;
                    findViewById(ResourceLookup.id("menu_panel")).setVisibility(View.VISIBLE);

                    findViewById(ResourceLookup.id("menu")).setVisibility(View.GONE);
                    findViewById(ResourceLookup.id("menu2")).setVisibility(View.GONE);
                    findViewById(ResourceLookup.id("menu3")).setVisibility(View.GONE);
                    findViewById(ResourceLookup.id("device_files_header")).setVisibility(View.VISIBLE);

                    findViewById(ResourceLookup.id("device_files_container")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_explorer_my_documents"));

                    int mdpad = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_my_doc_padding"));
                    findViewById(ResourceLookup.id("storage_panel")).setPadding(mdpad, 0, mdpad, 0);

                    int dp = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_sort_menu_y_trans"));
                    findViewById(ResourceLookup.id("sort_menu")).setTranslationY(dp);
                    findViewById(ResourceLookup.id("recent_files_header")).setVisibility(View.VISIBLE);

                    findViewById(ResourceLookup.id("recent_file_grid")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_explorer_recent_file_grid_wrapper"));

                    LinearLayout.LayoutParams jrp = (LinearLayout.LayoutParams) findViewById(
                                                        ResourceLookup.id("recent_file_container")).getLayoutParams();
                    int margin1 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_recent_files_top_margin"));
                    int margin2 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_recent_files_margin"));
                    jrp.setMargins(margin2, margin1, margin2, margin2);
                    findViewById(ResourceLookup.id("recent_file_container")).setLayoutParams(jrp);

                    LinearLayout.LayoutParams gslp = (LinearLayout.LayoutParams) ((LinearLayout)
                                                                                  findViewById(ResourceLookup.id("buy_pro_container"))).getLayoutParams();
                    margin1 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_recent_files_top_margin"));
                    margin2 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_recent_files_margin"));
                    gslp.setMargins(margin2, margin1, margin2, margin2);
                    findViewById(ResourceLookup.id("buy_pro_container")).setLayoutParams(gslp);

                    LinearLayout.LayoutParams ldp = (LinearLayout.LayoutParams) findViewById(ResourceLookup.id(
                                                                                                 "create_new_container")).getLayoutParams();
                    margin1 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_create_new_top_margin"));
                    margin2 = (int) getBaseContext().getResources().getDimension(ResourceLookup.dimen("sodk_create_new_margin"));
                    ldp.setMargins(margin2, margin1, margin2, margin2);
                    findViewById(ResourceLookup.id("create_new_container")).setLayoutParams(ldp);

                    findViewById(ResourceLookup.id("create_new_sub_panel")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_explorer_file_grid_wrapper"));
                    findViewById(ResourceLookup.id("create_new_container")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_explorer_create_panel_bg"));
                    findViewById(ResourceLookup.id("create_new_header")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_create_new_header_bg"));
                    findViewById(ResourceLookup.id("templates_header")).setBackgroundResource(
                        ResourceLookup.drawable("sodk_templates_header_bg"));

                    LinearLayout.LayoutParams jml = (LinearLayout.LayoutParams) findViewById(ResourceLookup.id(
                                                                                                 "menu_and_search")).getLayoutParams();
                    jml.gravity = Gravity.RIGHT;
                    findViewById(ResourceLookup.id("menu_and_search")).setLayoutParams(jml);

                    if (toolbarReady)
                    {
                        copyButton.setRegular();
                        deleteButton.setRegular();
                        printButton.setRegular();
                        renameButton.setRegular();
                        shareButton.setRegular();
                        presentButton.setRegular();
                    }

                    ((SOTextView) findViewById(ResourceLookup.id("preview_short_name"))).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((SOTextView) findViewById(ResourceLookup.id("preview_long_name"))).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    pageCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    int pad = EditorDialogs.dpToPx(10);
                    findViewById(ResourceLookup.id("box2")).setPadding(pad, pad, pad, pad);

                    // hide it to start
                    hideMenuPanel();
                }

                View mlayout = findViewById(ResourceLookup.id("main_explorer_layout"));
                // The width written to menu_panel in either branch is replaced below by the
                // integer resource width, and the right panel gets the rest. For example, at 1080
                // px wide with a 300 dp left width at density 2, the left is 600 px and the right
                // 480 px.
                int fullWidth = mlayout.getWidth();

                LinearLayout.LayoutParams jllp = (LinearLayout.LayoutParams) findViewById(ResourceLookup.id("menu_panel"))
                                                 .getLayoutParams();
                int ldp = (int) getResources().getInteger(
                    ResourceLookup.integer("sodk_editor_explorer_left_width"));

                jllp.width = EditorDialogs.dpToPx(ldp);

                LinearLayout.LayoutParams jrlp = (LinearLayout.LayoutParams) findViewById(ResourceLookup.id(
                                                                                              "right_panel")).getLayoutParams();
                jrlp.width = fullWidth - jllp.width;

                // Waits one more layout pass with the new widths before resetting the sort menu's
                // selection.
                mlayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        mlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        sortMenu.showSelection(0);
                    }
                }
                );

                layoutToolbarButtons();
            }
        }
        );
    }

    /**
     * Nothing happens without a pager and adapter. Otherwise it waits for the container's next
     * layout, sets the pager height to 80 percent of the container, lets the adapter relayout, and
     * scrolls back to the page that was current when it was called.
     */
    private void sizePreviewPager()
    {
        if (previewPager == null) return;

        final SlidePreviewAdapter adapter = (SlidePreviewAdapter) previewPager.getAdapter();
        if (adapter == null) return;

        final int page = adapter.getCurrentPage();
        final View container = findViewById(ResourceLookup.id("preview_pager_container"));
        container.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                container.getWidth();
                int height = container.getHeight();

                // the pager takes 80% of the container height
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) previewPager.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Integer arithmetic: a 1000 px container gives 800 px, and 1001 px also gives
                // 800, since 8008 / 10 truncates.
                lp.height = height * 8 / 10;
                previewPager.setLayoutParams(lp);

                adapter.refreshLayout();
                previewPager.scrollToPosition(page);
            }
        }
        );
    }

    /**
     * Draws Storage (tag null) followed by a slash and one button per pathStack entry. With
     * pathStack holding A and B the bar reads Storage / A / B and breadcrumbButtons has 3 entries.
     */
    private void rebuildBreadcrumbs()
    {
        LinearLayout lll = (LinearLayout) findViewById(ResourceLookup.id("names_bar"));
        lll.removeAllViews();
        breadcrumbButtons = new ArrayList();

        addBreadcrumb(null, getString(ResourceLookup.string("sodk_editor_storage")), lll);
        for (AppFile item : (List<AppFile>) pathStack)
        {
            SOTextView slash = (SOTextView) LayoutInflater.from(this).inflate(ResourceLookup.layout("sodk_breadcrumb_slash"), null);
            lll.addView(slash);
            addBreadcrumb(item, null, lll);
        }
    }

    /**
     * A null title means the folder's own name is shown. The click handler cuts pathStack back to
     * the clicked folder, or empties it for Storage, sets currentFolder, and posts a refresh.
     */
    private void addBreadcrumb(AppFile itemDir, String title, LinearLayout lll)
    {
        LayoutInflater inflater = LayoutInflater.from(this);
        Button button = (Button) inflater.inflate(ResourceLookup.layout("sodk_breadcrumb_button"), null);
        button.setText((title == null) ? itemDir.getName() : title);
        button.setTag(itemDir);
        button.setOnClickListener(
            new View.OnClickListener()
        {
            public void onClick(View v)
            {
                AppFile folder = (AppFile) v.getTag();
                if (folder != null)
                {
                    // construct a new (shorter) stack
                    List newStack = new ArrayList();
                    // Copies entries up to and including the first one isSameAs reports for the
                    // clicked folder. With A, B and C, clicking B leaves A and B; if nothing
                    // matches, the whole stack is kept.
                    for (AppFile e : (List<AppFile>) pathStack)
                    {
                        newStack.add(e);
                        if (e.isSameAs(folder))
                            break;
                    }
                    pathStack = newStack;
                }
                else
                {
                    pathStack = new ArrayList();
                    folder = null;
                }

                currentFolder = folder;

                // Posts the runnable directly; handler is always set by the time breadcrumbs
                // exist, since both come from setupViews.
                handler.post(refreshRunnable);
            }
        }
        );

        lll.addView(button);
        breadcrumbButtons.add(button);
    }

    /**
     * Does nothing before setupViews has created the handler. Posting defers the work to the
     * message queue, so the current click or callback finishes first.
     */
    final void requestRefresh()
    {
        if (handler != null)
            handler.post(refreshRunnable);
    }

    private void updateRecentGrid()
    {
        ExplorerFileEntry[] recentFiles = loadRecentFiles();
        recentAdapter = new ExplorerGridAdapter(getBaseContext(), recentFiles, ContextCompat.getColor(getBaseContext(),
                                                                                 ResourceLookup.color("sodk_filegrid_default_text")));
        recentGrid.setAdapter(recentAdapter);
        // The empty-state text shows when no recent entry survived loadRecentFiles' checks.
        noRecentText.setVisibility(recentFiles.length == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The name is edited without its extension, which is passed on as ext. If getExtension returns
     * "docx" for "notes.docx", 10 − 4 − 1 = 5 characters remain, giving "notes". The cursor is
     * placed after the last character.
     */
    final void showRenameDialog(final AppFile file, final boolean isPreview)
    {
        String originalFileName = file.getName();
        String extension = FileUtils.getExtension(originalFileName);
        if (extension != null && !extension.isEmpty())
        {
            originalFileName = originalFileName.substring(0, originalFileName.length() - extension.length() - 1);
        }

        final String originalName = originalFileName;

        final SOEditText fileNameText = new SOEditText(this);
        fileNameText.setText(originalName);
        fileNameText.setSelection(originalName.length());
        fileNameText.setSingleLine();
        String message = String.format(getString(ResourceLookup.string("sodk_editor_enter_a_new_name")), originalName);

        Activity that = this;

        AlertDialog.Builder builder = new AlertDialog.Builder(this, ResourceLookup.style("sodk_dialog_style"));

        final String ext = extension;
        builder.setTitle(getString(ResourceLookup.string("sodk_editor_rename"))).setMessage(message).setView(
            fileNameText).setPositiveButton(ResourceLookup.string("sodk_editor_rename"), new RenameClickListener(this, fileNameText, this, file, isPreview,
                                                    ext)).setNegativeButton(getString(ResourceLookup.string(
                                                                                          "sodk_editor_cancel")), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Cancel only hides the keyboard opened for the name field.
                EditorDialogs.hideKeyboardFor(that, fileNameText);
            }
        });
        builder.show();
    }

    /**
     * The recent-file state is looked up by the old path before the rename starts, because the
     * callback changes the file's name.
     */
    final void renameFile(final AppFile file, final String newName, final RenameCallback callback)
    {
        RecentFileStore rfs = RecentFileStore.getInstance();
        final EditorState rf = rfs.getState(file.path);

        file.rename(newName, this, new AppFile.ResultCallback()
        {
            public void onResult(AppFile.OperationResult result)
            {
                // For a file with a recent entry: the entry under the old path is removed, the new
                // name is set on the file object, and the opened and user paths are taken from
                // file.path. The thumbnail moves to a fresh path, and foreign data is replaced
                // with the file's toString form.
                if (rf != null)
                {
                    String oldCachePath = rf.getThumbnail();

                    // move the recent-file entry and its thumbnail to the new name
                    rfs.remove(file.path);
                    file.name = newName;
                    rf.setOpenedPath(file.path);
                    rf.setUserPath(file.path);

                    String newCachePath = RecentFileStore.newThumbnailPath();
                    FileUtils.renameFile(oldCachePath, newCachePath);
                    rf.setThumbnail(newCachePath);
                    rf.setForeignData(file.toString());
                }

                // The callback always receives the same file object.
                callback.onResult(file);
            }
        });
    }

    /**
     * Opens the path chooser, offering the file's name; CopyPathChooserListener takes the chosen
     * destination and the file.
     */
    private void chooseCopyDestination(AppFile file)
    {
        ExplorerActivity that = this;
        String filename = file.getName();
        ChoosePathActivity.show(
            that,
            3,
            false,
            new CopyPathChooserListener(this, this, file),
            filename
        );
    }

    /**
     * Returns recent entries newest access first. Entries under the temp path, without foreign
     * data, or for cloud files are skipped but kept in the store. An entry whose state is null, or
     * whose document or thumbnail no longer exists, is removed from the store and its state
     * deleted.
     */
    private ExplorerFileEntry[] loadRecentFiles()
    {
        RecentFileStore frs = RecentFileStore.getInstance();
        ArrayList list = frs.getEntries();
        Collections.sort(
            list,
            new Comparator()
        {
            public int compare(Object obj, Object obj2)
            {
                long f = ((RecentFileStore.RecentEntry) obj).state.getLastAccess();
                long e = ((RecentFileStore.RecentEntry) obj2).state.getLastAccess();

                // A larger last-access time sorts first, so the most recently opened document
                // leads the grid.
                if (f < e) return 1;
                if (f > e) return -1;
                return 0;
            }
        }
        );

        ArrayList<ExplorerFileEntry> temp = new ArrayList();
        String samplePrefix = FileUtils.getTempPath(this);
        for (int i = 0; i < list.size(); i++)
        {
            RecentFileStore.RecentEntry e = (RecentFileStore.RecentEntry) list.get(i);

            EditorState frf = e.state;
            if (frf != null)
            {
                if (frf.getOpenedPath().contains(samplePrefix)) continue;

                String serializedFile = frf.getForeignData();
                if (serializedFile == null) continue;
                AppFile file = AppFile.restore(serializedFile);

                // skip cloud files
                if (file.isCloud())
                {
                    continue;
                }

                String nameStr = file.getPath();
                String thumbPath = frf.getThumbnail();

                // keep the entry only if the document and its thumbnail still exist
                if (FileUtils.fileExists(nameStr) && FileUtils.fileExists(thumbPath))
                {
                    String name = file.getName();
                    ExplorerFileEntry item = new ExplorerFileEntry(name, thumbPath, name, file.getDisplayPath(), file);
                    temp.add(item);
                    continue;
                }
            }

            frs.remove(e.key);
            if (frf != null)
            {
                frf.delete();
            }
        }

        ExplorerFileEntry[] recentFiles = new ExplorerFileEntry[temp.size()];
        temp.toArray(recentFiles);
        return recentFiles;
    }

    /**
     * Both template sets are written at fixed indices that fill the static arrays exactly. The
     * three office2003 entries take a fourth argument naming the matching newer-format document.
     */
    private void fillTemplates()
    {
        newDocTemplates[0] = new ExplorerFileEntry("document-blank.docx",          "docx-2007.png",         "Document.docx");
        newDocTemplates[1] = new ExplorerFileEntry("presentation-blank.pptx",      "pptx-2007.png",         "Presentation.pptx");
        newDocTemplates[2] = new ExplorerFileEntry("spreadsheet-blank.xlsx",       "xlsx-2007.png",         "Spreadsheet.xlsx");
        newDocTemplates[3] = new ExplorerFileEntry("document-office2003.doc",      "doc-1997.png",          "2003 document.doc",      "Document.docx");
        newDocTemplates[4] = new ExplorerFileEntry("presentation-office2003.ppt",  "ppt-1997.png",          "2003 presentation.ppt",  "Presentation.pptx");
        newDocTemplates[5] = new ExplorerFileEntry("spreadsheet-office2003.xls",   "xls-1997.png",          "2003 spreadsheet.xls",   "Spreadsheet.xlsx");

        templateItems[0] = new ExplorerFileEntry("template-docx-a.docx",               "template-docx-a.png",               "Resume.docx");
        templateItems[1] = new ExplorerFileEntry("template-docx-b.docx",               "template-docx-b.png",               "Report II.docx");
        templateItems[2] = new ExplorerFileEntry("template-pptx-a.pptx",               "template-pptx-a.png",               "Dark II.pptx");
        templateItems[3] = new ExplorerFileEntry("template-pptx-b.pptx",               "template-pptx-b.png",               "Light II.pptx");
        templateItems[4] = new ExplorerFileEntry("template-xlsx-a.xlsx",               "template-xlsx-a.png",               "Expenses II.xlsx");
        templateItems[5] = new ExplorerFileEntry("template-xlsx-b.xlsx",               "template-xlsx-b.png",               "Invoice.xlsx");

        templateItems[6] = new ExplorerFileEntry("document-letter.docx",               "document-letter.png",               "Letter.docx");
        templateItems[7] = new ExplorerFileEntry("document-report.docx",               "document-report.png",               "Report I.docx");
        templateItems[8] = new ExplorerFileEntry("presentation-dark-amber.pptx",       "presentation-dark-amber.png",       "Dark I.pptx");
        templateItems[9] = new ExplorerFileEntry("presentation-light-bubbles.pptx",    "presentation-light-bubbles.png",    "Light I.pptx");
        templateItems[10] = new ExplorerFileEntry("spreadsheet-chart-data.xlsx",       "spreadsheet-chart-data.png",        "Chart.xlsx");
        templateItems[11] = new ExplorerFileEntry("spreadsheet-expense-budget.xlsx",   "spreadsheet-expense-budget.png",    "Expenses I.xlsx");
    }

    /**
     * Section 1 shows the blank-document grid and section 2 the templates grid, each marking its
     * header as selected; any other value changes nothing.
     */
    private void showTemplatePanel(int section)
    {
        final int TEMPLATES_SUB_PANEL_ID = ResourceLookup.id("templates_sub_panel");
        final int TEMPLATES_HEADER_ID = ResourceLookup.id("templates_header");
        final int CREATE_NEW_SUB_PANEL_ID = ResourceLookup.id("create_new_sub_panel");
        final int CREATE_NEW_HEADER_ID = ResourceLookup.id("create_new_header");

        if (section == 1)
        {
            findViewById(CREATE_NEW_HEADER_ID).setSelected(true);
            findViewById(CREATE_NEW_SUB_PANEL_ID).setVisibility(View.VISIBLE);
            findViewById(TEMPLATES_HEADER_ID).setSelected(false);
            findViewById(TEMPLATES_SUB_PANEL_ID).setVisibility(View.GONE);
        }
        else if (section == 2)
        {
            findViewById(CREATE_NEW_HEADER_ID).setSelected(false);
            findViewById(CREATE_NEW_SUB_PANEL_ID).setVisibility(View.GONE);
            findViewById(TEMPLATES_HEADER_ID).setSelected(true);
            findViewById(TEMPLATES_SUB_PANEL_ID).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a tapped list entry. Cloud entries need a connection, and directories go through
     * requestGoogleDriveAccess, which is called for every directory, local or cloud. A file is
     * fetched with copyFromRemote and shown in the preview only on Success. Cancel is silent; any
     * other result shows a copy error.
     */
    private void openListItem(ListView lv, View view, int position, long id)
    {
        if (itemClickBusy)
        {
            return;
        }

        itemClickBusy = true;

        FileListItem flv = (FileListItem) fileListAdapter.getItem(position);
        if (flv != null)
        {
            if (flv.file.isCloud() && !AppFile.isOnline())
            {
                EditorDialogs.showMessage(
                    this,
                    getString(ResourceLookup.string("sodk_editor_connection_error_title")),
                    getString(ResourceLookup.string("sodk_editor_connection_error_body"))
                );
                itemClickBusy = false;
                return;
            }

            final AppFile folder = flv.file;

            if (folder.isDirectory())
            {
                // goes in to a directory
                AppFile.requestGoogleDriveAccess(this, folder, new AppFile.PermissionCallback()
                {
                    public void onResult(boolean hasPermission)
                    {
                        // Only after permission is granted is the folder pushed onto pathStack and
                        // made current; the posted refresh then lists it and redraws the
                        // breadcrumbs.
                        if (hasPermission)
                        {
                            // add our new folder to the path
                            pathStack.add(folder);

                            // show the new folder
                            currentFolder = folder;
                            handler.post(refreshRunnable);
                        }
                        itemClickBusy = false;
                    }
                });
                return;
            }

            final Activity that = this;

            // else processing a file
            folder.copyFromRemote(
                that,
                new AppFile.ResultCallback()
            {
                public void onResult(AppFile.OperationResult result)
                {
                    if (result == AppFile.OperationResult.Success)
                    {
                        showPreview(folder);
                    }
                    else if (result == AppFile.OperationResult.Cancel)
                    {
                    }
                    else
                    {
                        EditorDialogs.showMessage(
                            that,
                            getString(ResourceLookup.string("sodk_editor_error")),
                            getString(ResourceLookup.string("sodk_editor_error_copying_from_remote"))
                        );
                    }

                    itemClickBusy = false;
                }
            }
            );
        }
    }

    /**
     * Without copyToCache the file goes straight to sendFile. With it, the file is fetched first;
     * a Cancel result is silent, other failures show the share error, and only Success goes on to
     * send.
     */
    private void shareFile(final AppFile file, boolean copyToCache)
    {
        if (copyToCache == false)
        {
            // no copy from remote needed
            sendFile(file);
            return;
        }

        file.copyFromRemote(
            this,
            new AppFile.ResultCallback()
        {
            public void onResult(AppFile.OperationResult result)
            {
                if (result != AppFile.OperationResult.Success)
                {
                    if (result != AppFile.OperationResult.Cancel)
                    {
                        EditorDialogs.showMessage(
                            ExplorerActivity.this,
                            getString(ResourceLookup.string("sodk_editor_share_error_title")),
                            getString(ResourceLookup.string("sodk_editor_share_error_body"))
                        );
                    }
                    return;
                }
                sendFile(file);
            }
        }
        );
    }

    /**
     * When either side is in the cloud, both files are duplicated so the originals stay untouched.
     * The source copy is fetched first, then the target copy is pointed at the fetched path and
     * uploaded, and the list refreshes after the upload reports.
     */
    final void copyFile(AppFile srcAppFile, final AppFile destAppFile)
    {
        // local to local is a plain file copy
        if (srcAppFile.isCloud() || destAppFile.isCloud())
        {
            final AppFile sourceFile = srcAppFile;
            final AppFile targetFile = destAppFile;
            final AppFile sf = sourceFile.duplicate();
            final AppFile tf = targetFile.duplicate();
            sf.copyFromRemote(
                this,
                new AppFile.ResultCallback()
            {
                public void onResult(AppFile.OperationResult result)
                {
                    // The target duplicate takes the source duplicate's path once the fetch has
                    // reported, so copyToRemote works from that path.
                    tf.path = sf.path;
                    tf.copyToRemote(ExplorerActivity.this, new AppFile.ResultCallback()
                    {
                        public void onResult(AppFile.OperationResult result)
                        {
                            requestRefresh();
                        }
                    });
                }
            }
            );
        }
        else
        {
            // Local copies run in place on this thread and refresh right away.
            FileUtils.copyFile(srcAppFile.getFilePath(), destAppFile.getFilePath(), true);
            requestRefresh();
        }
    }

    /**
     * Back is handled in order. The preview returns to the browsing panel; then an open phone menu
     * closes. On the storage panel inside a folder, the parent breadcrumb is clicked. Otherwise
     * the task moves to the background, and the activity is kept, not finished.
     */
    @Override
    public void onBackPressed()
    {
        if (findViewById(ResourceLookup.id("preview_panel")).getVisibility() == View.VISIBLE)
        {
            SlidePreviewAdapter adapter = (SlidePreviewAdapter) previewPager.getAdapter();
            adapter.cancelLoading();
            adapter.clearPages();

            // go back to current browser panel
            showPanel(currentPanel);
            return;
        }

        View menu = findViewById(ResourceLookup.id("menu_panel"));

        if (EditorDialogs.isPhone(this) && menu.getVisibility() == View.VISIBLE)
        {
            hideMenuPanel();
            return;
        }

        View storage = findViewById(ResourceLookup.id("storage_panel"));
        if ((storage.getVisibility() == View.VISIBLE) && (breadcrumbButtons.size() > 1))
        {
            ((Button) breadcrumbButtons.get(breadcrumbButtons.size() - 2)).performClick();
            return;
        }

        moveTaskToBack(true);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Every resume runs restoreState, including the first one after onCreate.
        restoreState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Both steps wait for the next layout pass, so they see the sizes of the new
        // configuration.
        super.onConfigurationChanged(newConfig);

        sizePreviewPager();
        applyResponsiveLayout();
    }

    /**
     * Turns each run of whitespace into a single newline: "Save As" becomes "Save\nAs", and two
     * spaces in a row still give one newline. A leading space gives a leading newline. tb must not
     * be null, so all six preview buttons must exist in the layout.
     */
    private void wrapButtonText(ToolbarButton tb)
    {
        // take the button text and turn it in to a multi line toolbar button text,
        // with each word on its own line.

        String incoming = tb.getText().toString();
        String newText = new String();

        char[] charArray = incoming.toCharArray();
        boolean isSpace = false;
        boolean wasSpace = false;

        for (int i = 0; i < charArray.length; i++)
        {
            char c = charArray[i];

            isSpace = Character.isWhitespace(c);

            if (isSpace)
            {
                if (wasSpace)
                {
                    // stay silent, no further space
                }
                else
                {
                    // add a newline
                    newText = newText + '\n';
                }
            }
            else
            {
                //noinspection StringConcatenationInLoop
                newText = newText + c;
            }

            wasSpace = isSpace;
        }

        tb.setText(newText);
    }

    @Override
    protected void onPause()
    {
        // The editor session is marked inactive only when EditorDialogs reports the editor active.
        // The watcher is detached here and re-attached by restoreState on resume.
        if (EditorDialogs.isEditorActive(this)) EditorSession.setActive(false);
        removeSearchWatcher();
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // All setup, including the permission check and possibly the whole layout, runs from
        // initialize.
        initialize();
    }

    private void showPanel(int panel)
    {
        // Always passes true, so showing the storage panel always requests a refresh.
        applyPanel(panel, true);
    }

    /**
     * Hides the keyboard and the sort menu, then shows one panel. Panel 1 restores the sort menu
     * and, with updateTabs, requests a refresh, and panel 2 reloads the recent grid. Panel 4 shows
     * the preview without changing tab selection, currentPanel or the getting-started view. Values
     * outside 1..4 only hide the keyboard and sort menu.
     */
    private void applyPanel(int panel, boolean updateTabs)
    {
        // click away the keyboard
        EditorDialogs.hideKeyboard(this);
        sortMenu.setVisibility(View.INVISIBLE);

        final int GETTING_STARTED_ID = ResourceLookup.id("gettingStarted");
        final int CREATE_NEW_ID = ResourceLookup.id("create_new");
        final int RECENT_ID = ResourceLookup.id("recent");
        final int STORAGE_ID = ResourceLookup.id("storage");
        final int BUY_PRO_ID = ResourceLookup.id("buy_pro_panel");
        final int CREATE_NEW_PANEL_ID = ResourceLookup.id("create_new_panel");
        final int RECENT_PANEL_ID = ResourceLookup.id("recent_panel");
        final int PREVIEW_PANEL_ID = ResourceLookup.id("preview_panel");
        final int FILE_STORAGE_PANEL_ID = ResourceLookup.id("storage_panel");

        if (panel == 1)
        {
            sortMenu.showSelection(0);
            sortMenu.setVisibility(View.VISIBLE);
            findViewById(STORAGE_ID).setSelected(true);
            findViewById(RECENT_ID).setSelected(false);
            findViewById(CREATE_NEW_ID).setSelected(false);

            findViewById(FILE_STORAGE_PANEL_ID).setVisibility(View.VISIBLE);
            findViewById(PREVIEW_PANEL_ID).setVisibility(View.GONE);
            findViewById(RECENT_PANEL_ID).setVisibility(View.GONE);
            findViewById(CREATE_NEW_PANEL_ID).setVisibility(View.GONE);
            findViewById(BUY_PRO_ID).setVisibility(View.GONE);
            findViewById(GETTING_STARTED_ID).setVisibility(View.VISIBLE);

            currentPanel = panel;
            if (updateTabs)
            {
                requestRefresh();
            }
        }
        else if (panel == 2)
        {
            findViewById(STORAGE_ID).setSelected(false);
            findViewById(RECENT_ID).setSelected(true);
            findViewById(CREATE_NEW_ID).setSelected(false);

            findViewById(FILE_STORAGE_PANEL_ID).setVisibility(View.GONE);
            findViewById(PREVIEW_PANEL_ID).setVisibility(View.GONE);
            findViewById(RECENT_PANEL_ID).setVisibility(View.VISIBLE);
            findViewById(CREATE_NEW_PANEL_ID).setVisibility(View.GONE);
            findViewById(BUY_PRO_ID).setVisibility(View.GONE);
            findViewById(GETTING_STARTED_ID).setVisibility(View.VISIBLE);

            currentPanel = panel;
            updateRecentGrid();
        }
        else if (panel == 3)
        {
            findViewById(STORAGE_ID).setSelected(false);
            findViewById(RECENT_ID).setSelected(false);
            findViewById(CREATE_NEW_ID).setSelected(true);

            findViewById(FILE_STORAGE_PANEL_ID).setVisibility(View.GONE);
            findViewById(PREVIEW_PANEL_ID).setVisibility(View.GONE);
            findViewById(RECENT_PANEL_ID).setVisibility(View.GONE);
            findViewById(CREATE_NEW_PANEL_ID).setVisibility(View.VISIBLE);
            findViewById(BUY_PRO_ID).setVisibility(View.GONE);
            findViewById(GETTING_STARTED_ID).setVisibility(View.VISIBLE);

            currentPanel = panel;
        }
        else if (panel == 4)
        {
            // do not update tabs

            findViewById(FILE_STORAGE_PANEL_ID).setVisibility(View.GONE);
            findViewById(PREVIEW_PANEL_ID).setVisibility(View.VISIBLE);
            findViewById(RECENT_PANEL_ID).setVisibility(View.GONE);
            findViewById(CREATE_NEW_PANEL_ID).setVisibility(View.GONE);
            findViewById(BUY_PRO_ID).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cover and the menu panel, giving right_panel a negative right margin equal to the
     * menu's layout width; a 600 px menu gives a margin of -600. The translation is reset to 0 so
     * the menu sits fully in view.
     */
    private void showMenuPanel()
    {
        View menu = findViewById(ResourceLookup.id("menu_panel"));
        View right = findViewById(ResourceLookup.id("right_panel"));

        View cover = findViewById(ResourceLookup.id("menu_cover"));
        cover.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) right.getLayoutParams();
        int slide = menu.getLayoutParams().width;

        lp.rightMargin = -slide;
        right.setLayoutParams(lp);
        menu.setTranslationX(0);
        menu.setVisibility(View.VISIBLE);
    }

    /**
     * Always hides the cover and resets right_panel's margin to 0, but hides the menu panel itself
     * only on a phone, where it slides in.
     */
    private void hideMenuPanel()
    {
        View menu = findViewById(ResourceLookup.id("menu_panel"));
        View right = findViewById(ResourceLookup.id("right_panel"));

        View cover = findViewById(ResourceLookup.id("menu_cover"));
        cover.setVisibility(View.GONE);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) right.getLayoutParams();

        lp.rightMargin = 0;
        right.setLayoutParams(lp);
        if (EditorDialogs.isPhone(this))
        {
            menu.setVisibility(View.GONE);
        }
    }

    private void goUpBreadcrumb()
    {
        // called when the folder image is pressed if there is a breadcrumb button to
        // the left of the image button.
        int i = breadcrumbButtons.size();

        // Needs at least Storage plus one folder button. With Storage / A / B (size 3), index 1 is
        // clicked, which opens A.
        if (i>=2)
        {
            Button b = (Button) breadcrumbButtons.get(i-2);
            if (b != null)
            {
                b.performClick();  // do the up to parent dir function
            }
        }
    }

    // hook for subclasses to adjust a file's path before it is shared
    protected String resolveFilePath(String filepath)
    {
        return filepath;
    }
}
