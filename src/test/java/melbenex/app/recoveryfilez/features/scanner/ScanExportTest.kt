package melbenex.app.recoveryfilez.features.scanner

import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import androidx.room.Room
import billing.BillingManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage
import melbenex.app.recoveryfilez.domain.scanimage.ScanImageRepository
import melbenex.app.recoveryfilez.features.scanner.edit.ExportQuality
import melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewViewModel
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.local.PdfLocalDatabase
import melbenex.app.recoveryfilez.mapper.FileDataToEntityMapper
import melbenex.app.recoveryfilez.mapper.FileEntityToDataMapper
import melbenex.app.recoveryfilez.repository.file.FileRepositoryImpl
import melbenex.app.recoveryfilez.util.DispatcherProvider
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PdfDocumentShadow::class, PdfDocumentShadow.PageShadow::class])
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ScanExportTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override fun io(): CoroutineDispatcher = Dispatchers.IO
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun background(): CoroutineDispatcher = Dispatchers.Default
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun export(quality: ExportQuality, images: List<ScanImage>): File {
        val db = Room.inMemoryDatabaseBuilder(context, PdfLocalDatabase::class.java).allowMainThreadQueries().build()
        val files = FileRepositoryImpl(db.pdfDao, FileDataToEntityMapper(), FileEntityToDataMapper(), dispatchers)
        val viewModel = ScanPreviewViewModel(
            dispatchers, unused<ScanImageRepository>(),
            FileLoaderManager(context, AppPreferences(context), files, dispatchers), unused<BillingManager>()
        )
        var done: PdfFile? = null
        CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.progressEvents.collect { if (it is PdfOperationState.CompleteSingle) done = it.pdfFile }
        }
        viewModel.exportToPdf(context, quality, images)
        val end = System.currentTimeMillis() + 20_000
        while (done == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        db.close()
        return File(done!!.filePath)
    }

    @Test
    fun exportsOnePagePerImageWithTheWatermarkForUnpaidUsers() {
        val images = (1..3).map { index ->
            val file = File(context.filesDir, "scan$index.png")
            val bitmap = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ScanImage(index.toLong(), file.absolutePath, 1L, index)
        }

        // Unpaid, low quality: 3 pages 720 wide, each with a band under the image for the watermark.
        Loader.loadPDF(export(ExportQuality.LowQuality(false), images)).use { pdf ->
            assertEquals(3, pdf.numberOfPages)
            pdf.pages.forEach {
                assertEquals(720f, it.mediaBox.width, 0.5f)
                assertTrue(it.mediaBox.height > 360f)
            }
        }
        // Watermark removed (a paid choice), high quality: pages are the images at 1440.
        Loader.loadPDF(export(ExportQuality.HighQuality(true), images)).use { pdf ->
            assertEquals(3, pdf.numberOfPages)
            assertEquals(1440f, pdf.getPage(0).mediaBox.width, 0.5f)
            assertEquals(720f, pdf.getPage(0).mediaBox.height, 0.5f)
        }
    }
}
