/*
 * String keys for intent extras and preference entries, plus the fixed list of languages the
 * language screen shows.
 */
package res;

/** Keys the document app passes between its screens and stores in PreferencesHelper. */
public class AppConstants {
    public static final String EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE";
    public static final String KEY_LANGUAGE_SELECTED = "KEY_LANGUAGE_SELECTED";
    public static final String KEY_LANGUAGE_NAME = "KEY_LANGUAGE_NAME";
    public static final String KEY_LANGUAGE_CODE = "KEY_LANGUAGE_CODE";
    public static final String KEY_LANGUAGE_POSITION = "KEY_LANGUAGE_POSITION";
    /**
     * The same string as KEY_LANGUAGE_POSITION, so both names read and write the same preference
     * entry.
     */
    public static final String LANGUAGE_POSITION = KEY_LANGUAGE_POSITION;

    /** The languages whose strings ship (res/values-xx), in the order the language screen lists them. */
    public static java.util.ArrayList<models.LanguageItem> getLanguages() {
        java.util.ArrayList<models.LanguageItem> languages = new java.util.ArrayList<>();
        // Each call builds a new list, so callers may sort or change it. Every entry gets icon 0,
        // and index 0 is always English.
        for (language.LanguageItem item : new language.LanguageItem[]{
                language.LanguageItem.EnglishItem.INSTANCE, language.LanguageItem.SpanishItem.INSTANCE,
                language.LanguageItem.FrenchItem.INSTANCE, language.LanguageItem.GermanItem.INSTANCE})
            languages.add(new models.LanguageItem(item.getCode(), item.getName(), 0));
        return languages;
    }
}
