package com.example.document;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import res.AppConstants;
import res.PreferencesHelper;

/**
 * Base of the document app's screens: an AppCompatActivity that keeps itself as {@code context}
 * for its subclasses and applies the language saved on the language screen to the app.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        String code = PreferencesHelper.getInstance(this).getString(AppConstants.KEY_LANGUAGE_CODE, "");
        if (!code.isEmpty()) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code));
        }
    }
}
