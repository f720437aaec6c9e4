/*
 * Declares the application-level component. It combines the app's worker-factory entry point,
 * MainAppInitializer for injecting MainApp, the fragment-context flag entry point, the
 * activity-retained builder entry point and injectors for the notification and reboot receivers.
 */
package com.artifex.sonui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import melbenex.app.recoveryfilez.utils.NotificationReceiver_GeneratedInjector;
import melbenex.app.recoveryfilez.utils.RebootReceiver_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members of its own; every method comes from the listed interfaces.
 */
public abstract class MainAppComponent implements MainApp.WorkerFactoryEntryPoint,
                                                   MainAppInitializer,
                                                   FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                                                   dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                                                   GeneratedComponent,
                                                   NotificationReceiver_GeneratedInjector,
                                                   RebootReceiver_GeneratedInjector {
}
