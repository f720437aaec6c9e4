/*
 * Shows the splash layout and at once starts MainActivity, then finishes itself so that Back from
 * the document list does not return to the splash screen.
 */
package com.example.document.activities;

import android.content.Intent;
import android.os.Bundle;

import com.example.document.BaseActivity;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Shows the splash layout, then goes on to the document list.
 */
public class SplashActivity extends BaseActivity {
    int stage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        stage = 0;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
