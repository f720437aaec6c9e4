package melbenex.app.recoveryfilez.domain.file

/**
 * Default marks a real file; AdPlaceholder marks a list row that carries an ad instead of a file.
 * viewType is the row type the file lists inflate for each.
 */
sealed class FileStatus(val viewType: Int) {
    data object Default : FileStatus(0)

    data object AdPlaceholder : FileStatus(1)
}
