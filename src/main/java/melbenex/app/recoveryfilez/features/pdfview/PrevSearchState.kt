package melbenex.app.recoveryfilez.features.pdfview

/**
 * A search state handed to the viewer's search collector (handleObservableCollect3); one already
 * acted on is marked handled and skipped, so the reader does not move to the match again.
 */
class PrevSearchState(var handled: Boolean = false)
