/*
 * Lets the user pick an app language from a vertical list. When the done button is pressed, it
 * saves the choice to preferences, applies it as the application locale and restarts the document
 * MainActivity in a fresh task. The adapter reports taps through a callback that only records the
 * position, so nothing is saved until done is pressed.
 */
package com.example.document.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ListChoiceAdapter;

import com.example.document.BaseActivity;

import java.util.ArrayList;

import models.LanguageItem;

import res.AppConstants;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;
import res.PreferencesHelper;

public class LanguageActivity extends BaseActivity {

    RecyclerView recyclerView;
    ListChoiceAdapter adapter;
    ArrayList languages;
    /**
     * Index into languages of the current choice. It starts at 0, so pressing done without tapping
     * any row saves and applies the first language.
     */
    int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_language);

        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.language_status_bar));

        recyclerView = (RecyclerView) findViewById(R.id.language_list);

        languages = AppConstants.getLanguages();

        // The adapter is not given languages, so the position it reports is used as an index into
        // AppConstants.getLanguages(), and both must keep the same order.
        adapter = new ListChoiceAdapter(this, (position) -> {
            selectedPosition = position;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        View doneButton = findViewById(R.id.language_done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferencesHelper.getInstance(LanguageActivity.this)
                        .putBoolean(AppConstants.KEY_LANGUAGE_SELECTED, true);
                PreferencesHelper.getInstance(LanguageActivity.this)
                        .putString(
                                AppConstants.KEY_LANGUAGE_NAME,
                                ((LanguageItem) languages.get(selectedPosition)).getName()
                        );
                PreferencesHelper.getInstance(LanguageActivity.this)
                        .putString(
                                AppConstants.KEY_LANGUAGE_CODE,
                                ((LanguageItem) languages.get(selectedPosition)).getCode()
                        );
                PreferencesHelper.getInstance(LanguageActivity.this)
                        .putInt(
                                AppConstants.KEY_LANGUAGE_POSITION,
                                selectedPosition
                        );
                // The stored code is passed as a language tag, so it must be a form
                // forLanguageTags accepts, such as fr or pt-BR.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(
                        ((LanguageItem) languages.get(selectedPosition)).getCode()));
                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                // CLEAR_TASK combined with NEW_TASK drops the existing back stack, so MainActivity
                // is rebuilt under the new locale instead of returning to old screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

    }

}
