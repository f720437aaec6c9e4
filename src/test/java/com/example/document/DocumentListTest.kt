/*
 * Exercises the document-list program's screens against files in one folder. FolderMediaProvider
 * is registered under the MediaStore authority and answers every media query from the companion's
 * folder. Each test therefore sets that folder before registering the provider and opening any
 * screen. The first test walks the select screen, the search screen, the home grid and the splash
 * in turn; the second types search text before a tab loads; the last two drive FileAdapter rows
 * through the favorite star and the rename and details dialogs. Lists fill asynchronously, so the
 * wait loops drain the main looper for at most about 2 s.
 */
package com.example.document

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.FileAdapter
import com.example.document.model.FileHolderModel
import data.FileRepository
import org.robolectric.shadows.ShadowDialog
import androidx.test.core.app.ApplicationProvider
import com.example.document.activities.SearchActivity
import com.example.document.activities.ListFileActivity
import com.example.document.activities.MainActivity
import com.example.document.activities.SelectActivity
import androidx.viewpager.widget.ViewPager
import app.list.TabsPagerAdapter
import res.AppConstants
import com.example.document.customviews.EmptyRecyclerView
import com.example.document.model.TypeFileModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentListTest {

    /** The media store over one folder: a row per file whose MIME type the selection names. */
    class FolderMediaProvider : ContentProvider() {
        /**
         * Nothing to set up; returning true reports the provider as loaded.
         */
        override fun onCreate() = true
        /**
         * Every query is answered from the folder, whatever its uri, projection, arguments or sort
         * order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           args: Array<out String>?, sortOrder: String?): Cursor {
            // Every single-quoted string in the selection becomes a wanted MIME type: for example,
            // mime_type IN ('application/pdf') gives {application/pdf}. With no selection the set
            // is empty and no row is added.
            val wanted = Regex("'([^']*)'").findAll(selection ?: "").map { it.groupValues[1] }.toSet()
            // Columns use MediaStore's names; date_added holds seconds.
            val cursor = MatrixCursor(arrayOf("_display_name", "date_added", "_data", "mime_type"))
            // Rows come in name order; listFiles gives null for a missing folder, which the !!
            // turns into an exception.
            folder.listFiles()!!.sortedBy { it.name }.forEach { file ->
                val mime = mapOf("pdf" to "application/pdf", "txt" to "text/plain")[file.extension]
                // lastModified is in milliseconds, so dividing by 1000 gives seconds.
                if (mime in wanted) cursor.addRow(arrayOf(file.name, file.lastModified() / 1000, file.absolutePath, mime))
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes change nothing and report no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * The framework creates the provider with no arguments, so the provider reads the folder
         * from here; each test assigns it before registering the provider.
         */
        lateinit var folder: File
    }

    @Test
    fun selectScreenListsTheFolderPdfsAndCountsASelectedRow() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        folder = File(context.filesDir, "docs").apply { mkdirs() }
        File(folder, "a.pdf").writeText("%PDF-1.4 a")
        File(folder, "b.pdf").writeText("%PDF-1.4 b")
        File(folder, "notes.txt").writeText("notes")
        // A zero-byte PDF: the provider still returns it, so leaving it out is the screen's own
        // filtering.
        File(folder, "empty.pdf").createNewFile()
        // Registered under the real MediaStore authority, so the app's media queries reach this
        // provider.
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, MediaStore.AUTHORITY)

        val pdfType = TypeFileModel(2, "PDF", "", R.drawable.bg_pdf, R.drawable.ic_file_default, R.color.pdf_color, 0)
        // The format goes in as a serializable extra, the same way the home tile passes it below.
        val intent = Intent(context, SelectActivity::class.java).putExtra("KEY_SELECTED_FILE_FORMAT", pdfType)
        val activity = Robolectric.buildActivity(SelectActivity::class.java, intent).setup().get()
        val list = activity.findViewById<EmptyRecyclerView>(R.id.recycler_view)
        var waited = 0
        // The list is filled asynchronously, so this polls up to 100 times, 20 ms apart, until an
        // adapter is set.
        while (list.adapter == null && waited++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Only the non-empty PDFs of the folder are listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // A RecyclerView has no child rows until it is measured and laid out; 1080 × 1920 leaves
        // room for all of them.
        list.layout(0, 0, 1080, 1920)
        // Only a.pdf and b.pdf: notes.txt has another type and empty.pdf has no bytes.
        assertEquals(2, list.adapter!!.itemCount)
        // Children are compared as a set, so row order does not matter.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.file_name).text.toString() }
        assertEquals(setOf("a.pdf", "b.pdf"), names.toSet())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)

        // Tapping a row selects it: the title counts it and the bulk actions turn on.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.selected_count, "1"),
            activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
        assertTrue(activity.findViewById<View>(R.id.layout_delete).isClickable)

        // The search screen opens on the tab it is given; its TXT tab lists the folder's text file
        // and the search text filters it.
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(context, SearchActivity::class.java).putExtra(AppConstants.EXTRA_FILE_TYPE, 5)).setup().get()
        val pager = search.findViewById<ViewPager>(R.id.view_pager)
        // The pager opens at the position the extra gives.
        assertEquals(5, pager.currentItem)
        // requireView throws if the fragment at that position has no view yet, so the pager must
        // already have created it.
        val txt = (pager.adapter as TabsPagerAdapter).getItem(5).requireView().findViewById<EmptyRecyclerView>(R.id.recycler_view)
        waited = 0
        while (txt.adapter == null && waited++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        layOut(txt)
        assertEquals(listOf("notes.txt"), (0 until txt.childCount).map { txt.getChildAt(it).findViewById<TextView>(R.id.file_name).text.toString() })
        // Text that no name contains empties the tab's list.
        search.findViewById<EditText>(R.id.search_input).setText("zzz")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, txt.adapter!!.itemCount)

        // The document program's home: a tile per family with its number of files; a tile opens that family's list.
        // all-files access granted, so no permission prompt
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(context.getSystemService(android.app.AppOpsManager::class.java)).setMode(
            android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), context.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home pager's first page has a RecyclerView as its root, which is the grid of tiles.
        val grid = (home.findViewById<ViewPager>(R.id.view_pager).adapter as TabsPagerAdapter).getItem(0).requireView() as RecyclerView
        // Lays the grid out again on each call so newly bound tiles exist as children; the child
        // at index 2 is the tile checked.
        fun pdfTile(): View? { layOut(grid); return grid.getChildAt(2) }
        waited = 0
        // Counts load asynchronously; the label reads PDF (2) once a.pdf and b.pdf are counted and
        // empty.pdf is not.
        while (pdfTile()?.findViewById<TextView>(R.id.type_title_grid)?.text != "PDF (2)" && waited++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("PDF (2)", pdfTile()!!.findViewById<TextView>(R.id.type_title_grid).text)
        pdfTile()!!.findViewById<View>(R.id.type_container).performClick()
        // The tile's click starts the list screen with the format model the tile was built with.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ListFileActivity::class.java.name, opened.component!!.className)
        assertEquals(2, (opened.getSerializableExtra("KEY_SELECTED_FILE_FORMAT") as TypeFileModel).type)

        // Started from its launcher entry, the program's splash goes on to the home.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val entry = context.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertTrue(entry.contains(com.example.document.activities.SplashActivity::class.java.name))
        // setup alone leaves a started intent, so the splash starts the home without the looper
        // being advanced.
        val splash = Robolectric.buildActivity(com.example.document.activities.SplashActivity::class.java).setup().get()
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun searchTextFiltersATabThatLoadsAfterIt() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        folder = File(context.filesDir, "docs").apply { mkdirs() }
        // None of the files is empty, and only report.pdf contains the search text.
        listOf("report.pdf", "memo.pdf", "notes.txt").forEach { File(folder, it).writeText("text") }
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, MediaStore.AUTHORITY)

        // Typed on Favorite; All and PDF lie beyond the pages the pager keeps, so they load only after the tap.
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(context, SearchActivity::class.java).putExtra(AppConstants.EXTRA_FILE_TYPE, 8)).setup().get()
        // Typed while the opening tab is shown, before the tabs checked below have loaded.
        search.findViewById<EditText>(R.id.search_input).setText("report")
        shadowOf(Looper.getMainLooper()).idle()
        // The tap moves the pager to tab 0; tabs 0 and 2 are then checked.
        search.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(0)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = search.findViewById<ViewPager>(R.id.view_pager).adapter as TabsPagerAdapter
        for (page in listOf(0, 2)) {
            val list = tabs.getItem(page).requireView().findViewById<EmptyRecyclerView>(R.id.recycler_view)
            var waited = 0
            while (list.adapter == null && waited++ < 100) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            layOut(list)
            // notes.txt and memo.pdf do not contain report, so only report.pdf is left on each
            // tab.
            assertEquals(listOf("report.pdf"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.file_name).text.toString() })
        }
    }

    /**
     * Measures and lays out at a fixed 1080 × 1920 so a RecyclerView binds its rows as children;
     * calling it again rebinds them after a change.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun fileRowKeepsItsFavoriteThroughARename() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Kept in a docs subfolder, where the rename must leave it.
        val file = File(activity.filesDir, "docs/report.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        val model = FileHolderModel().apply {
            name = file.name; path = file.absolutePath; uri = file.absolutePath
            size = file.length(); date = file.lastModified()
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // A one-row adapter, with null as its third argument; setContentView attaches the list to
        // the activity's window.
        list.adapter = FileAdapter(activity, arrayListOf(model), null)
        activity.setContentView(list)
        layOut(list)
        val row = list.getChildAt(0)
        // The label follows the extension: report.pdf shows label_pdf.
        assertEquals(activity.getString(R.string.label_pdf), row.findViewById<TextView>(R.id.file_type_label).text.toString())

        // The star stores the path as a favorite.
        row.findViewById<View>(R.id.file_favorite).performClick()
        val repository = FileRepository.getInstance(activity)
        // Favorites are looked up by absolute path.
        assertTrue(repository.isFavorite(file.absolutePath))

        // More -> Rename -> a new base name: the file moves on disk, the favorite follows it and the row shows it.
        row.findViewById<View>(R.id.file_more).performClick()
        // getLatestDialog returns the newest dialog: first the options dialog, then the rename
        // dialog it opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_rename).performClick()
        val rename = ShadowDialog.getLatestDialog()
        // Only the base name is typed; the .pdf extension is kept, giving summary.pdf.
        rename.findViewById<EditText>(R.id.edit_name).setText("summary")
        rename.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val renamed = File(file.parentFile, "summary.pdf")
        assertTrue(renamed.exists() && !file.exists())
        assertTrue(repository.isFavorite(renamed.absolutePath))
        // Laid out again so the row rebinds with the new name.
        layOut(list)
        assertEquals("summary.pdf", list.getChildAt(0).findViewById<TextView>(R.id.file_name).text.toString())
    }

    @Test
    fun aRenameKeepsTheFolderThatSharesTheFileName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The folder and the file share the base name report; the rename must change only the
        // file, so it becomes report/summary.pdf and the folder keeps its name.
        val file = File(activity.filesDir, "report/report.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        // README has no extension.
        val readme = File(file.parentFile, "README").apply { writeText("read me") }
        val models = listOf(file, readme).map {
            FileHolderModel().apply { name = it.name; path = it.absolutePath; uri = it.absolutePath; size = it.length(); date = it.lastModified() }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = FileAdapter(activity, ArrayList(models), null)
        activity.setContentView(list)
        layOut(list)

        list.getChildAt(0).findViewById<View>(R.id.file_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_rename).performClick()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.edit_name).setText("summary")
        rename.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(file.parentFile, "summary.pdf").exists() && !file.exists())

        // Details of a name without an extension show an empty extension.
        list.getChildAt(1).findViewById<View>(R.id.file_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_details).performClick()
        // With no dot in README, the details extension field stays empty.
        assertEquals("", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.details_extension).text.toString())
    }
}
