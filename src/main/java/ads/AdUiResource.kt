package ads

/**
 * What an ad slot shows. Only the base type is declared here, for PdfFile.document; the ad
 * states themselves belong with the ads layer.
 */
sealed class AdUiResource
