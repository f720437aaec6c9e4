/*
 * Holds the files view model's fully qualified class name in a non-final static.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.files;

public final class FilesClassNames {
  public static String CLASS_NAME = "melbenex.app.recoveryfilez.features.main.mainflow.files.FilesViewModel";
}
