package res;

/** Keys the document app passes between its screens and stores in PreferencesHelper. */
public class AppConstants {
    public static final String EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE";
    public static final String KEY_LANGUAGE_SELECTED = "KEY_LANGUAGE_SELECTED";
    public static final String KEY_LANGUAGE_NAME = "KEY_LANGUAGE_NAME";
    public static final String KEY_LANGUAGE_CODE = "KEY_LANGUAGE_CODE";
    public static final String KEY_LANGUAGE_POSITION = "KEY_LANGUAGE_POSITION";
    public static final String LANGUAGE_POSITION = KEY_LANGUAGE_POSITION;
}
