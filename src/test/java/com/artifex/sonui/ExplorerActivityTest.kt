package com.artifex.sonui

import android.Manifest
import android.app.Application
import android.os.Looper
import android.widget.ListView
import com.artifex.solib.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import resources.ResourceLookup
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExplorerActivityTest {

    private fun names(list: ListView): List<String> =
        (0 until list.adapter.count).map { (list.adapter.getItem(it) as FileListItem).file.name }

    @Test
    fun storageListsAFoldersDocumentsSortsThemAndOpensOneInThePreview() {
        val app = RuntimeEnvironment.getApplication()
        ResourceLookup.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        val home = FileUtils.getHomeDirectory(app)
        File(home, "b.docx").writeText("b")
        org.apache.pdfbox.pdmodel.PDDocument().use { it.addPage(org.apache.pdfbox.pdmodel.PDPage()); it.save(File(home, "a.pdf")) }
        File(home, "notes.xyz").writeText("not a document")
        File(home, "sub").mkdirs()

        val activity = Robolectric.buildActivity(ExplorerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<ListView>(R.id.fileListView)
        // At the root the storage places are listed, the app's documents folder first.
        assertEquals(app.getString(R.string.sodk_editor_my_documents), names(list)[0])

        // Opening the folder lists its folders and the document types the editor opens, by name.
        list.performItemClick(list, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a.pdf", "b.docx", "sub"), names(list))

        // Name again in the sort menu turns the order round (Z to A).
        activity.findViewById<android.view.View>(R.id.sort_name_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("sub", "b.docx", "a.pdf"), names(list))

        // Tapping a document opens its preview panel, named after it.
        list.performItemClick(list, 2, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.preview_panel).visibility)
        assertEquals("a.pdf", activity.findViewById<android.widget.TextView>(R.id.preview_short_name).text.toString())
    }
}
