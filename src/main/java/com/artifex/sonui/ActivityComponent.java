/*
 * Defines the activity-scoped dependency graph. It is one abstract class that joins Hilt's
 * standard activity component, the default view-model factory entry point for activities and the
 * fragment-builder entry point with one injector interface per activity screen. A graph is created
 * for each activity through the nested builder. That builder binds the Activity, so anything in
 * this scope can request it. Fragment graphs are obtained from here through the fragment-builder
 * entry point.
 */
package com.artifex.sonui;

import android.app.Activity;

import dagger.BindsInstance;
import melbenex.app.recoveryfilez.features.scanner.ScannerInjector;
import melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageInjector;
import melbenex.app.recoveryfilez.features.guidelinepermission.GuidelineGrantPermissionActivityInjector;
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivityInjector;
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivityInjector;
import melbenex.app.recoveryfilez.features.inapp.v4.InAppPurchaseV4ActivityInjector;
import melbenex.app.recoveryfilez.features.introduction.IntroductionActivityInjector;
import melbenex.app.recoveryfilez.features.officereader.OfficeReaderInjector;
import melbenex.app.recoveryfilez.features.pdfview.PdfViewerInjector;
import melbenex.app.recoveryfilez.features.splash.SplashActivityInjector;
import melbenex.app.recoveryfilez.features.uninstall.StillUninstallActivityInjector;
import melbenex.app.recoveryfilez.features.uninstall.UninstallActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import melbenex.app.recoveryfilez.features.main.MainActivityInjector;
import melbenex.app.recoveryfilez.features.inapp.v3.InAppPurchaseV3ActivityInjector;
import melbenex.app.recoveryfilez.features.inapp.v5.InAppPurchaseV5ActivityInjector;
import melbenex.app.recoveryfilez.features.inapp.v2.InAppPurchaseV2ActivityInjector;
import melbenex.app.recoveryfilez.features.tools.ToolsActivityInjector;

/**
 * Each listed injector contributes its abstract methods to this class by plain interface
 * inheritance, so adding an activity screen means adding its injector to this list. Every
 * dependency those methods need must be provided by this graph or by the graphs above it.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
                                                    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
                                                    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                                                    GeneratedComponent,
                                                    ChangeLanguageInjector,
                                                    GuidelineGrantPermissionActivityInjector,
                                                    BaseInAppPurchaseActivityInjector,
                                                    InAppPurchaseActivityInjector,
                                                    InAppPurchaseV2ActivityInjector,
                                                    InAppPurchaseV3ActivityInjector,
                                                    InAppPurchaseV4ActivityInjector,
                                                    InAppPurchaseV5ActivityInjector,
                                                    IntroductionActivityInjector,
                                                    MainActivityInjector,
                                                    OfficeReaderInjector,
                                                    PdfViewerInjector,
                                                    ScannerInjector,
                                                    SplashActivityInjector,
                                                    ToolsActivityInjector,
                                                    StillUninstallActivityInjector,
                                                    UninstallActivityInjector {
  // Builder for one activity graph. It extends Hilt's generic activity builder, so Hilt's activity
  // component manager can drive it without knowing this concrete type.
  interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(@BindsInstance Activity activity);
  }
}
