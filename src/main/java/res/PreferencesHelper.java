/*
 * A process-wide singleton wrapping one private SharedPreferences file with typed get and put
 * calls. Every put writes through apply, so the in-memory value changes at once and the disk write
 * happens in the background.
 */
package res;

import android.content.Context;
import android.content.SharedPreferences;

/** The document app's settings (language choice, rating state) in one SharedPreferences file. */
public class PreferencesHelper {
    private static PreferencesHelper instance;
    private final SharedPreferences preferences;

    private PreferencesHelper(Context context) {
        // Taking the application context keeps the singleton from holding on to whichever activity
        // asked for it first.
        preferences = context.getApplicationContext().getSharedPreferences("document_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesHelper(context);
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        // A key stored under a different type throws ClassCastException here, as SharedPreferences
        // does.
        return preferences.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
