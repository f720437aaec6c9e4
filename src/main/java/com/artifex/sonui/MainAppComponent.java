package com.artifex.sonui;

import checks.ContextChecks;
import melbenex.app.recoveryfilez.utils.NotificationReceiverComponent;
import melbenex.app.recoveryfilez.utils.RebootReceiverComponent;
import markers.GeneratedComponentMarker;

/**
 * Application-level component. It also serves the broadcast receivers listed here, which have no
 * activity or fragment scope to draw from.
 */
public abstract class MainAppComponent implements MainApp.AppEntryPoint,
                                                   MainAppInitializer,
                                                   ContextChecks.ChecksEntryPoint,
                                                   dagger.hilt.android.internal.managers.b_2.b_3,
                                                   GeneratedComponentMarker,
                                                   NotificationReceiverComponent,
                                                   RebootReceiverComponent {
}
