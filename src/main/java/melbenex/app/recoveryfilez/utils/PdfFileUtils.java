package melbenex.app.recoveryfilez.utils;

import android.os.Environment;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for locating PDF files in external storage and checking file name suffixes.
 */
public class PdfFileUtils {

    /**
     * Column names matching MediaStore's date_added, _display_name and _size fields.
     */
    private static final List<String> PDF_COLUMNS = Arrays.asList(
            "date_added",
            "_display_name",
            "_size"
    );

    /**
     * Returns a PDF file inside the standard storage directory location,
     * creating the directory if it does not exist.
     *
     * @param name The name of the PDF file without extension.
     * @return A File object representing the PDF file in the directory.
     */
        public static File getPdfFile(String name) {
        // Build a standard directory path on external storage:
        // <ExternalStorage>/iPDF/PDF
        File directory = new File(
                new StringBuilder()
                        .append(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .append(File.separator)
                        .append("iPDF")
                        .append(File.separator)
                        .append("PDF")
                        .toString()
        );

        // Create the directory if it doesn't exist
        if (!directory.exists()) {
            // Ensure all parent folders are created
            directory.mkdirs();
        }

        // Return the file object inside the target directory
        return new File(directory, name + ".pdf"); // Assuming name is the file name without extension
    }


    public static boolean endsWithAny(String text, String[] suffixes) {
        // Only the text is lower-cased, so suffixes must be given in lower case.
        String lowerCaseText = text.toLowerCase(Locale.getDefault());
        for (String suffix : suffixes) {
            if (lowerCaseText.endsWith(suffix)) {
                return true;
            }
        }

        return false;
    }

    public  static boolean isImageFile(String filePath) {
        return endsWithAny(filePath, new String[]{".jpg", ".jpeg", ".png", ".heic"});
    }

    public static boolean isNonEmptyImageFile(String path) {
        if (path != null && !path.isEmpty()) {
            File file;
            file = new File(path);
            // A missing file also has length 0 and is rejected.
            return file.length() == 0.0 ? false : isImageFile(path);
        } else {
            return false;
        }
    }
}
