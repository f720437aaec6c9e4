package com.artifex.sonui.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.artifex.sonui.ToolbarProvider;
import com.artifex.sonui.ViewerProvider;

/**
 * Dialog helpers for the editor screens, and the providers the app registers for them.
 */
public final class EditorDialogs
{
    private static ViewerProvider viewerProvider;
    private static ToolbarProvider toolbarProvider;

    private EditorDialogs()
    {
    }

    public static void setViewerProvider(ViewerProvider provider)
    {
        viewerProvider = provider;
    }

    public static ViewerProvider getViewerProvider()
    {
        return viewerProvider;
    }

    public static void setToolbarProvider(ToolbarProvider provider)
    {
        toolbarProvider = provider;
    }

    public static ToolbarProvider getToolbarProvider()
    {
        return toolbarProvider;
    }

    /** A message with an OK button. */
    public static void showMessage(Activity activity, String title, String message)
    {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The screen's size in pixels. */
    public static Point getScreenSize(Context context)
    {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Text as it should appear: "@string/name" stands for that app string, other text for itself. */
    public static String resolveText(Context context, String text)
    {
        if (text != null && text.startsWith("@string/"))
        {
            int id = context.getResources().getIdentifier(text.substring(8), "string", context.getPackageName());
            if (id != 0)
                return context.getString(id);
        }
        return text;
    }
}
