package melbenex.app.recoveryfilez.domain.file

/**
 * Default marks a real file; AdPlaceholder marks a list row that carries an ad instead of a file.
 */
sealed class FileStatus {
    data object Default : FileStatus()

    data object AdPlaceholder : FileStatus()
}
