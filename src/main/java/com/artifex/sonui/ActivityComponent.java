package com.artifex.sonui;

import android.app.Activity;

import dagger.BindsInstance;
import documentscan.DocumentScanActivityInjector;
import melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageInjector;
import melbenex.app.recoveryfilez.features.guidelinepermission.GuidelineGrantPermissionActivityInjector;
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivityInjector;
import melbenex.app.recoveryfilez.features.inapp.v1.InAppV1ActivityInjector;
import melbenex.app.recoveryfilez.features.inapp.v4.InAppV4ActivityInjector;
import melbenex.app.recoveryfilez.features.introduction.IntroductionActivityInjector;
import melbenex.app.recoveryfilez.features.officereader.OfficeReaderInjector;
import melbenex.app.recoveryfilez.features.pdfview.PdfViewerInjector;
import melbenex.app.recoveryfilez.features.splash.SplashActivityInjector;
import melbenex.app.recoveryfilez.features.uninstall.StillUninstallActivityInjector;
import melbenex.app.recoveryfilez.features.uninstall.UninstallActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import onboarding.OnboardingActivityInjector;
import purchasedialog.PurchaseDialogInjector;
import purchaseresult.PurchaseResultInjector;
import purchasescreen.PurchaseScreenInjector;
import toolshost.ToolsHostActivityInjector;

/**
 * Activity-scoped Dagger component. Each injector interface it implements adds injection for one
 * activity type, so a new activity needs its injector added to this list. Removing one breaks
 * injection for that activity.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
                                                    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
                                                    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                                                    GeneratedComponent,
                                                    ChangeLanguageInjector,
                                                    GuidelineGrantPermissionActivityInjector,
                                                    BaseInAppPurchaseActivityInjector,
                                                    InAppV1ActivityInjector,
                                                    PurchaseScreenInjector,
                                                    PurchaseDialogInjector,
                                                    InAppV4ActivityInjector,
                                                    PurchaseResultInjector,
                                                    IntroductionActivityInjector,
                                                    OnboardingActivityInjector,
                                                    OfficeReaderInjector,
                                                    PdfViewerInjector,
                                                    DocumentScanActivityInjector,
                                                    SplashActivityInjector,
                                                    ToolsHostActivityInjector,
                                                    StillUninstallActivityInjector,
                                                    UninstallActivityInjector {
  // The builder binds the Activity instance, so bindings in this scope can ask for the Activity
  // directly.
  interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(@BindsInstance Activity activity);
  }
}
