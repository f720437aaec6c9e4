/*
 * Backs the scan preview screen. It deletes scanned images, sends one-shot events for the privacy
 * policy and terms screens, and passes subscription price lookups and purchases to the billing
 * manager. It also builds a PDF from a list of scans. During export, progressEvents first carries
 * InProgress values from 0 up to 90 while pages are drawn. It then sends 100 once the file is
 * written, and finally CompleteSingle with the new file, which is also added to the file loader
 * manager. Each page gets a watermark from drawWatermark unless the export quality turns it off.
 */
package melbenex.app.recoveryfilez.features.scanner.preview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.pdf.PdfDocument
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import melbenex.app.recoveryfilez.domain.scanimage.ScanImageRepository
import com.example.inapp.model.BillingModel
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage
import melbenex.app.recoveryfilez.features.scanner.edit.ExportQuality
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.LoadBitmapUtils
import melbenex.app.recoveryfilez.utils.PdfFileUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.app.recoveryfilez.util.DispatcherProvider

class ScanPreviewViewModel @Inject constructor(
    private val executor: DispatcherProvider,
    private val scanImageRepository: ScanImageRepository,
    private val fileLoaderManager: FileLoaderManager,
    private val billingManager: BillingManager
) : ViewModel() {
    /**
     * A SharedFlow with no replay: an event emitted while nothing is collecting is dropped rather
     * than stored for later collectors.
     */
    private val _deleteState = MutableSharedFlow<Unit>()
    val deleteState = _deleteState.asSharedFlow()

    private val _billingState = MutableStateFlow<BillingModel>(BillingModel.None)
    val billingStateFlow: StateFlow<BillingModel> = _billingState.asStateFlow()

    private val _privacyPolicyState = MutableSharedFlow<Unit>()
    val privacyPolicyState = _privacyPolicyState.asSharedFlow()

    private val _termsOfUseState = MutableSharedFlow<Unit>()
    val termsOfUseState = _termsOfUseState.asSharedFlow()

    /**
     * Collectors see InProgress percentages in rising order, then one CompleteSingle for each
     * export call.
     */
    val progressEvents = MutableSharedFlow<PdfOperationState>()

    fun deleteScanImages(folderOwnerId: Long, scanImages: List<ScanImage>) {
        viewModelScope.launch {
            // The Boolean from each delete is ignored, so a file that is already gone does not
            // stop the remaining deletions.
            scanImages.forEach {
                File(it.filePath).delete()
            }

            // Observers are told before the repository rows are removed, so the screen can react
            // while the repository delete is still running.
            _deleteState.emit(Unit)

            scanImageRepository.delete(folderOwnerId, scanImages)
        }
    }

    fun getSubscriptionProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            // If getPriceSubscription returns null, nothing is collected and billingStateFlow
            // stays at BillingModel.None.
            launch {
                billingManager.getPriceSubscription("pdfgo.subs.1year.3days.free")
                    ?.collect {
                        _billingState.emit(it)
                    }
            }
        }
    }

    fun goToPrivacyPolicy() {
        viewModelScope.launch {
            _privacyPolicyState.emit(Unit)
        }
    }

    fun goToTermsOfUse() {
        viewModelScope.launch {
            _termsOfUseState.emit(Unit)
        }
    }

    fun purchaseProduct(
        activity: Activity?, productId: String
    ) {
        // The activity may be null and is passed through unchanged for the billing manager to
        // handle.
        billingManager.launchBillingFlow(activity, productId)
    }

    fun exportToPdf(
        context: Context, exportQuality: ExportQuality, images: List<ScanImage>
    ) {
        viewModelScope.launch {
            progressEvents.emit(PdfOperationState.InProgress(0.0))
            // The name has one-second resolution, so two exports started within the same second
            // produce the same file name.
            val file =
                PdfFileUtils.getPdfFile(
                    "Scanned_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(
                        Calendar.getInstance().time
                    )
                        .toString()
                )
            val pdfDocument = PdfDocument()
            withContext(Dispatchers.IO) {
                // The watermark is decoded once, shared by every page, and recycled only after the
                // loop ends.
                val watermarkBitmapOrigin =
                    BitmapFactory.decodeResource(
                        context.resources, R.drawable.image_scan_watermark
                    )
                images.forEachIndexed { index, scanImage ->
                    val bitmap = LoadBitmapUtils.getBitmapDirectly(
                        context, scanImage.filePath, exportQuality.resolution
                    )

                    // Padding and watermark width scale with the page. For a bitmap 1440 wide, the
                    // padding is 40 and the watermark width is 180. If the watermark source is
                    // 360×120, the ratio is 0.5 and the height is 60.
                    val bitmapPadding = bitmap.width / 36
                    val watermarkWidth = (bitmap.width * 0.125).toInt()
                    val imageRatio = watermarkWidth.toFloat() / watermarkBitmapOrigin.width.toFloat()
                    val watermarkHeight =
                        (watermarkBitmapOrigin.height.toFloat() * imageRatio).toInt()

                    val pageInfoBuilder = PdfDocument.PageInfo.Builder(
                        bitmap.width, if (exportQuality.removeWatermark) {
                            bitmap.height
                        } else {
                            // In that example, the page grows by 60 + 80 = 140 pixels below the
                            // image to leave a band for the watermark.
                            bitmap.height + watermarkHeight + (bitmapPadding * 2)
                        }, index + 1
                    ).create()
                    val page = pdfDocument.startPage(
                        pageInfoBuilder
                    )
                    val pageCanvas = page.canvas
                    // The scan sits at the top-left of the page, so any extra height stays empty
                    // below it for the watermark.
                    pageCanvas.drawBitmap(bitmap, 0f, 0f, null)

                    if (exportQuality.removeWatermark.not()) {
                        drawWatermark(
                            pageCanvas,
                            watermarkBitmapOrigin,
                            imageRatio,
                            watermarkWidth,
                            watermarkHeight,
                            bitmapPadding
                        )
                    }

                    pdfDocument.finishPage(page)

                    // Recycling once the page is finished means only one page bitmap is held in
                    // memory at a time.
                    bitmap.recycle()

                    withContext(Dispatchers.Main) {
                        // Page drawing covers 0–90% of progress. With 3 images the values are 30,
                        // 60 and 90. An empty list skips the loop, so there is no division by
                        // zero.
                        progressEvents.emit(PdfOperationState.InProgress(90 * (index + 1) / images.size.toDouble()))
                    }
                }
                watermarkBitmapOrigin.recycle()
            }

            // This runs after the IO block returns, on viewModelScope's main dispatcher, so the
            // write happens only after every page is finished.
            FileOutputStream(file).use {
                pdfDocument.writeTo(it)
            }
            pdfDocument.close()

            progressEvents.emit(PdfOperationState.InProgress(100.0))

            val outputPdfFile =
                PdfFile(file.name, file.absolutePath, file.length(), Date(file.lastModified()))
            fileLoaderManager.addFile(outputPdfFile)
            progressEvents.emit(PdfOperationState.CompleteSingle(outputPdfFile))
        }
    }

    // Draws the scaled watermark in the bottom-right corner of the canvas, inset by the padding.
    private fun drawWatermark(
        canvas: Canvas, bitmapOrigin: Bitmap, ratio: Float, width: Int, height: Int, padding: Int
    ) {
        // These hold the full canvas width and height, not a midpoint, so subtracting the size and
        // padding gives the top-left corner of the watermark.
        val centerX = canvas.width.toFloat()
        val centerY = canvas.height.toFloat()

        val matrix = Matrix()
        matrix.setScale(ratio, ratio)
        // The scale is set first and the translation is post-applied, so the offset is in canvas
        // pixels and is not itself scaled by the ratio.
        matrix.postTranslate(centerX - width - padding, centerY - height - padding)

        canvas.drawBitmap(bitmapOrigin, matrix, null)
    }

    companion object
}
