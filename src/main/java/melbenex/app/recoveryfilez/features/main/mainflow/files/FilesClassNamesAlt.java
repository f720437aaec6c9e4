/*
 * Holds the same files view model class name as FilesClassNames.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.files;

public final class FilesClassNamesAlt {
  public static String CLASS_NAME = "melbenex.app.recoveryfilez.features.main.mainflow.files.FilesViewModel";
}
