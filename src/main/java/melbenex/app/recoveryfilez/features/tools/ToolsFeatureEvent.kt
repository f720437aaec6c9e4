/*
 * Both UiAction and Parcelable, so one type serves as a navigation action and as a value stored in
 * a bundle.
 */
package melbenex.app.recoveryfilez.features.tools

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import melbenex.app.recoveryfilez.domain.file.PdfFile
import ui.UiAction

/**
 * What ToolsActivity opens (handed over in its intent) or does next: one event per tool flow, the
 * merge and split flows with the file they start from, if any.
 */
sealed class ToolsFeatureEvent : UiAction, Parcelable {
    @Parcelize
    object ActionBack : ToolsFeatureEvent()

    @Parcelize
    data class OpenMergeFlow(val pdfFile: PdfFile?) : ToolsFeatureEvent()

    @Parcelize
    data class OpenSplitFlow(val pdfFile: PdfFile?) : ToolsFeatureEvent()

    @Parcelize
    object OpenLockFlow : ToolsFeatureEvent()

    @Parcelize
    object OpenUnlockFlow : ToolsFeatureEvent()

    @Parcelize
    object OpenImageToPdfFlow : ToolsFeatureEvent()

    @Parcelize
    object OpenPdfToImageFlow : ToolsFeatureEvent()

    @Parcelize
    object OpenDocxToPdfFlow : ToolsFeatureEvent()

    @Parcelize
    object OpenScanFlow : ToolsFeatureEvent()
}
