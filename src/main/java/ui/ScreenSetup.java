/*
 * Sets the icon appearance of the status and navigation bars together from one flag. True gives
 * dark icons for a light screen, and false gives light icons for a dark one.
 */
package ui;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/** Window set-up shared by the explorer screens: the system bars drawn for a light or dark screen. */
public final class ScreenSetup
{
    private ScreenSetup()
    {
    }

    /** With lightScreen, the status and navigation bars get dark icons so they show on the light screen. */
    public static void apply(Activity activity, boolean lightScreen)
    {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(lightScreen);
        // The controller is fetched again for this second call; both calls act on the same window.
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightNavigationBars(lightScreen);
    }
}
