package melbenex.app.recoveryfilez.features.pdfview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.artifex.mupdfdemo.task.SearchTaskResult
import com.artifex.mupdfdemo.utils.PdfEditManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.file.PdfFileProcessor
import melbenex.app.recoveryfilez.util.DispatcherProvider
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.PdfEventManager
import melbenex.recoveryfilez.AnalyticsManagerImpl
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.admob.AdmobManager
import melbenex.recoveryfilez.admob.AppOpenAdManager
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

/** The viewer as FileUtils starts it, with the app's own managers put in where Hilt would. */
class TestPdfViewerActivity : PdfViewerActivity() {
    private val files = object : PdfFileProcessor {
        override suspend fun getFiles(): List<PdfFile> = emptyList()
        override suspend fun updateCurrentPageIndex(file: PdfFile) = Unit
        override suspend fun delete(file: PdfFile) = Unit
        override suspend fun insert(file: PdfFile) = Unit
    }

    override fun injectActivity() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val preferences = AppPreferences(context)
        val remoteConfig = RemoteConfigRepositoryImpl(RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        val dispatchers = object : DispatcherProvider {
            override fun io(): CoroutineDispatcher = Dispatchers.IO
            override fun main(): CoroutineDispatcher = Dispatchers.Main
            override fun background(): CoroutineDispatcher = Dispatchers.Default
        }
        val ads = AdmobManager(context, remoteConfig, preferences)
        PdfViewerMembersInjector.injectAnalyticsTracker(this, ads)
        PdfViewerMembersInjector.injectViewModelFactory(this, AnalyticsManagerImpl())
        PdfViewerMembersInjector.injectAppOpenAdManager(this, AppOpenAdManager(context, remoteConfig, ads, preferences))
        PdfViewerMembersInjector.injectAppPreferences(this, preferences)
        PdfViewerMembersInjector.injectFileLoaderManager(this, FileLoaderManager(context, preferences, files, dispatchers))
        PdfViewerMembersInjector.injectNetworkConnectionManager(this, NetworkConnectionManager(context))
        PdfViewerMembersInjector.injectPdfEditManager(this, PdfEditManager())
        PdfViewerMembersInjector.injectPdfEventManager(this, PdfEventManager())
        PdfViewerMembersInjector.injectFeatureFlags(this, remoteConfig)
    }

    var passwordAsked = false

    override fun showPasswordSheet() {
        passwordAsked = true
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PdfViewerViewModel(files, fileLoaderManager) as T
        }
}

@RunWith(RobolectricTestRunner::class)
class PdfViewerActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A4 pages with one line of text each near the top left. */
    private fun makePdf(vararg lines: String, password: String? = null): File {
        val file = folder.newFile("doc.pdf")
        PDDocument().use { doc ->
            for (line in lines) {
                val page = PDPage(PDRectangle.A4)
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 24f)
                    it.newLineAtOffset(50f, page.mediaBox.height - 80f)
                    it.showText(line)
                    it.endText()
                }
            }
            if (password != null) {
                doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()).apply { encryptionKeyLength = 128 })
            }
            doc.save(file)
        }
        return file
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** Starts the viewer as FileUtils.openPdfViewerWithFile does. */
    private fun open(file: File): TestPdfViewerActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TestPdfViewerActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.fromFile(file))
            .putExtra("KEY_DATA", PdfFile(file.name, file.path, latestView = Date()))
            .putExtra("KEY_OPEN_IN_APP", true)
        return Robolectric.buildActivity(TestPdfViewerActivity::class.java, intent).setup().get()
    }

    private fun TestPdfViewerActivity.pageShown() = binding.tvPageIndex.text.toString()

    @Test
    fun opensTheFileShowsItsPagesAndSearchStepsThroughTheHits() {
        val activity = open(makePdf("one Word", "none", "word and word"))
        waitUntil { activity.binding.rvPDF.adapter != null }
        assertEquals("1/3", activity.pageShown())

        activity.search("word")
        waitUntil { SearchTaskResult.get()?.searchBoxes?.size == 3 && activity.binding.layoutActionSearch.visibility == android.view.View.VISIBLE }
        assertEquals(listOf(1, 0, 2), (0..2).map { SearchTaskResult.get()!!.searchBoxes[it]!!.size })
        // Next: past the only hit on page 1 to page 3; then the second hit there; back again to page 1.
        activity.binding.ivNextSearch.performClick()
        assertEquals("3/3", activity.pageShown())
        activity.binding.ivNextSearch.performClick()
        assertEquals(1, SearchTaskResult.get()!!.childPositionSelect)
        activity.binding.ivBackSearch.performClick()
        activity.binding.ivBackSearch.performClick()
        assertEquals("1/3", activity.pageShown())
        assertEquals(0, SearchTaskResult.get()!!.keyPositionSelect)

        // Side by side, the pages snap one at a time; one under another, they scroll freely.
        activity.binding.toolbar.ivViewMode.performClick()
        assertTrue(activity.binding.rvPDF.onFlingListener is com.artifex.mupdfdemo.layouts.PageSnapHelperCustom)
        activity.binding.toolbar.ivViewMode.performClick()
        assertEquals(null, activity.binding.rvPDF.onFlingListener)
    }

    @Test
    fun aLockedFileOpensOnlyWithItsPassword() {
        // The password sheet is a Hilt fragment and the graph is not in the tests: the test
        // activity notes the request and the test answers as the sheet's OK does.
        val activity = open(makePdf("secret", password = "pw1"))
        waitUntil { activity.passwordAsked }
        assertEquals(null, activity.binding.rvPDF.adapter)
        assertTrue(activity.muPDFCore!!.needsPassword())

        assertTrue(!activity.muPDFCore!!.authenticatePassword("nope"))
        assertTrue(activity.muPDFCore!!.authenticatePassword("pw1"))
        activity.viewModel.savePassword("pw1")
        activity.createUI()
        waitUntil { activity.binding.rvPDF.adapter != null }
        assertEquals("1/1", activity.pageShown())
        assertEquals("pw1", activity.viewModel.currentPdf.password)
    }
}
