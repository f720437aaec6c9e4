/*
 * Shows the splash layout, then after two seconds starts ExplorerActivity and finishes, which
 * takes the splash screen off the back stack.
 */
package com.artifex.sonui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.artifex.sonui.editor.BaseActivity;

import resources.ResourceLookup;

public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceLookup.layoutId("sodk_splash"));
        final Activity activity = this;

        // Handler() takes the current thread's looper, which here is the main thread because
        // onCreate runs on it, so the runnable runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(activity, ExplorerActivity.class);
                startActivity(i);
                finish();
            }
        }, 2000); // delay in milliseconds
    }
}
