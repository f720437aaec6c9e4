package com.artifex.sonui;

import android.content.Intent;
import android.os.Bundle;

import com.artifex.sonui.editor.EditorDialogs;
import com.artifex.sonui.editor.NUIActivity;

public class AppNUIActivity extends NUIActivity
{
    // the viewer and toolbar providers are shared amongst all instances of the viewer
    private static ViewerProvider viewerProvider;
    /**
     * Static, so they are created once per process and reused by later activities.
     */
    private static ToolbarProvider toolbarProvider;

    // registers the shared providers once
    public static void initProviders() {
        if (viewerProvider == null) {
            viewerProvider = new ViewerProvider();
            EditorDialogs.setViewerProvider(viewerProvider);
        }
        if (toolbarProvider == null) {
            toolbarProvider = new ToolbarProvider();
            EditorDialogs.setToolbarProvider(toolbarProvider);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // make sure the providers are registered before the viewer is created
        initProviders();

        // Providers must be registered before super.onCreate, which builds the viewer that looks
        // them up.
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        // Called before super.onResume so its work is done before the base class resumes.
        beforeResume();
        super.onResume();
    }
}
