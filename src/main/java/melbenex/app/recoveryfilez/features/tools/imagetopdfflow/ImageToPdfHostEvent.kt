/*
 * Sealed set of navigation actions for the image-to-PDF flow; the host fragment matches each case
 * to a back step or a screen swap.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow

import melbenex.app.recoveryfilez.domain.file.PdfFile
import ui.UiAction

sealed interface ImageToPdfHostEvent : UiAction {
    object ActionBack : ImageToPdfHostEvent
    data class OpenChooseImage(val openFromTools: Boolean) : ImageToPdfHostEvent
    data class OpenConvertSuccess(val pdfFile: PdfFile) : ImageToPdfHostEvent
    object OpenImageToPdf : ImageToPdfHostEvent
}
