/*
 * Starts a bare activity whose whole screen is the activity_main layout, with no other setup or
 * state.
 */
package com.demo.office;

import android.app.Activity;
import android.os.Bundle;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

}
