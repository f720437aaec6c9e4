package melbenex.app.recoveryfilez.features.officereader

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.utils.PdfEventManager
import melbenex.recoveryfilez.AnalyticsManagerImpl
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.admob.AdmobManager
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The office reader as FileUtils starts it, with the app's own managers put in where Hilt would. */
class TestOfficeReaderActivity : OfficeReaderActivity() {
    override fun injectActivity() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val preferences = AppPreferences(context)
        val remoteConfig = RemoteConfigRepositoryImpl(RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        val ads = AdmobManager(context, remoteConfig, preferences)
        OfficeReaderMembersInjector.injectAnalyticsTracker(this, ads)
        OfficeReaderMembersInjector.injectAdmobManager(this, ads)
        OfficeReaderMembersInjector.injectViewModelFactory(this, AnalyticsManagerImpl())
        OfficeReaderMembersInjector.injectAppPreferences(this, preferences)
        OfficeReaderMembersInjector.injectNetworkConnectionManager(this, NetworkConnectionManager(context))
        OfficeReaderMembersInjector.injectPdfEventManager(this, PdfEventManager())
        OfficeReaderMembersInjector.injectFeatureFlags(this, remoteConfig)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OfficeReaderViewModel() as T
        }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfficeReaderActivityTest {
    @Test
    fun aWordFileOpensWithItsPagesAndBackClosesThroughTheBackAd() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val file = File(context.cacheDir, "letter.docx")
        ZipOutputStream(FileOutputStream(file)).use { out ->
            out.putNextEntry(ZipEntry("word/document.xml"))
            val body = (1..50).joinToString("") { "<w:p><w:r><w:t>Line $it</w:t></w:r></w:p>" }
            out.write("<w:document><w:body>$body</w:body></w:document>".toByteArray())
            out.closeEntry()
        }
        // As FileUtils.openOfficeReader starts it.
        val intent = Intent(context, TestOfficeReaderActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(file))
            .putExtra("KEY_DATA", PdfFile(file.name, file.path)).putExtra("KEY_OPEN_IN_APP", true)
        val activity = Robolectric.buildActivity(TestOfficeReaderActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.viewModel.pageState != 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, activity.viewModel.pageState)
        assertEquals(file.path, activity.viewModel.pdfFile?.filePath)
        assertTrue(activity.viewModel.isLoading)
        assertEquals(View.VISIBLE, activity.binding.officeFastScroll.visibility)

        // Back asks for the back ad; with none to show it is dismissed at once and the reader closes.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(null, activity.viewModel.pdfFile)
    }
}

/** The office reader with MainApp's own graph, as the app runs it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfficeReaderInAppTest {
    private fun zip(name: String, parts: Map<String, String>): File {
        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name)
        ZipOutputStream(FileOutputStream(file)).use { out ->
            parts.forEach { (part, text) -> out.putNextEntry(ZipEntry(part)); out.write(text.toByteArray()); out.closeEntry() }
        }
        return file
    }

    private fun open(file: File): OfficeReaderActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(context, OfficeReaderActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(file))
            .putExtra("KEY_DATA", PdfFile(file.name, file.path)).putExtra("KEY_OPEN_IN_APP", true)
        val activity = Robolectric.buildActivity(OfficeReaderActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.viewModel.pageState == 0 && activity.supportFragmentManager.fragments.isEmpty() &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun sheetsAndSlidesOpenWithTheirPageCountTheMenuTurnsTheFavouriteRoundAndABrokenFileShowsTheErrorDialog() {
        val sheet = "<worksheet><sheetData><row><c t=\"inlineStr\"><is><t>Total</t></is></c></row></sheetData></worksheet>"
        val book = zip("book.xlsx", mapOf("xl/workbook.xml" to "<workbook><sheets><sheet name=\"One\"/><sheet name=\"Two\"/></sheets></workbook>",
            "xl/worksheets/sheet1.xml" to sheet, "xl/worksheets/sheet2.xml" to sheet))
        assertEquals(2, open(book).viewModel.pageState)
        val slide = "<p:sld><p:txBody><a:p><a:r><a:t>Title</a:t></a:r></a:p></p:txBody></p:sld>"
        val deck = open(zip("talk.pptx", (1..3).associate { "ppt/slides/slide$it.xml" to slide }))
        assertEquals(3, deck.viewModel.pageState)

        // The menu's favourite entry and the sheet's star both turn the file's favourite round.
        fun menu() = deck.supportFragmentManager.fragments.filterIsInstance<melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ActionCommonBottomSheet>().last()
        val showMenu = OfficeReaderActivity::class.java.getDeclaredMethod("showActionMenu").apply { isAccessible = true }
        showMenu.invoke(deck)
        shadowOf(Looper.getMainLooper()).idle()
        val entries = menu().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.rcAction)
        entries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(deck.viewModel.pdfFile!!.isFavorite)
        showMenu.invoke(deck)
        shadowOf(Looper.getMainLooper()).idle()
        menu().requireView().findViewById<View>(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.iv_bookmark).performClick()
        assertEquals(false, deck.viewModel.pdfFile!!.isFavorite)

        val broken = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "broken.docx").apply { writeText("not a zip") }
        val reader = open(broken)
        assertTrue(reader.supportFragmentManager.findFragmentByTag("FileExceptionDialog") is melbenex.app.recoveryfilez.dialog.FileExceptionDialog)
    }
}
