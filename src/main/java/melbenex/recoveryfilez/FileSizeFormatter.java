/*
 * Formats a byte count in 1024-based units with at most one decimal place.
 */
package melbenex.recoveryfilez;

import java.text.DecimalFormat;

public abstract class FileSizeFormatter {
    public static final String formatFileSize(long fileSize) {
        if (fileSize <= 0) {
            return "0 Bytes";
        }
        String[] units = {"Bytes", "KB", "MB", "GB", "TB"};
        // Index is the truncated base-1024 logarithm, e.g. 1536 gives 1.058, so index 1 and the
        // text 1.5 KB.
        int unitIndex = (int) (Math.log10(fileSize) / Math.log10(1024.0));
        return new DecimalFormat("#,##0.#").format(fileSize / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
    }
}
