package com.artifex.sonui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;

import com.artifex.mupdfdemo.utils.PdfEditManager;
import com.example.inapp.BillingDataSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivity;
import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment;
import melbenex.app.recoveryfilez.features.guidelinepermission.GuidelineGrantPermissionActivity;
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivity;
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivityMembersInjector;
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModel;
import melbenex.app.recoveryfilez.features.inapp.extendedtrial.ExtendedBottomSheetFragment;
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivity;
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseViewModel;
import melbenex.app.recoveryfilez.features.inapp.v2.InAppPurchaseV2Activity;
import melbenex.app.recoveryfilez.features.inapp.v3.InAppPurchaseV3Activity;
import melbenex.app.recoveryfilez.features.inapp.v4.InAppPurchaseV4Activity;
import melbenex.app.recoveryfilez.features.inapp.v5.InAppPurchaseV5Activity;
import melbenex.app.recoveryfilez.features.introduction.IntroductionActivity;
import melbenex.app.recoveryfilez.features.main.MainActivity;
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel;
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ActionCommonBottomSheet;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ActionCommonBottomSheetMembersInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ConfirmExitFeedbackBottomSheetFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.GoToExternalLinkBottomSheet;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.OfficeGoToPageBottomSheet;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.OptionCommonBottomSheet;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.OptionCommonBottomSheetMembersInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.PasswordRequiredBottomSheet;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.PdfOptionsBottomSheetFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.PdfOptionsBottomSheetFragmentMembersInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RatingAppBottomSheetFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RatingAppBottomSheetFragment_MembersInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RenamePdfBottomSheetFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RenamePdfBottomSheetFragment_MembersInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.SortBottomSheetFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.SortBottomSheetFragment_MembersInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.files.FilesFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.search.SearchFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.setting.ToolsSettingsFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.storagepermission.RequestStorageFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolsFragment;
import melbenex.app.recoveryfilez.features.officereader.OfficeReaderActivity;
import melbenex.app.recoveryfilez.features.pdfview.PdfViewerActivity;
import melbenex.app.recoveryfilez.features.pdfview.PdfViewerViewModel;
import melbenex.app.recoveryfilez.features.scanner.ScannerActivity;
import melbenex.app.recoveryfilez.features.scanner.ScannerHostFragment;
import melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModel;
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel;
import melbenex.app.recoveryfilez.features.scanner.camerascan.ScannerCameraFragment;
import melbenex.app.recoveryfilez.features.scanner.chooseimage.ChooseScanImageFragment;
import melbenex.app.recoveryfilez.features.scanner.crop.ImageCropFragment;
import melbenex.app.recoveryfilez.features.scanner.crop.ScanCropFragment;
import melbenex.app.recoveryfilez.features.scanner.crop.ScanCropSwipeManualDialog;
import melbenex.app.recoveryfilez.features.scanner.crop.ScanCropViewModel;
import melbenex.app.recoveryfilez.features.scanner.edit.ScanEditFragment;
import melbenex.app.recoveryfilez.features.scanner.edit.ScanEditViewModel;
import melbenex.app.recoveryfilez.features.scanner.edit.ScanFilterImageFragment;
import melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewFragment;
import melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewViewModel;
import melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportProgressDialog;
import melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportSheetFragment;
import melbenex.app.recoveryfilez.features.scanner.preview.iap.ScanIAPBottomSheetFragment;
import melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortFragment;
import melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortViewModel;
import melbenex.app.recoveryfilez.features.scanner.success.ScanSuccessFragment;
import melbenex.app.recoveryfilez.features.splash.SplashViewModel;
import melbenex.app.recoveryfilez.features.tools.ToolsActivity;
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfProgressDialog;
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageFragment;
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageViewModel;
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostFragment;
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModel;
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ConvertProgressDialog;
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ImageToPdfFragment;
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success.ImageToPdfSuccessFragment;
import melbenex.app.recoveryfilez.features.tools.lockflow.LockHostFragment;
import melbenex.app.recoveryfilez.features.tools.lockflow.lockselect.LockSelectFragment;
import melbenex.app.recoveryfilez.features.tools.lockflow.success.LockSuccessFragment;
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostFragment;
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModel;
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeFragment;
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialog;
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeProgressDialog;
import melbenex.app.recoveryfilez.features.tools.mergeflow.mergeselect.MergeSelectFragment;
import melbenex.app.recoveryfilez.features.tools.mergeflow.success.MergeSuccessFragment;
import melbenex.app.recoveryfilez.features.tools.scanflow.ScanHostFragment;
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostFragment;
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModel;
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitFragment;
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitProgressDialog;
import melbenex.app.recoveryfilez.features.tools.splitflow.splitpage.SplitPageFragment;
import melbenex.app.recoveryfilez.features.tools.splitflow.splitselect.SplitSelectFragment;
import melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess.SplitSuccessFragment;
import melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockHostFragment;
import melbenex.app.recoveryfilez.features.tools.unlockflow.success.UnlockSuccessFragment;
import melbenex.app.recoveryfilez.features.tools.unlockflow.unlockselect.UnlockSelectFragment;
import melbenex.app.recoveryfilez.features.uninstall.StillUninstallActivity;
import melbenex.app.recoveryfilez.features.uninstall.UninstallActivity;
import melbenex.app.recoveryfilez.local.PdfLocalDatabase;
import melbenex.app.recoveryfilez.local.scanimage.ScanImageDao;
import melbenex.app.recoveryfilez.repository.file.FileRepositoryImpl;
import melbenex.app.recoveryfilez.repository.scanfolder.ScanFolderRepositoryImpl;
import melbenex.app.recoveryfilez.repository.scanimage.ScanImageRepositoryImpl;
import melbenex.app.recoveryfilez.utils.AppNotificationManager;
import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.app.recoveryfilez.utils.NotificationReceiver;
import melbenex.app.recoveryfilez.utils.NotificationWorker;
import melbenex.app.recoveryfilez.utils.PdfEventManager;
import melbenex.app.recoveryfilez.utils.RebootReceiver;
import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AnalyticsManagerImpl;
import melbenex.recoveryfilez.AppPreferences;
import melbenex.recoveryfilez.BaseActivityMembersInjector;
import melbenex.recoveryfilez.BaseDialogFragment;
import melbenex.recoveryfilez.BaseDialogFragmentMembersInjector;
import melbenex.recoveryfilez.admob.AdmobManager;
import melbenex.recoveryfilez.admob.AppOpenAdManager;
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl;
import melbenex.recoveryfilez.data.RemoteConfigService;
import melbenex.recoveryfilez.manager.NetworkConnectionManager;

import java.util.Map;
import java.util.Set;

/**
 * Holds only nested types and the static builder. All state lives in the private component
 * classes, which outside code reaches through builder().build() and the child builders those
 * components return.
 */
public final class DaggerAppComponent {
    /**
     * Private, so no instance of the outer class can exist; the class has no fields of its own to
     * set up.
     */
    private DaggerAppComponent() {
    }

    /**
     * Returns a new, empty builder on each call, so two builders never share modules and building
     * twice gives two separate application components, each with its own singletons.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Collects the modules for the application component. Only the context module has to be
     * supplied by the caller; build() fills in the other two with fresh instances.
     */
    public static final class AppComponentBuilder {
        /**
         * Nothing in this builder assigns it outside build(), so build() always creates a new
         * AppModule here. The only binding that reads it is the Moshi case (id 20) in
         * SwitchingProvider.
         */
        private app.di.AppModule appModule;

        /**
         * The one required module. Bindings read the Context and the Application from it through
         * the ApplicationContextModule_Provide*Factory calls, so nearly every service depends on
         * it.
         */
        private ApplicationContextModule hiltModule;

        /**
         * Set only inside build(), like appModule. It is read by the database binding (id 23) and
         * the three DAO bindings (ids 22, 32 and 33).
         */
        private app.di.DatabaseModule dataModule;

        private AppComponentBuilder() {
        }

        /**
         * Stores the module and returns this for chaining. checkNotNull throws
         * NullPointerException on null, so a null module fails at this call rather than at
         * build(). A second call simply replaces the module stored by the first.
         */
        public AppComponentBuilder applicationContextModule(ApplicationContextModule hiltModule) {
            this.hiltModule = dagger.internal.Preconditions.checkNotNull(hiltModule);
            return this;
        }

        /**
         * Fills in default AppModule and DatabaseModule instances when none were set. The hilt
         * module has no default, so building without applicationContextModule fails the builder requirement
         * check.
         */
        public MainAppComponent build() {
            if (appModule == null) {
                this.appModule = new app.di.AppModule();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(hiltModule, ApplicationContextModule.class);
            if (dataModule == null) {
                this.dataModule = new app.di.DatabaseModule();
            }
            // Constructing the component assigns every provider field but creates no service
            // object; each service appears only on the first get() of its provider.
            return new AppComponentImpl(appModule, hiltModule, dataModule);
        }
    }

    /**
     * Application-scoped component. It owns one provider field per shared service, and the
     * activity, fragment and view model components all read these same fields, so a service such
     * as AppPreferences exists once per component instance no matter how many screens ask for it.
     */
    private static final class AppComponentImpl extends MainAppComponent {
        /**
         * The provider fields are non-final and package-visible because initialize and initialize2
         * assign them after construction begins, and because nested providers and child components
         * read them directly. All of them are set before the constructor returns, which matters
         * because SwitchingProvider reads them lazily; an unset field would throw
         * NullPointerException on first use.
         */
        dagger.internal.Provider documentProvider;

        dagger.internal.Provider fileDataToEntityMapperProvider;

        dagger.internal.Provider fileEntityToDataMapperProvider;

        /**
         * Id 21. The first get() also builds a FileRepositoryImpl, which in turn pulls in the file
         * DAO (id 22), the database (id 23) and both mappers (ids 24 and 25).
         */
        dagger.internal.Provider fileLoaderManagerProvider;

        /**
         * Id 26. Holds a BillingDataSource; every reader casts it to billing.BillingManager, so
         * that cast must keep matching the class built in case 26.
         */
        dagger.internal.Provider billingDataSourceProvider;

        /**
         * Id 27. Holds an AdmobManager that readers cast to ads.AdsManager. Building it needs the
         * remote config repository and AppPreferences, so the first get() may create both.
         */
        dagger.internal.Provider admobManagerProvider;

        dagger.internal.Provider appExecutorsProvider;

        /**
         * Id 29. The app open ad manager depends on the ads manager from id 27, so whichever of
         * the two is requested first may cause both to be built.
         */
        dagger.internal.Provider appOpenAdManagerProvider;

        dagger.internal.Provider networkConnectionManagerProvider;

        dagger.internal.Provider pdfEventManagerProvider;

        /**
         * Id 32. The scan folder DAO, taken from the shared PdfLocalDatabase.
         */
        dagger.internal.Provider scanFolderDaoProvider;

        /**
         * Id 33. The scan image DAO, taken from the same database as the other two DAOs.
         */
        dagger.internal.Provider scanImageDaoProvider;

        /**
         * Id 3. AnalyticsManagerImpl takes no arguments; readers use it through the
         * AnalyticsManager type.
         */
        dagger.internal.Provider analyticsManagerImplProvider;

        /**
         * Id 4. Read by the application object, the notification manager, many view models and
         * most activity and fragment injectors here, so it is usually one of the first services
         * created.
         */
        dagger.internal.Provider appPreferencesProvider;

        /**
         * Id 20. Moshi, used here only by the remote config service binding.
         */
        dagger.internal.Provider moshiProvider;

        dagger.internal.Provider remoteConfigServiceProvider;

        dagger.internal.Provider remoteConfigRepositoryProvider;

        /**
         * Id 1. The notification manager is made by NotificationManagerFactory and then
         * member-injected before it is cached, so every holder of this provider gets an instance
         * whose preferences are already set.
         */
        dagger.internal.Provider appNotificationManagerProvider;

        /**
         * Id 0, wrapped in SingleCheck rather than DoubleCheck. SingleCheck caches the first
         * result but takes no lock, so two threads racing on the first get() can each build a
         * factory and each receive its own; after that one cached value is returned.
         */
        dagger.internal.Provider notificationWorkerFactoryProvider;

        /**
         * Id 23. One PdfLocalDatabase per component, shared by the file, scan folder and scan
         * image DAO bindings.
         */
        dagger.internal.Provider pdfLocalDatabaseProvider;

        /**
         * Handed to every SwitchingProvider and every child builder so they can reach this
         * component's provider fields and modules. It is assigned at field initialization, before
         * the constructor body, so initialize can already pass it on.
         */
        private final AppComponentImpl appComponent = this;

        /**
         * Read through hiltModuleOf whenever a binding needs the Context or the Application.
         */
        private final ApplicationContextModule hiltModule;

        private final app.di.AppModule appModule;

        private final app.di.DatabaseModule dataModule;

        /**
         * Stores the modules, then wires the providers in two passes. Both passes must complete
         * before the component is handed out, because on first get() any provider may reach any
         * other provider field.
         */
        AppComponentImpl(app.di.AppModule appModule, ApplicationContextModule hiltModule,
                app.di.DatabaseModule dataModule) {
            this.hiltModule = hiltModule;
            this.appModule = appModule;
            this.dataModule = dataModule;
            initialize(appModule, hiltModule, dataModule);
            initialize2(appModule, hiltModule, dataModule);
        }

        /**
         * This accessor and the two after it hand a component's modules to the nested
         * SwitchingProvider classes; each one just returns the stored field of the given
         * component.
         */
        static app.di.AppModule appModuleOf(AppComponentImpl component) {
            return component.appModule;
        }

        static ApplicationContextModule hiltModuleOf(AppComponentImpl component) {
            return component.hiltModule;
        }

        static app.di.DatabaseModule dataModuleOf(AppComponentImpl component) {
            return component.dataModule;
        }

        /**
         * Lets case 1 of SwitchingProvider run member injection on a manager it has just created,
         * so AppPreferences is set before DoubleCheck caches the instance.
         */
        static AppNotificationManager injectAppNotificationManagerOf(AppComponentImpl component,
                AppNotificationManager manager) {
            return component.injectAppNotificationManager(manager);
        }

        /**
         * First pass of provider wiring. Each provider is a SwitchingProvider tagged with an id;
         * DoubleCheck turns each into a lazy, synchronized singleton, so no service is built here,
         * only on its first get().
         */
        private void initialize(app.di.AppModule appModule, ApplicationContextModule hiltModule,
                app.di.DatabaseModule dataModule) {
            // Ids are not assigned in order of use; the id only picks the case that
            // SwitchingProvider.get() runs, and the order of these lines does not decide creation
            // order.
            this.analyticsManagerImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 3));
            this.appPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 4));
            // Moshi (id 20) is assigned before the service that uses it, but that order has no
            // effect, since neither is built until requested.
            this.moshiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 20));
            this.remoteConfigServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 19));
            // The remote config repository (id 2) pulls in the remote config service and its Moshi.
            // Its first get() therefore creates those that do not exist yet.
            this.remoteConfigRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 2));
            // Example of a first request: get() runs case 1, which asks for the Context and the
            // remote config repository (case 2, then case 19, then case 20), builds the manager,
            // then asks for AppPreferences (case 4) to inject it. Every later get() returns that
            // same manager without running case 1 again.
            this.appNotificationManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 1));
            // Listed in workerFactoryMap under the NotificationWorker class name; the value kept
            // there is this provider, not the factory it returns.
            this.notificationWorkerFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(appComponent, 0));
            // Id 23. The database is only opened through this provider, so all DAO bindings share
            // whatever instance its first get() creates.
            this.pdfLocalDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 23));
            // Id 22. The file DAO comes from the shared database, so the first request for it also
            // creates the database if nothing has yet.
            this.documentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 22));
            // Ids 24 and 25 are cached like the other services, so every FileRepositoryImpl built
            // by fileRepositoryImpl() shares the same pair of mappers.
            this.fileDataToEntityMapperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 24));
            this.fileEntityToDataMapperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 25));
        }

        /**
         * Second pass of provider wiring, also run from the constructor. Without it the file
         * loader, billing, ad, executor, network, event and scan DAO fields would stay null and
         * every activity and fragment injector would fail on them.
         */
        private void initialize2(app.di.AppModule appModule, ApplicationContextModule hiltModule,
                app.di.DatabaseModule dataModule) {
            // Id 21. Because this provider caches the manager, the FileRepositoryImpl created
            // inside case 21 stays in that one manager for the component's life.
            this.fileLoaderManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 21));
            // Id 26. The billing data source takes the Application and AppPreferences.
            this.billingDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 26));
            // Id 27. The ads manager, shared by activities, fragments and the app open ad manager.
            this.admobManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 27));
            // Id 28. AppExecutors, built without arguments and shared by every injector that sets
            // an executors field.
            this.appExecutorsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 28));
            // Id 29. Needs the remote config repository, the ads manager and AppPreferences on
            // first get().
            this.appOpenAdManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 29));
            // Id 30. NetworkConnectionManager is built from the Context alone.
            this.networkConnectionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 30));
            // Id 31. PdfEventManager takes no arguments; the PDF viewer, the office reader and the
            // main pager fragment all receive this one instance.
            this.pdfEventManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 31));
            // Ids 32 and 33 both read the database from id 23, the same instance the file DAO
            // uses.
            this.scanFolderDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 32));
            this.scanImageDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 33));
        }

        /**
         * Sets the manager's preferences through its members injector and returns the same object.
         * This runs after the manager's constructor, so code inside that constructor cannot yet
         * see the preferences.
         */
        private AppNotificationManager injectAppNotificationManager(AppNotificationManager manager) {
            melbenex.app.recoveryfilez.utils.AppNotificationManager_MembersInjector.injectPreferences(manager,
                    (AppPreferences) appPreferencesProvider.get());
            return manager;
        }

        /**
         * Sets four fields on the application object. The first line creates AppPreferences if
         * needed; the FileLoaderManager line then reuses it and builds the file stack (repository,
         * DAO, database, mappers), so the first caller of injectApp pays for that chain. The
         * notification manager line may build the remote config chain too.
         */
        private MainApp injectMainApp2(MainApp mainApp) {
            MainAppMembersInjector.setAppPreferences(mainApp, (AppPreferences) appPreferencesProvider.get());
            MainAppMembersInjector.setFileLoaderManager(mainApp, (FileLoaderManager) fileLoaderManagerProvider.get());
            // The value passed to setAppTracker is the billing data source from id 26, cast to
            // billing.BillingManager.
            MainAppMembersInjector.setAppTracker(mainApp, (billing.BillingManager) billingDataSourceProvider.get());
            MainAppMembersInjector.setNotificationManager(mainApp,
                    (AppNotificationManager) appNotificationManagerProvider.get());
            return mainApp;
        }

        /**
         * Both broadcast receivers get the same notification manager singleton that the
         * application object and each NotificationWorker receive, so all of them act on one shared
         * manager.
         */
        private NotificationReceiver injectNotificationReceiver2(NotificationReceiver notificationReceiver) {
            melbenex.app.recoveryfilez.utils.NotificationReceiver_MembersInjector.injectManager(notificationReceiver,
                    (AppNotificationManager) appNotificationManagerProvider.get());
            return notificationReceiver;
        }

        /**
         * Same as injectNotificationReceiver2, for RebootReceiver.
         */
        private RebootReceiver injectRebootReceiver2(RebootReceiver rebootReceiver) {
            melbenex.app.recoveryfilez.utils.RebootReceiver_MembersInjector.injectManager(rebootReceiver,
                    (AppNotificationManager) appNotificationManagerProvider.get());
            return rebootReceiver;
        }

        /**
         * The public entry points only forward to the private injectors; those return the
         * instance, while these overrides return nothing.
         */
        @Override
        public void injectRebootReceiver(RebootReceiver rebootReceiver) {
            injectRebootReceiver2(rebootReceiver);
        }

        @Override
        public void injectApp(MainApp mainApp) {
            injectMainApp2(mainApp);
        }

        /**
         * An empty set leaves Hilt's fragment getContext behavior at its default.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public void injectNotificationReceiver(NotificationReceiver notificationReceiver) {
            injectNotificationReceiver2(notificationReceiver);
        }

        /**
         * Wraps the one-entry worker map, so only NotificationWorker has a factory registered
         * here.
         */
        @Override
        public androidx.hilt.work.HiltWorkerFactory getWorkerFactory() {
            return androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
        }

        /**
         * Each call returns a fresh builder tied to this component; each build() on such a builder
         * makes a separate retained component with its own lifecycle object.
         */
        @Override
        public ServiceComponent.ServiceComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(appComponent);
        }

        /**
         * Not cached: every call returns a new repository over the cached file DAO and mappers,
         * with a new DefaultDispatcherProvider. FileLoaderManager, MainSharedViewModel and
         * PdfViewerViewModel therefore each hold a different repository object, all backed by the
         * same DAO.
         */
        FileRepositoryImpl fileRepositoryImpl() {
            return new FileRepositoryImpl((filestore.FileDao) documentProvider.get(),
                    (melbenex.app.recoveryfilez.mapper.FileDataToEntityMapper) fileDataToEntityMapperProvider.get(),
                    (melbenex.app.recoveryfilez.mapper.FileEntityToDataMapper) fileEntityToDataMapperProvider.get(), new melbenex.app.recoveryfilez.util.DefaultDispatcherProvider());
        }

        /**
         * One entry, keyed by the worker's fully qualified class name; the value is the caching
         * provider of the assisted factory, not the factory itself. A change to the worker's class
         * name or package must be mirrored in this string or the worker loses its factory.
         */
        Map workerFactoryMap() {
            return ImmutableMap.of("melbenex.app.recoveryfilez.utils.NotificationWorker",
                    notificationWorkerFactoryProvider);
        }

        /**
         * New repository on every call over the cached scan folder DAO; ScanEditViewModel and
         * ScannerSharedViewModel each receive their own.
         */
        ScanFolderRepositoryImpl scanFolderRepositoryImpl() {
            return new ScanFolderRepositoryImpl((melbenex.app.recoveryfilez.local.scanfolder.ScanFolderDao) scanFolderDaoProvider.get(),
                    new melbenex.app.recoveryfilez.util.DefaultDispatcherProvider());
        }

        /**
         * New repository on every call over the cached scan image DAO; ScanEditViewModel,
         * ScanPreviewViewModel and ScanSortViewModel each receive their own.
         */
        ScanImageRepositoryImpl scanImageRepositoryImpl() {
            return new ScanImageRepositoryImpl((ScanImageDao) scanImageDaoProvider.get(),
                    new melbenex.app.recoveryfilez.util.DefaultDispatcherProvider());
        }

        /**
         * One provider class for all application-level bindings, chosen by id. It reads the
         * component's fields only inside get(), so providers may depend on each other no matter in
         * which order they were assigned, and nothing is built before its first request.
         */
        private static final class SwitchingProvider implements dagger.internal.Provider {
            private final AppComponentImpl appComponent;

            /**
             * Fixed at construction and used only to choose the case in get(); an id with no case
             * falls through to the default branch.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, int id) {
                this.appComponent = appComponent;
                this.id = id;
            }

            /**
             * Used by the anonymous factory in case 0, where SwitchingProvider.this names the
             * enclosing provider, to reach the component at the time a worker is created.
             */
            static AppComponentImpl appComponentOf(SwitchingProvider provider) {
                return provider.appComponent;
            }

            @Override
            public Object get() {
                // Each case builds one object and returns it without caching; caching comes only
                // from the DoubleCheck or SingleCheck wrapper that holds this provider.
                switch (id) {
                    case 0:
                        // Returns a factory, not a worker. Each create() call makes a new
                        // NotificationWorker and reads the notification manager provider at that
                        // moment, so the manager is built on the first worker creation if nothing
                        // asked for it earlier.
                        return new androidx.hilt.work.WorkerAssistedFactory() {
                            @Override
                            public NotificationWorker create(Context context, WorkerParameters params) {
                                return new NotificationWorker(context, params,
                                        (AppNotificationManager) SwitchingProvider.appComponentOf(SwitchingProvider.this)
                                                .appNotificationManagerProvider.get());
                            }
                        };
                    case 1:
                        // Arguments are evaluated first, so the Context and the remote config
                        // repository chain exist before the factory call, and preference injection
                        // follows it. The combined result is what DoubleCheck caches.
                        return AppComponentImpl.injectAppNotificationManagerOf(appComponent,
                                melbenex.app.recoveryfilez.utils.NotificationManagerFactory.createNotificationManager(
                                        ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.hiltModuleOf(appComponent)),
                                        (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get()));
                    case 2:
                        // The repository reads every setting through the remote config service.
                        return new RemoteConfigRepositoryImpl(
                                (RemoteConfigService) appComponent.remoteConfigServiceProvider.get());
                    // No dependencies; the cached instance is shared through the AnalyticsManager
                    // type.
                    case 3:
                        return new AnalyticsManagerImpl();
                    // Takes the Context from the context module, not the Application.
                    case 4:
                        return new AppPreferences(
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.hiltModuleOf(appComponent)));
                    // Moshi comes from its own cached provider (id 20) rather than being made
                    // here, so any other reader of moshiProvider would see the same instance.
                    case 19:
                        return new RemoteConfigService((com.squareup.moshi.Moshi) appComponent.moshiProvider.get());
                    // Delegates to MoshiModule_ProvideMoshiFactory with the component's AppModule.
                    case 20:
                        return app.di.MoshiModule_ProvideMoshiFactory.provideMoshi(AppComponentImpl.appModuleOf(appComponent));
                    // appComponent.fileRepositoryImpl() runs once per component here, since
                    // DoubleCheck builds the manager only once; the new DefaultDispatcherProvider
                    // is owned by this manager alone.
                    case 21:
                        return new FileLoaderManager(
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.hiltModuleOf(appComponent)),
                                (AppPreferences) appComponent.appPreferencesProvider.get(), appComponent.fileRepositoryImpl(),
                                new melbenex.app.recoveryfilez.util.DefaultDispatcherProvider());
                    // The file DAO is produced by DocumentDaoFactory from the data module and the
                    // shared database.
                    case 22:
                        return app.di.DocumentDaoFactory.provideDocumentDao(AppComponentImpl.dataModuleOf(appComponent),
                                (PdfLocalDatabase) appComponent.pdfLocalDatabaseProvider.get());
                    // Built through DatabaseProvidesFactory with the Context. Every DAO case asks
                    // for it, so the first DAO request of any kind creates it.
                    case 23:
                        return app.di.DatabaseProvidesFactory.provideDatabase(AppComponentImpl.dataModuleOf(appComponent),
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.hiltModuleOf(appComponent)));
                    case 24:
                        // Both mappers take no arguments.
                        return new melbenex.app.recoveryfilez.mapper.FileDataToEntityMapper();
                    case 25:
                        return new melbenex.app.recoveryfilez.mapper.FileEntityToDataMapper();
                    case 26:
                        // Takes the Application rather than the Context, plus AppPreferences; this
                        // object is what every billing.BillingManager field and argument in this
                        // graph receives.
                        return new BillingDataSource(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.hiltModuleOf(appComponent)),
                                (AppPreferences) appComponent.appPreferencesProvider.get());
                    case 27:
                        // Takes the Context, the remote config repository and AppPreferences; the
                        // instance is handed out as ads.AdsManager.
                        return new AdmobManager(
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.hiltModuleOf(appComponent)),
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                (AppPreferences) appComponent.appPreferencesProvider.get());
                    case 28:
                        // No arguments.
                        return new executors.AppExecutors();
                    case 29:
                        // Takes four dependencies; the ads manager argument is the cached
                        // AdmobManager from id 27, so this manager and the activities hold the
                        // same ads manager.
                        return new AppOpenAdManager(
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.hiltModuleOf(appComponent)),
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                (ads.AdsManager) appComponent.admobManagerProvider.get(),
                                (AppPreferences) appComponent.appPreferencesProvider.get());
                    case 30:
                        // Only the Context.
                        return new NetworkConnectionManager(
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.hiltModuleOf(appComponent)));
                    case 31:
                        return new PdfEventManager();
                    case 32:
                        // The scan folder DAO comes from SecondaryDaoFactory over the shared
                        // database.
                        return app.di.SecondaryDaoFactory.provideSecondaryDao(AppComponentImpl.dataModuleOf(appComponent),
                                (PdfLocalDatabase) appComponent.pdfLocalDatabaseProvider.get());
                    case 33:
                        // The scan image DAO comes from ScanImageDaoFactory over the same
                        // database.
                        return app.di.ScanImageDaoFactory.provideScanImageDao(AppComponentImpl.dataModuleOf(appComponent),
                                (PdfLocalDatabase) appComponent.pdfLocalDatabaseProvider.get());
                    default:
                        // Reached only for an id without a case, for example any id from 5 to 18;
                        // no provider field in this component is created with those ids.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Retained component between the application component and the activity components. It owns
     * only the retained lifecycle object and passes the application component down, so activities
     * and view models still reach the shared services.
     */
    private static final class ActivityRetainedComponentImpl extends ServiceComponent {
        /**
         * Wrapped in DoubleCheck, so exactly one lifecycle object exists per retained component.
         */
        dagger.internal.Provider provideActivityRetainedLifecycleProvider;

        /**
         * Handed to the activity builder and to SwitchingProvider so children can refer back to
         * this component.
         */
        private final ActivityRetainedComponentImpl activityRetainedComponent = this;

        private final AppComponentImpl appComponent;

        /**
         * Stores the parent before calling initialize, because initialize builds its provider from
         * this field; reversing the two lines would give the provider a null parent.
         */
        ActivityRetainedComponentImpl(AppComponentImpl appComponent, SavedStateHandleHolder savedStateHandleHolder) {
            this.appComponent = appComponent;
            initialize(savedStateHandleHolder);
        }

        /**
         * Creates only the lazy provider; no lifecycle object exists until
         * getActivityRetainedLifecycle is first called.
         */
        private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
            this.provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(
                    new ActivityRetainedComponentImpl.SwitchingProvider(appComponent, activityRetainedComponent, 0));
        }

        /**
         * Each call returns a new builder; every activity component built from it shares this
         * retained component and therefore the same lifecycle object.
         */
        @Override
        public ActivityComponent.ActivityComponentBuilder activityComponentBuilder() {
            return new DaggerAppComponent.ActivityComponentBuilder(appComponent, activityRetainedComponent);
        }

        /**
         * Returns the same lifecycle on every call for this retained component, cast from the
         * untyped provider.
         */
        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (dagger.hilt.android.ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Has a single binding, so the id only serves as a guard.
         */
        private static final class SwitchingProvider implements dagger.internal.Provider {
            private final AppComponentImpl appComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                    int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // Only id 0 is valid; any other id throws AssertionError carrying that id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Runs once per retained component, because the enclosing DoubleCheck caches its
                // result.
                return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
                        .provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Short-lived component made for one view model request. Its providers are plain
     * SwitchingProviders with no caching wrapper, so every get() builds a new view model, while
     * the shared services passed into it still come from the application component's cached
     * providers.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponent {
        dagger.internal.Provider baseInAppPurchaseViewModelProvider;

        dagger.internal.Provider chooseImageViewModelProvider;

        dagger.internal.Provider feedbackViewModelProvider;

        dagger.internal.Provider filesViewModelProvider;

        dagger.internal.Provider homeViewModelProvider;

        dagger.internal.Provider imageToPdfHostViewModelProvider;

        dagger.internal.Provider inAppPurchaseViewModelProvider;

        dagger.internal.Provider lockViewModelProvider;

        dagger.internal.Provider mainHostViewModelProvider;

        dagger.internal.Provider mainPagerViewModelProvider;

        dagger.internal.Provider mainSharedViewModelProvider;

        dagger.internal.Provider mergeHostViewModelProvider;

        dagger.internal.Provider pdfViewerViewModelProvider;

        dagger.internal.Provider scanCropViewModelProvider;

        dagger.internal.Provider scanEditViewModelProvider;

        dagger.internal.Provider scanHostViewModelProvider;

        dagger.internal.Provider scanPreviewViewModelProvider;

        dagger.internal.Provider scanSortViewModelProvider;

        dagger.internal.Provider scannerHostViewModelProvider;

        dagger.internal.Provider scannerSharedViewModelProvider;

        dagger.internal.Provider searchViewModelProvider;

        dagger.internal.Provider splashViewModelProvider;

        dagger.internal.Provider splitHostViewModelProvider;

        dagger.internal.Provider sharedToolsViewModelProvider;

        dagger.internal.Provider unlockViewModelProvider;

        /**
         * Handed to every SwitchingProvider so cases can reach this component's SavedStateHandle
         * and createFileUtils.
         */
        private final ViewModelComponentImpl viewModelComponent = this;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * The handle given to this component's builder; every view model case that takes a
         * SavedStateHandle receives this same object.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Stores the parents and the handle before the two initialize calls, because the providers
         * are created from these fields, not from the parameters; reversing the order would hand
         * null parents to every provider.
         */
        ViewModelComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.savedStateHandle = savedStateHandle;
            initialize(savedStateHandle, viewModelLifecycle);
            initialize2(savedStateHandle, viewModelLifecycle);
        }

        /**
         * Static accessor that the SwitchingProvider cases use to fetch the handle.
         */
        static SavedStateHandle savedStateHandleOf(ViewModelComponentImpl component) {
            return component.savedStateHandle;
        }

        /**
         * Assigns 24 providers without caching. Id 6 is not used and the in-app purchase provider
         * takes id 7, so from that point on an id no longer equals the field's position.
         */
        private void initialize(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.baseInAppPurchaseViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 0);
            this.chooseImageViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 1);
            this.feedbackViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 2);
            this.filesViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 3);
            this.homeViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 4);
            this.imageToPdfHostViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 5);
            this.inAppPurchaseViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 7);
            this.lockViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 8);
            this.mainHostViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 9);
            this.mainPagerViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 10);
            this.mainSharedViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 11);
            this.mergeHostViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 12);
            this.pdfViewerViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 13);
            this.scanCropViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 14);
            this.scanEditViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 15);
            this.scanHostViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 16);
            this.scanPreviewViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 17);
            this.scanSortViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 18);
            this.scannerHostViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 19);
            this.scannerSharedViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 20);
            this.searchViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 21);
            this.splashViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 22);
            this.splitHostViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 23);
            this.sharedToolsViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 24);
        }

        /**
         * Holds the last of the 25 providers. It must run too, or the unlock entry in the map
         * would hold a null provider.
         */
        private void initialize2(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.unlockViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 25);
        }

        /**
         * Wraps the name-keyed map with LazyClassKeyMap so the view model factory can look
         * providers up by class. buildOrThrow throws IllegalArgumentException when two key holders
         * give the same name, and then this whole map cannot be built, so a duplicate affects
         * every view model, not just the two involved.
         */
        @Override
        public Map getHiltViewModelMap() {
            // This map must carry the same 25 keys as getViewModelKeys in the activity component.
            // A view model listed in only one of them cannot be created through the Hilt factory.
            // The expected size of 25 matches the number of entries.
            return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(25)
                    .put(melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModelNameLookup.viewModelClassName,
                            baseInAppPurchaseViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageViewModelKeys.viewModelClassKey,
                            chooseImageViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackClassNames.CLASS_NAME,
                            feedbackViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.files.FilesClassNames.CLASS_NAME,
                            filesViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragmentNameHolder.homeFragmentClassName,
                            homeViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModelKey.lazyClassKeyName, imageToPdfHostViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseViewModelClassNames.viewModelClassName,
                            inAppPurchaseViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.tools.lockflow.LockViewModelKey.lazyClassKeyName, lockViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModelKey.viewModelClassName,
                            mainHostViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerFragmentNameHolder.mainPagerFragmentClassName,
                            mainPagerViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.main.MainSharedViewModelKey.lazyClassKeyName, mainSharedViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModelKey.lazyClassKeyName, mergeHostViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.pdfview.PdfViewerViewModelClassNameHolder.viewModelClassName,
                            pdfViewerViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.scanner.crop.ScanCropViewModelKey.className,
                            scanCropViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.scanner.edit.ScanEditViewModelKey.scanEditViewModelName,
                            scanEditViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.tools.scanflow.ScanHostViewModelKey.lazyClassKeyName, scanHostViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewViewModelKey.scanPreviewViewModelName,
                            scanPreviewViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortViewModelNameHolder.viewModelClassName,
                            scanSortViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModelKey.lazyClassKeyName, scannerHostViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModelKey.lazyClassKeyName, scannerSharedViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.search.SearchRouteName.routeName,
                            searchViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.splash.SplashViewModelKeys.viewModelClassName,
                            splashViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModelKey.lazyClassKeyName, splitHostViewModelProvider)
                    .put(melbenex.app.recoveryfilez.features.tools.SharedToolsViewModelKey.lazyClassKeyName, sharedToolsViewModelProvider)
                    .put(unlock.di.UnlockClassNames.className, unlockViewModelProvider).buildOrThrow());
        }

        /**
         * Empty, so no view model here is registered for assisted creation; every one goes through
         * getHiltViewModelMap.
         */
        @Override
        public Map getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Returns a new FilterProcessor over the Context on each call; only the ScanEdit case
         * calls it, so each ScanEditViewModel gets its own processor.
         */
        melbenex.app.recoveryfilez.utils.FilterProcessor createFileUtils() {
            return new melbenex.app.recoveryfilez.utils.FilterProcessor(
                    ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.hiltModuleOf(appComponent)));
        }

        /**
         * Dispatches on id like the application-level provider, but also holds this view model
         * component so cases can read its SavedStateHandle and call createFileUtils.
         */
        private static final class SwitchingProvider implements dagger.internal.Provider {
            private final AppComponentImpl appComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            /**
             * The component whose SavedStateHandle the cases pass on; it is the one that created
             * this provider, so the handle always belongs to the view model being built.
             */
            private final ViewModelComponentImpl viewModelComponent;

            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                    ViewModelComponentImpl viewModelComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // Each case returns a new view model; nothing here caches, so two get() calls on
                // one provider yield two separate objects.
                switch (id) {
                    case 0:
                        // Case 0 takes the Application, the billing data source cast to
                        // billing.BillingManager, and AppPreferences.
                        return new BaseInAppPurchaseViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.hiltModuleOf(appComponent)),
                                (billing.BillingManager) appComponent.billingDataSourceProvider.get(),
                                (AppPreferences) appComponent.appPreferencesProvider.get());
                    case 1:
                        // Only AppPreferences.
                        return new ChooseImageViewModel((AppPreferences) appComponent.appPreferencesProvider.get());
                    case 2:
                        // Only the Application.
                        return new melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.hiltModuleOf(appComponent)));
                    case 3:
                        // Cases 3 and 4 take no arguments, so these view models receive nothing
                        // from the graph.
                        return new melbenex.app.recoveryfilez.features.main.mainflow.files.FilesViewModel();
                    case 4:
                        return new melbenex.app.recoveryfilez.features.main.mainflow.home.HomeViewModel();
                    case 5:
                        // Reads this component's SavedStateHandle along with the remote config
                        // repository and FileLoaderManager; asking for FileLoaderManager builds
                        // the file stack if nothing has requested it yet.
                        return new ImageToPdfHostViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
                    case 7:
                        // Case 7 takes the same three inputs as case 0 in a different order:
                        // Application, AppPreferences, then the billing data source.
                        return new InAppPurchaseViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.hiltModuleOf(appComponent)),
                                (AppPreferences) appComponent.appPreferencesProvider.get(),
                                (billing.BillingManager) appComponent.billingDataSourceProvider.get());
                    case 8:
                        // The remote config repository and the handle only.
                        return new melbenex.app.recoveryfilez.features.tools.lockflow.LockViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 9:
                        // Same pair of inputs as case 8.
                        return new MainHostViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 10:
                        // No arguments.
                        return new melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerViewModel();
                    case 11:
                        // Case 11 takes the most inputs, eight. It gets a fresh FileRepositoryImpl
                        // built just for this view model, while the FileLoaderManager it also
                        // receives holds a different repository over the same DAO.
                        return new MainSharedViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.hiltModuleOf(appComponent)),
                                appComponent.fileRepositoryImpl(),
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (AppPreferences) appComponent.appPreferencesProvider.get(),
                                (AnalyticsManager) appComponent.analyticsManagerImplProvider.get(),
                                (FileLoaderManager) appComponent.fileLoaderManagerProvider.get(),
                                (billing.BillingManager) appComponent.billingDataSourceProvider.get());
                    case 12:
                        // Same three inputs as cases 5 and 23: remote config, the handle and
                        // FileLoaderManager.
                        return new MergeHostViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
                    case 13:
                        // A fresh FileRepositoryImpl plus the shared FileLoaderManager.
                        return new PdfViewerViewModel(appComponent.fileRepositoryImpl(),
                                (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
                    case 14:
                        // Only a new DefaultDispatcherProvider; no shared service is involved.
                        return new ScanCropViewModel(new melbenex.app.recoveryfilez.util.DefaultDispatcherProvider());
                    case 15:
                        // Builds a new FilterProcessor and two new scan repositories for this view
                        // model; both repositories read the cached scan DAOs, so all scan edit
                        // view models see the same stored data.
                        return new ScanEditViewModel(viewModelComponent.createFileUtils(),
                                appComponent.scanFolderRepositoryImpl(), appComponent.scanImageRepositoryImpl(),
                                new melbenex.app.recoveryfilez.util.DefaultDispatcherProvider());
                    case 16:
                        // Remote config and the handle, like cases 8, 9, 19 and 25.
                        return new melbenex.app.recoveryfilez.features.tools.scanflow.ScanHostViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 17:
                        // The scan image repository is new for this view model; FileLoaderManager
                        // and the billing data source are the shared singletons.
                        return new ScanPreviewViewModel(new melbenex.app.recoveryfilez.util.DefaultDispatcherProvider(),
                                appComponent.scanImageRepositoryImpl(),
                                (FileLoaderManager) appComponent.fileLoaderManagerProvider.get(),
                                (billing.BillingManager) appComponent.billingDataSourceProvider.get());
                    case 18:
                        // Only a new scan image repository.
                        return new ScanSortViewModel(appComponent.scanImageRepositoryImpl());
                    case 19:
                        return new ScannerHostViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    case 20:
                        // Takes the handle plus a new dispatcher provider and a new scan folder
                        // repository, along with the shared remote config repository.
                        return new ScannerSharedViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                new melbenex.app.recoveryfilez.util.DefaultDispatcherProvider(), appComponent.scanFolderRepositoryImpl());
                    case 21:
                        // AppPreferences and the analytics singleton.
                        return new melbenex.app.recoveryfilez.features.main.mainflow.search.SearchViewModel(
                                (AppPreferences) appComponent.appPreferencesProvider.get(),
                                (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
                    case 22:
                        // Only AppPreferences, like case 1.
                        return new SplashViewModel((AppPreferences) appComponent.appPreferencesProvider.get());
                    case 23:
                        // Remote config, the handle and FileLoaderManager.
                        return new SplitHostViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
                    case 24:
                        // Remote config, the handle and AppPreferences.
                        return new melbenex.app.recoveryfilez.features.tools.SharedToolsViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent),
                                (AppPreferences) appComponent.appPreferencesProvider.get());
                    case 25:
                        // Remote config and the handle only.
                        return new melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockViewModel(
                                (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                                ViewModelComponentImpl.savedStateHandleOf(viewModelComponent));
                    default:
                        // Id 6, or any id above 25, lands here; no provider in this component is
                        // created with those ids.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-activity component. It stores its parents, sets fields on each supported activity type
     * from the application component's cached services, and hands out the view model factory
     * inputs and fragment component builders.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        /**
         * Passed to fragment builders so each fragment component can send
         * getHiltInternalFactoryFactory back to this activity component.
         */
        private final ActivityComponentImpl activityComponent = this;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Keeps the two parents; every injector below reads its services through appComponent.
         */
        ActivityComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Runs the six BaseInAppPurchaseActivity setters and nothing else. InAppPurchaseV2Activity
         * gets the same six; V3 and V4 each add one more field after them.
         */
        private InAppPurchaseV5Activity injectInAppPurchaseV5Activity2(InAppPurchaseV5Activity instance) {
            BaseInAppPurchaseActivityMembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppOpenAdManager(instance, (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            return instance;
        }

        /**
         * Sets four fields through IntroductionActivityMembersInjector with, in order, the ads
         * manager, the analytics singleton, the remote config repository and AppPreferences.
         */
        private IntroductionActivity injectIntroductionActivity2(IntroductionActivity instance) {
            melbenex.app.recoveryfilez.features.introduction.IntroductionActivityMembersInjector.injectBillingManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.app.recoveryfilez.features.introduction.IntroductionActivityMembersInjector.injectAdManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.app.recoveryfilez.features.introduction.IntroductionActivityMembersInjector.injectConnectivityHelper(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.introduction.IntroductionActivityMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            return instance;
        }

        /**
         * Runs the three BaseActivity setters first, then three MainActivity ones. The
         * FileLoaderManager get may build the whole file stack if this is its first use, and the
         * app open ad manager get may build the ads manager.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            BaseActivityMembersInjector.injectPreferences(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            BaseActivityMembersInjector.injectAnalytics(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            BaseActivityMembersInjector.injectNetworkManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.app.recoveryfilez.features.main.MainActivity_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.main.MainActivity_MembersInjector.injectAppOpenAdManager(instance, (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get());
            melbenex.app.recoveryfilez.features.main.MainActivity_MembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Six fields, including the PdfEventManager singleton that the PDF viewer and the main
         * pager fragment also receive.
         */
        private OfficeReaderActivity injectOfficeReaderActivity2(OfficeReaderActivity instance) {
            melbenex.app.recoveryfilez.features.officereader.OfficeReaderMembersInjector.injectAnalyticsTracker(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.app.recoveryfilez.features.officereader.OfficeReaderMembersInjector.injectPdfEventManager(instance, (PdfEventManager) appComponent.pdfEventManagerProvider.get());
            melbenex.app.recoveryfilez.features.officereader.OfficeReaderMembersInjector.injectViewModelFactory(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.app.recoveryfilez.features.officereader.OfficeReaderMembersInjector.injectFeatureFlags(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.officereader.OfficeReaderMembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.app.recoveryfilez.features.officereader.OfficeReaderMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            return instance;
        }

        /**
         * Nine setters. All but one take cached singletons; PdfEditManager is created new on each
         * call, so every viewer instance gets its own edit manager.
         */
        private PdfViewerActivity injectPdfViewerActivity2(PdfViewerActivity instance) {
            melbenex.app.recoveryfilez.features.pdfview.PdfViewerMembersInjector.injectAnalyticsTracker(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.app.recoveryfilez.features.pdfview.PdfViewerMembersInjector.injectAppOpenAdManager(instance, (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get());
            melbenex.app.recoveryfilez.features.pdfview.PdfViewerMembersInjector.injectPdfEventManager(instance, (PdfEventManager) appComponent.pdfEventManagerProvider.get());
            melbenex.app.recoveryfilez.features.pdfview.PdfViewerMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.pdfview.PdfViewerMembersInjector.injectViewModelFactory(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.app.recoveryfilez.features.pdfview.PdfViewerMembersInjector.injectFeatureFlags(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.pdfview.PdfViewerMembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.app.recoveryfilez.features.pdfview.PdfViewerMembersInjector.injectPdfEditManager(instance, new PdfEditManager());
            melbenex.app.recoveryfilez.features.pdfview.PdfViewerMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Only the three BaseActivity setters, the same ones that MainActivity and ToolsActivity
         * start with.
         */
        private ScannerActivity injectScannerActivity2(ScannerActivity instance) {
            BaseActivityMembersInjector.injectPreferences(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            BaseActivityMembersInjector.injectAnalytics(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            BaseActivityMembersInjector.injectNetworkManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            return instance;
        }

        /**
         * Six fields from cached services. Asking for the app open ad manager here may create it
         * and, through it, the ads manager and the remote config repository.
         */
        private melbenex.app.recoveryfilez.features.splash.SplashActivity injectSplashActivity2(
                melbenex.app.recoveryfilez.features.splash.SplashActivity instance) {
            melbenex.app.recoveryfilez.features.splash.SplashActivity_MembersInjector.injectTaskRunner(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.app.recoveryfilez.features.splash.SplashActivity_MembersInjector.injectAppOpenAdManager(instance, (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get());
            melbenex.app.recoveryfilez.features.splash.SplashActivity_MembersInjector.injectNavigator(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.splash.SplashActivity_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.splash.SplashActivity_MembersInjector.injectAnalytics(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.app.recoveryfilez.features.splash.SplashActivity_MembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Five fields, including AppExecutors (id 28). UninstallActivity receives the same five
         * services in a different call order.
         */
        private StillUninstallActivity injectStillUninstallActivity2(StillUninstallActivity instance) {
            melbenex.app.recoveryfilez.features.uninstall.StillUninstallActivity_MembersInjector.injectLogger(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.app.recoveryfilez.features.uninstall.StillUninstallActivity_MembersInjector.injectTaskRunner(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.uninstall.StillUninstallActivity_MembersInjector.injectFileManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.app.recoveryfilez.features.uninstall.StillUninstallActivity_MembersInjector.injectPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.uninstall.StillUninstallActivity_MembersInjector.injectNavigator(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * The three BaseActivity setters plus the remote config repository.
         */
        private ToolsActivity injectToolsActivity2(ToolsActivity instance) {
            BaseActivityMembersInjector.injectPreferences(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            BaseActivityMembersInjector.injectAnalytics(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            BaseActivityMembersInjector.injectNetworkManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.app.recoveryfilez.features.tools.ToolsActivity_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * Same five services as StillUninstallActivity; the setters run in another order, but each
         * reads a cached singleton, so the fields end up the same.
         */
        private UninstallActivity injectUninstallActivity2(UninstallActivity instance) {
            melbenex.app.recoveryfilez.features.uninstall.UninstallActivity_MembersInjector.injectLogger(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.app.recoveryfilez.features.uninstall.UninstallActivity_MembersInjector.injectNavigator(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.uninstall.UninstallActivity_MembersInjector.injectTaskRunner(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.uninstall.UninstallActivity_MembersInjector.injectFileManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.app.recoveryfilez.features.uninstall.UninstallActivity_MembersInjector.injectPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            return instance;
        }

        /**
         * Used when a BaseInAppPurchaseActivity is injected through its own entry point; sets only
         * the six shared fields.
         */
        private BaseInAppPurchaseActivity injectBaseInAppPurchaseActivity2(BaseInAppPurchaseActivity instance) {
            BaseInAppPurchaseActivityMembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppOpenAdManager(instance, (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            return instance;
        }

        /**
         * Five fields through ChangeLanguageActivityInjector: the ads manager, remote config,
         * AppExecutors, analytics and AppPreferences.
         */
        private ChangeLanguageActivity injectChangeLanguageActivity2(ChangeLanguageActivity instance) {
            melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivityInjector.injectLanguageRepository(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivityInjector.injectNavigator(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivityInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivityInjector.injectAppSession(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivityInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            return instance;
        }

        /**
         * Uses its own injector class instead of BaseInAppPurchaseActivityMembersInjector, though
         * the six services it passes are the same set the base injector receives.
         */
        private InAppPurchaseActivity injectInAppPurchaseActivity2(InAppPurchaseActivity instance) {
            melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivityMembersInjector.injectConnectivityHelper(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivityMembersInjector.injectAdManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivityMembersInjector.injectAppOpenAdManager(instance, (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get());
            melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivityMembersInjector.injectBillingManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivityMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivityMembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private InAppPurchaseV2Activity injectInAppPurchaseV2Activity2(InAppPurchaseV2Activity instance) {
            BaseInAppPurchaseActivityMembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppOpenAdManager(instance, (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            return instance;
        }

        /**
         * The six base setters, then the notification manager singleton.
         */
        private InAppPurchaseV3Activity injectInAppPurchaseV3Activity2(InAppPurchaseV3Activity instance) {
            BaseInAppPurchaseActivityMembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppOpenAdManager(instance, (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.app.recoveryfilez.features.inapp.v3.InAppPurchaseV3Activity_MembersInjector.injectAppNotificationManager(instance, (AppNotificationManager) appComponent.appNotificationManagerProvider.get());
            return instance;
        }

        /**
         * The six base setters, then AppExecutors.
         */
        private InAppPurchaseV4Activity injectInAppPurchaseV4Activity2(InAppPurchaseV4Activity instance) {
            BaseInAppPurchaseActivityMembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppOpenAdManager(instance, (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            BaseInAppPurchaseActivityMembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.app.recoveryfilez.features.inapp.v4.InAppPurchaseV4ActivityMembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Pairs the view model key map with a new ViewModelComponentBuilder over this activity's
         * parents. Each call rebuilds the key map and makes a new builder, so every view model
         * component shares the application and retained components but has its own handle and
         * lifecycle.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
                    .newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
        }

        /**
         * Empty body, so this activity type receives no fields from this component.
         */
        @Override
        public void injectGuidelineGrantPermissionActivity(GuidelineGrantPermissionActivity guidelineGrantPermissionActivity) {
        }

        /**
         * The public inject methods from here on only forward to the private injectors above.
         */
        @Override
        public void injectActivity(InAppPurchaseV4Activity inAppPurchaseV4Activity) {
            injectInAppPurchaseV4Activity2(inAppPurchaseV4Activity);
        }

        @Override
        public void inject(OfficeReaderActivity officeReaderActivity) {
            injectOfficeReaderActivity2(officeReaderActivity);
        }

        @Override
        public void inject(StillUninstallActivity stillUninstallActivity) {
            injectStillUninstallActivity2(stillUninstallActivity);
        }

        @Override
        public void inject(ToolsActivity toolsActivity) {
            injectToolsActivity2(toolsActivity);
        }

        @Override
        public void inject(PdfViewerActivity pdfViewerActivity) {
            injectPdfViewerActivity2(pdfViewerActivity);
        }

        @Override
        public void inject(ScannerActivity scannerActivity) {
            injectScannerActivity2(scannerActivity);
        }

        @Override
        public void inject(melbenex.app.recoveryfilez.features.splash.SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        @Override
        public void injectActivity(InAppPurchaseActivity inAppPurchaseActivity) {
            injectInAppPurchaseActivity2(inAppPurchaseActivity);
        }

        @Override
        public void injectActivity(InAppPurchaseV3Activity inAppPurchaseV3Activity) {
            injectInAppPurchaseV3Activity2(inAppPurchaseV3Activity);
        }

        @Override
        public void injectActivity(InAppPurchaseV5Activity inAppPurchaseV5Activity) {
            injectInAppPurchaseV5Activity2(inAppPurchaseV5Activity);
        }

        @Override
        public void injectActivity(InAppPurchaseV2Activity inAppPurchaseV2Activity) {
            injectInAppPurchaseV2Activity2(inAppPurchaseV2Activity);
        }

        @Override
        public void inject(ChangeLanguageActivity changeLanguageActivity) {
            injectChangeLanguageActivity2(changeLanguageActivity);
        }

        @Override
        public void inject(UninstallActivity uninstallActivity) {
            injectUninstallActivity2(uninstallActivity);
        }

        @Override
        public void injectActivity(IntroductionActivity introductionActivity) {
            injectIntroductionActivity2(introductionActivity);
        }

        /**
         * Entry point for the base in-app purchase type; it sets the same six fields as the
         * subclass injectors without any subclass extras.
         */
        @Override
        public void injectBaseInAppPurchaseActivity(BaseInAppPurchaseActivity baseInAppPurchaseActivity) {
            injectBaseInAppPurchaseActivity2(baseInAppPurchaseActivity);
        }

        /**
         * New builder per call; every fragment component made from it shares this activity
         * component and its parents.
         */
        @Override
        public FragmentComponent.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent);
        }

        /**
         * Forwards to injectMainActivity2, which sets the BaseActivity fields first and the
         * MainActivity fields after them.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        /**
         * Builds the key map that the view model factory receives with the builder. Each value
         * comes from calling the named module method, so those methods run on every call of this
         * method. buildOrThrow throws IllegalArgumentException if two holders yield the same name.
         */
        public Map getViewModelKeys() {
            return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(25)
                    .put(melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModelNameCopy.viewModelClassName,
                            melbenex.app.recoveryfilez.features.inapp.InAppModule.isInAppEnabled())
                    .put(melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageViewModelNames.viewModelClassName,
                            melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageModule.provideChooseImageFlag())
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackClassNamesAlt.CLASS_NAME,
                            melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackModule.provideFeedbackEnabled())
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.files.FilesClassNamesAlt.CLASS_NAME,
                            melbenex.app.recoveryfilez.features.main.mainflow.files.FilesModule.provideFilesEnabled())
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.home.HomeRouteNameHolder.homeRouteClassName,
                            melbenex.app.recoveryfilez.features.main.mainflow.home.HomeModule.provideEnabled())
                    .put(melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModelKey.lazyClassKeyName, melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModelKeyModule.provide())
                    .put(melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseViewModelNames.viewModelClassName,
                            melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseModule.provideBillingEnabled())
                    .put(melbenex.app.recoveryfilez.features.tools.lockflow.LockViewModelKey.lazyClassKeyName, melbenex.app.recoveryfilez.features.tools.lockflow.LockViewModelKeyModule.provide())
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModelTag.viewModelClassName,
                            melbenex.app.recoveryfilez.features.main.mainflow.MainHostModule.provideTrueFlag())
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerRouteNameHolder.mainPagerRouteClassName,
                            melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerModule.provideEnabled())
                    .put(melbenex.app.recoveryfilez.features.main.MainSharedViewModelKey.lazyClassKeyName, melbenex.app.recoveryfilez.features.main.MainSharedViewModelKeyModule.provide())
                    .put(melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModelKey.lazyClassKeyName, melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModelKeyModule.provide())
                    .put(melbenex.app.recoveryfilez.features.pdfview.PdfViewerViewModelClassNameHolder.viewModelClassName,
                            melbenex.app.recoveryfilez.features.pdfview.PdfViewerModule.provideEnabled())
                    .put(melbenex.app.recoveryfilez.features.scanner.crop.ScanCropViewModelName.className,
                            melbenex.app.recoveryfilez.features.scanner.crop.ScanCropModule.provideTrueFlag())
                    .put(melbenex.app.recoveryfilez.features.scanner.edit.ScanEditViewModelKeyCopy.scanEditViewModelName,
                            melbenex.app.recoveryfilez.features.scanner.edit.ScanEditModule.provideWatermarkRemovalEnabled())
                    .put(melbenex.app.recoveryfilez.features.tools.scanflow.ScanHostViewModelKey.lazyClassKeyName, melbenex.app.recoveryfilez.features.tools.scanflow.ScanHostViewModelKeyModule.provide())
                    .put(melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewViewModelKeyCopy.scanPreviewViewModelName,
                            melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewModule.provideWatermarkRemovalEnabled())
                    .put(melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortViewModelName.viewModelClassName,
                            melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortModule.provideSortEnabled())
                    .put(melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModelKey.lazyClassKeyName, melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModelKeyModule.provide())
                    .put(melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModelKey.lazyClassKeyName, melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModelKeyModule.provide())
                    .put(melbenex.app.recoveryfilez.features.main.mainflow.search.SearchRouteAlias.routeName,
                            melbenex.app.recoveryfilez.features.main.mainflow.search.SearchModule.provideEnabled())
                    .put(melbenex.app.recoveryfilez.features.splash.SplashViewModelNames.viewModelClassName,
                            melbenex.app.recoveryfilez.features.splash.SplashModule.provideFlag())
                    .put(melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModelKey.lazyClassKeyName, melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModelKeyModule.provide())
                    .put(melbenex.app.recoveryfilez.features.tools.SharedToolsViewModelKey.lazyClassKeyName, melbenex.app.recoveryfilez.features.tools.SharedToolsViewModelKeyModule.provide())
                    .put(unlock.di.UnlockClassNamesAlt.className, unlock.di.UnlockModule.provideTrue()).buildOrThrow());
        }
    }

    /**
     * Per-fragment component. Each injector writes services from the application component into
     * one fragment type; types that share a base class get the base setters first and their own
     * setters after.
     */
    private static final class FragmentComponentImpl extends FragmentComponent {
        private final FragmentComponentImpl fragmentComponent = this;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        /**
         * Keeps the three parents; the injectors use only appComponent, while activityComponent
         * serves getHiltInternalFactoryFactory.
         */
        FragmentComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * The six BaseFragment setters: AppPreferences, the ads manager, analytics, remote config,
         * the network manager and AppExecutors. Many fragment injectors below run exactly these
         * six and nothing more.
         */
        private LockSuccessFragment injectLockSuccessFragment2(LockSuccessFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The four BaseHostFragment setters, then FileLoaderManager and the analytics singleton
         * through MainHostFragmentMembersInjector.
         */
        private MainHostFragment injectMainHostFragment2(MainHostFragment instance) {
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.MainHostFragmentMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.MainHostFragmentMembersInjector.injectHostHelper(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            return instance;
        }

        /**
         * The six base setters, then FileLoaderManager, PdfEventManager and the billing data
         * source through MainPagerMembersInjector.
         */
        private MainPagerFragment injectMainPagerFragment2(MainPagerFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerMembersInjector.injectPdfEventManager(instance, (PdfEventManager) appComponent.pdfEventManagerProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerMembersInjector.injectAdsManager(instance, (billing.BillingManager) appComponent.billingDataSourceProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private MergeFragment injectMergeFragment2(MergeFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The four host setters plus FileLoaderManager.
         */
        private MergeHostFragment injectMergeHostFragment2(MergeHostFragment instance) {
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostFragment_MembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Three fields set without any base-class setters: remote config, AppPreferences and
         * FileLoaderManager.
         */
        private MergePdfEnterFileNameDialog injectMergePdfEnterFileNameDialog2(MergePdfEnterFileNameDialog instance) {
            melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialogMembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialogMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialogMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * A single BaseDialogFragment setter receiving the remote config repository; the other
         * progress dialogs and BaseDialogFragment itself use this same setter.
         */
        private MergeProgressDialog injectMergeProgressDialog2(MergeProgressDialog instance) {
            BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * The six base setters plus FileLoaderManager through BaseSelectFragmentInjector, which
         * the split, unlock and lock select fragments use as well.
         */
        private MergeSelectFragment injectMergeSelectFragment2(MergeSelectFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSelectFragmentInjector.injectFileLoader(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private MergeSuccessFragment injectMergeSuccessFragment2(MergeSuccessFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Only AppExecutors; ActionCommonBottomSheet receives the same single field.
         */
        private OptionCommonBottomSheet injectOptionCommonBottomSheet2(OptionCommonBottomSheet instance) {
            OptionCommonBottomSheetMembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * AppPreferences and FileLoaderManager, with no base-class setters.
         */
        private PdfOptionsBottomSheetFragment injectPdfOptionsBottomSheetFragment2(PdfOptionsBottomSheetFragment instance) {
            PdfOptionsBottomSheetFragmentMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            PdfOptionsBottomSheetFragmentMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * The single BaseDialogFragment setter.
         */
        private PdfProgressDialog injectPdfProgressDialog2(PdfProgressDialog instance) {
            BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * AppPreferences and the analytics singleton.
         */
        private RatingAppBottomSheetFragment injectRatingAppBottomSheetFragment2(RatingAppBottomSheetFragment instance) {
            RatingAppBottomSheetFragment_MembersInjector.injectPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            RatingAppBottomSheetFragment_MembersInjector.injectFileHelper(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            return instance;
        }

        /**
         * Remote config, AppPreferences and FileLoaderManager.
         */
        private RenamePdfBottomSheetFragment injectRenamePdfBottomSheetFragment2(RenamePdfBottomSheetFragment instance) {
            RenamePdfBottomSheetFragment_MembersInjector.injectAppLocalizer(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            RenamePdfBottomSheetFragment_MembersInjector.injectPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            RenamePdfBottomSheetFragment_MembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private RequestStorageFragment injectRequestStorageFragment2(RequestStorageFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ScanCropFragment injectScanCropFragment2(ScanCropFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The BaseDialogFragment setter first, then AppPreferences through the dialog's own
         * injector.
         */
        private ScanCropSwipeManualDialog injectScanCropSwipeManualDialog2(ScanCropSwipeManualDialog instance) {
            BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.scanner.crop.ScanCropSwipeManualDialog_MembersInjector.injectPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ScanEditFragment injectScanEditFragment2(ScanEditFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The single BaseDialogFragment setter.
         */
        private ScanExportProgressDialog injectScanExportProgressDialog2(ScanExportProgressDialog instance) {
            BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * Four fields, no base setters: AppPreferences, remote config, the billing data source and
         * the analytics singleton.
         */
        private ScanExportSheetFragment injectScanExportSheetFragment2(ScanExportSheetFragment instance) {
            melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportSheetFragment_MembersInjector.injectPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportSheetFragment_MembersInjector.injectAnalytics(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportSheetFragment_MembersInjector.injectViewModelFactory(instance, (billing.BillingManager) appComponent.billingDataSourceProvider.get());
            melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportSheetFragment_MembersInjector.injectUiState(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            return instance;
        }

        /**
         * Only the four host setters.
         */
        private ScanHostFragment injectScanHostFragment2(ScanHostFragment instance) {
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            return instance;
        }

        /**
         * AppPreferences and the remote config repository.
         */
        private ScanIAPBottomSheetFragment injectScanIAPBottomSheetFragment2(ScanIAPBottomSheetFragment instance) {
            melbenex.app.recoveryfilez.features.scanner.preview.iap.ScanIAPBottomSheetFragment_MembersInjector.injectPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.scanner.preview.iap.ScanIAPBottomSheetFragment_MembersInjector.injectAnalytics(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * The six base setters plus the billing data source.
         */
        private ScanPreviewFragment injectScanPreviewFragment2(ScanPreviewFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewMembersInjector.injectDependency(instance, (billing.BillingManager) appComponent.billingDataSourceProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ScanSortFragment injectScanSortFragment2(ScanSortFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ScanSuccessFragment injectScanSuccessFragment2(ScanSuccessFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ScannerCameraFragment injectScannerCameraFragment2(ScannerCameraFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Only the four host setters.
         */
        private ScannerHostFragment injectScannerHostFragment2(ScannerHostFragment instance) {
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            return instance;
        }

        /**
         * The six base setters plus FileLoaderManager.
         */
        private SearchFragment injectSearchFragment2(SearchFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.search.SearchFragmentMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Remote config, AppPreferences and the analytics singleton.
         */
        private SortBottomSheetFragment injectSortBottomSheetFragment2(SortBottomSheetFragment instance) {
            SortBottomSheetFragment_MembersInjector.injectAppLocalizer(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            SortBottomSheetFragment_MembersInjector.injectPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            SortBottomSheetFragment_MembersInjector.injectFileHelper(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private SplitFragment injectSplitFragment2(SplitFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The four host setters plus FileLoaderManager.
         */
        private SplitHostFragment injectSplitHostFragment2(SplitHostFragment instance) {
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostFragment_MembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * The six base setters plus FileLoaderManager through SplitPageFragmentMembersInjector.
         */
        private SplitPageFragment injectSplitPageFragment2(SplitPageFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.tools.splitflow.splitpage.SplitPageFragmentMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * The single BaseDialogFragment setter.
         */
        private SplitProgressDialog injectSplitProgressDialog2(SplitProgressDialog instance) {
            BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * The six base setters plus FileLoaderManager through BaseSelectFragmentInjector.
         */
        private SplitSelectFragment injectSplitSelectFragment2(SplitSelectFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSelectFragmentInjector.injectFileLoader(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private SplitSuccessFragment injectSplitSuccessFragment2(SplitSuccessFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The six base setters, then the billing data source and the notification manager;
         * ToolsSettingsFragment receives the same eight values.
         */
        private ToolsFragment injectToolsFragment2(ToolsFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolsFragmentMembersInjector.injectSettingsStore(instance, (billing.BillingManager) appComponent.billingDataSourceProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolsFragmentMembersInjector.injectNotificationManager(instance, (AppNotificationManager) appComponent.appNotificationManagerProvider.get());
            return instance;
        }

        /**
         * Same eight values as ToolsFragment, through ToolsSettingsFragmentMembersInjector for the
         * last two.
         */
        private ToolsSettingsFragment injectToolsSettingsFragment2(ToolsSettingsFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.setting.ToolsSettingsFragmentMembersInjector.injectSettingsStore(instance, (billing.BillingManager) appComponent.billingDataSourceProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.setting.ToolsSettingsFragmentMembersInjector.injectNotificationManager(instance, (AppNotificationManager) appComponent.appNotificationManagerProvider.get());
            return instance;
        }

        /**
         * Only AppExecutors.
         */
        private ActionCommonBottomSheet injectActionCommonBottomSheet2(ActionCommonBottomSheet instance) {
            ActionCommonBottomSheetMembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The four host setters plus FileLoaderManager through the injector in unlock.di.
         */
        private UnlockHostFragment injectUnlockHostFragment2(UnlockHostFragment instance) {
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            unlock.di.UnlockHostFragmentMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Covers dialogs injected through the base type; only the remote config repository is set.
         */
        private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
            BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * The six base setters plus FileLoaderManager through BaseSelectFragmentInjector.
         */
        private UnlockSelectFragment injectUnlockSelectFragment2(UnlockSelectFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSelectFragmentInjector.injectFileLoader(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ChooseImageFragment injectChooseImageFragment2(ChooseImageFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private UnlockSuccessFragment injectUnlockSuccessFragment2(UnlockSuccessFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ChooseScanImageFragment injectChooseScanImageFragment2(ChooseScanImageFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The single BaseDialogFragment setter.
         */
        private ConvertProgressDialog injectConvertProgressDialog2(ConvertProgressDialog instance) {
            BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * AppPreferences and the remote config repository, with no base setters.
         */
        private ExtendedBottomSheetFragment injectExtendedBottomSheetFragment2(ExtendedBottomSheetFragment instance) {
            melbenex.app.recoveryfilez.features.inapp.extendedtrial.ExtendedBottomSheetFragmentMembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.inapp.extendedtrial.ExtendedBottomSheetFragmentMembersInjector.injectPurchaseTracker(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The six base setters, then FileLoaderManager and the billing data source.
         */
        private FilesFragment injectFilesFragment2(FilesFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.files.FilesFragmentMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.files.FilesFragmentMembersInjector.injectRepository(instance, (billing.BillingManager) appComponent.billingDataSourceProvider.get());
            return instance;
        }

        /**
         * The six base setters, then FileLoaderManager and the notification manager; the latter
         * may build the remote config chain if this is its first use.
         */
        private HomeFragment injectHomeFragment2(HomeFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragmentMembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragmentMembersInjector.injectAppNotificationManager(instance, (AppNotificationManager) appComponent.appNotificationManagerProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ImageCropFragment injectImageCropFragment2(ImageCropFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ImageToPdfFragment injectImageToPdfFragment2(ImageToPdfFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Only the four host setters.
         */
        private ImageToPdfHostFragment injectImageToPdfHostFragment2(ImageToPdfHostFragment instance) {
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            return instance;
        }

        /**
         * Only the six base setters.
         */
        private ImageToPdfSuccessFragment injectImageToPdfSuccessFragment2(ImageToPdfSuccessFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            return instance;
        }

        /**
         * The four host setters plus FileLoaderManager.
         */
        private LockHostFragment injectLockHostFragment2(LockHostFragment instance) {
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseHostFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.app.recoveryfilez.features.tools.lockflow.LockHostFragment_MembersInjector.injectFileLoaderManager(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * The six base setters plus FileLoaderManager through BaseSelectFragmentInjector.
         */
        private LockSelectFragment injectLockSelectFragment2(LockSelectFragment instance) {
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponent.appPreferencesProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAdsManager(instance, (ads.AdsManager) appComponent.admobManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerImplProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectRemoteConfigRepository(instance, (melbenex.recoveryfilez.data.RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectNetworkConnectionManager(instance, (NetworkConnectionManager) appComponent.networkConnectionManagerProvider.get());
            melbenex.recoveryfilez.fragment.BaseFragment_MembersInjector.injectAppExecutors(instance, (executors.AppExecutors) appComponent.appExecutorsProvider.get());
            melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSelectFragmentInjector.injectFileLoader(instance, (FileLoaderManager) appComponent.fileLoaderManagerProvider.get());
            return instance;
        }

        /**
         * The public methods from here on forward to the private injectors above; those with empty
         * bodies set nothing.
         */
        @Override
        public void inject(ScannerHostFragment scannerHostFragment) {
            injectScannerHostFragment2(scannerHostFragment);
        }

        @Override
        public void injectScanCropFragment(ScanCropFragment scanCropFragment) {
            injectScanCropFragment2(scanCropFragment);
        }

        /**
         * Empty body, so this bottom sheet receives no fields from this component.
         */
        @Override
        public void inject(GoToExternalLinkBottomSheet goToExternalLinkBottomSheet) {
        }

        @Override
        public void inject(ScanSuccessFragment scanSuccessFragment) {
            injectScanSuccessFragment2(scanSuccessFragment);
        }

        @Override
        public void injectSplitPageFragment(SplitPageFragment splitPageFragment) {
            injectSplitPageFragment2(splitPageFragment);
        }

        @Override
        public void inject(UnlockSelectFragment unlockSelectFragment) {
            injectUnlockSelectFragment2(unlockSelectFragment);
        }

        /**
         * Empty body; nothing is set on the input sheet.
         */
        @Override
        public void injectInputCommonBottomSheet(InputCommonBottomSheet inputCommonBottomSheet) {
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragment2(searchFragment);
        }

        @Override
        public void injectScanPreviewFragment(ScanPreviewFragment scanPreviewFragment) {
            injectScanPreviewFragment2(scanPreviewFragment);
        }

        @Override
        public void inject(ScanIAPBottomSheetFragment scanIAPBottomSheetFragment) {
            injectScanIAPBottomSheetFragment2(scanIAPBottomSheetFragment);
        }

        @Override
        public void inject(OptionCommonBottomSheet optionCommonBottomSheet) {
            injectOptionCommonBottomSheet2(optionCommonBottomSheet);
        }

        @Override
        public void inject(ImageToPdfFragment imageToPdfFragment) {
            injectImageToPdfFragment2(imageToPdfFragment);
        }

        @Override
        public void inject(MergeSelectFragment mergeSelectFragment) {
            injectMergeSelectFragment2(mergeSelectFragment);
        }

        @Override
        public void inject(ToolsSettingsFragment toolsSettingsFragment) {
            injectToolsSettingsFragment2(toolsSettingsFragment);
        }

        /**
         * Forwards to the BaseDialogFragment injector, which sets only the remote config
         * repository.
         */
        @Override
        public void injectDialogFragment(BaseDialogFragment baseDialogFragment) {
            injectBaseDialogFragment2(baseDialogFragment);
        }

        @Override
        public void injectFragment(ChooseScanImageFragment chooseScanImageFragment) {
            injectChooseScanImageFragment2(chooseScanImageFragment);
        }

        @Override
        public void injectSplitProgressDialog(SplitProgressDialog splitProgressDialog) {
            injectSplitProgressDialog2(splitProgressDialog);
        }

        @Override
        public void inject(ImageToPdfSuccessFragment imageToPdfSuccessFragment) {
            injectImageToPdfSuccessFragment2(imageToPdfSuccessFragment);
        }

        @Override
        public void injectImageToPdfHostFragment(ImageToPdfHostFragment imageToPdfHostFragment) {
            injectImageToPdfHostFragment2(imageToPdfHostFragment);
        }

        @Override
        public void inject(MainHostFragment mainHostFragment) {
            injectMainHostFragment2(mainHostFragment);
        }

        @Override
        public void inject(SplitSuccessFragment splitSuccessFragment) {
            injectSplitSuccessFragment2(splitSuccessFragment);
        }

        @Override
        public void injectChooseImageFragment(ChooseImageFragment chooseImageFragment) {
            injectChooseImageFragment2(chooseImageFragment);
        }

        /**
         * Empty body; nothing is set on this sheet.
         */
        @Override
        public void inject(OfficeGoToPageBottomSheet officeGoToPageBottomSheet) {
        }

        @Override
        public void injectImageCropFragment(ImageCropFragment imageCropFragment) {
            injectImageCropFragment2(imageCropFragment);
        }

        @Override
        public void injectLockSuccessFragment(LockSuccessFragment lockSuccessFragment) {
            injectLockSuccessFragment2(lockSuccessFragment);
        }

        @Override
        public void injectMergeFragment(MergeFragment mergeFragment) {
            injectMergeFragment2(mergeFragment);
        }

        /**
         * Forwards to the activity component, so a fragment's view models use the same key map and
         * the same retained component as its activity's view models.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(PdfOptionsBottomSheetFragment pdfOptionsBottomSheetFragment) {
            injectPdfOptionsBottomSheetFragment2(pdfOptionsBottomSheetFragment);
        }

        @Override
        public void injectProgressDialog(PdfProgressDialog pdfProgressDialog) {
            injectPdfProgressDialog2(pdfProgressDialog);
        }

        @Override
        public void injectSplitFragment(SplitFragment splitFragment) {
            injectSplitFragment2(splitFragment);
        }

        @Override
        public void injectSplitSelectFragment(SplitSelectFragment splitSelectFragment) {
            injectSplitSelectFragment2(splitSelectFragment);
        }

        /**
         * Empty body; nothing is set on this fragment.
         */
        @Override
        public void injectScanFilterImageFragment(ScanFilterImageFragment scanFilterImageFragment) {
        }

        @Override
        public void inject(ScanExportProgressDialog scanExportProgressDialog) {
            injectScanExportProgressDialog2(scanExportProgressDialog);
        }

        @Override
        public void inject(ScanSortFragment scanSortFragment) {
            injectScanSortFragment2(scanSortFragment);
        }

        @Override
        public void inject(ActionCommonBottomSheet actionCommonBottomSheet) {
            injectActionCommonBottomSheet2(actionCommonBottomSheet);
        }

        /**
         * Empty body; nothing is set on this sheet.
         */
        @Override
        public void inject(
                ConfirmExitFeedbackBottomSheetFragment confirmExitFeedbackBottomSheetFragment) {
        }

        @Override
        public void injectMergeHostFragment(MergeHostFragment mergeHostFragment) {
            injectMergeHostFragment2(mergeHostFragment);
        }

        @Override
        public void injectMergePdfEnterFileNameDialog(MergePdfEnterFileNameDialog mergePdfEnterFileNameDialog) {
            injectMergePdfEnterFileNameDialog2(mergePdfEnterFileNameDialog);
        }

        @Override
        public void inject(RequestStorageFragment requestStorageFragment) {
            injectRequestStorageFragment2(requestStorageFragment);
        }

        @Override
        public void inject(ConvertProgressDialog convertProgressDialog) {
            injectConvertProgressDialog2(convertProgressDialog);
        }

        @Override
        public void injectScanCropSwipeManualDialog(ScanCropSwipeManualDialog scanCropSwipeManualDialog) {
            injectScanCropSwipeManualDialog2(scanCropSwipeManualDialog);
        }

        @Override
        public void injectMainPagerFragment(MainPagerFragment mainPagerFragment) {
            injectMainPagerFragment2(mainPagerFragment);
        }

        /**
         * Empty body; nothing is set on this fragment.
         */
        @Override
        public void injectCommonWebViewFragment(CommonWebViewFragment commonWebViewFragment) {
        }

        @Override
        public void injectScanEditFragment(ScanEditFragment scanEditFragment) {
            injectScanEditFragment2(scanEditFragment);
        }

        @Override
        public void injectScannerCameraFragment(ScannerCameraFragment scannerCameraFragment) {
            injectScannerCameraFragment2(scannerCameraFragment);
        }

        @Override
        public void injectRatingAppBottomSheet(RatingAppBottomSheetFragment ratingAppBottomSheetFragment) {
            injectRatingAppBottomSheetFragment2(ratingAppBottomSheetFragment);
        }

        @Override
        public void inject(ScanHostFragment scanHostFragment) {
            injectScanHostFragment2(scanHostFragment);
        }

        @Override
        public void inject(MergeSuccessFragment mergeSuccessFragment) {
            injectMergeSuccessFragment2(mergeSuccessFragment);
        }

        /**
         * Empty body; nothing is set on this sheet.
         */
        @Override
        public void inject(PasswordRequiredBottomSheet passwordRequiredBottomSheet) {
        }

        @Override
        public void inject(UnlockSuccessFragment unlockSuccessFragment) {
            injectUnlockSuccessFragment2(unlockSuccessFragment);
        }

        @Override
        public void injectMergeProgressDialog(MergeProgressDialog mergeProgressDialog) {
            injectMergeProgressDialog2(mergeProgressDialog);
        }

        @Override
        public void inject(ToolsFragment toolsFragment) {
            injectToolsFragment2(toolsFragment);
        }

        /**
         * Forwards to injectUnlockHostFragment2 despite the different method name.
         */
        @Override
        public void injectMembers(UnlockHostFragment unlockHostFragment) {
            injectUnlockHostFragment2(unlockHostFragment);
        }

        @Override
        public void inject(FilesFragment filesFragment) {
            injectFilesFragment2(filesFragment);
        }

        @Override
        public void inject(ScanExportSheetFragment scanExportSheetFragment) {
            injectScanExportSheetFragment2(scanExportSheetFragment);
        }

        @Override
        public void inject(LockHostFragment lockHostFragment) {
            injectLockHostFragment2(lockHostFragment);
        }

        @Override
        public void injectRenamePdfBottomSheet(RenamePdfBottomSheetFragment renamePdfBottomSheetFragment) {
            injectRenamePdfBottomSheetFragment2(renamePdfBottomSheetFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
            injectHomeFragment2(homeFragment);
        }

        @Override
        public void inject(FeedbackFragment feedbackFragment) {
            injectFeedbackFragment2(feedbackFragment);
        }

        @Override
        public void injectSortBottomSheet(SortBottomSheetFragment sortBottomSheetFragment) {
            injectSortBottomSheetFragment2(sortBottomSheetFragment);
        }

        @Override
        public void inject(SplitHostFragment splitHostFragment) {
            injectSplitHostFragment2(splitHostFragment);
        }

        @Override
        public void injectLockSelectFragment(LockSelectFragment lockSelectFragment) {
            injectLockSelectFragment2(lockSelectFragment);
        }

        @Override
        public void injectExtendedBottomSheetFragment(ExtendedBottomSheetFragment extendedBottomSheetFragment) {
            injectExtendedBottomSheetFragment2(extendedBottomSheetFragment);
        }
    }

    /**
     * Collects the two inputs Hilt gives for each view model and builds a ViewModelComponentImpl
     * under fixed application and retained components.
     */
    private static final class ViewModelComponentBuilder implements ViewModelComponent.ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;

        private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ViewModelComponentBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Each check throws IllegalStateException if its setter was never called. Every build()
         * makes a new component, so reusing this builder after build() would give the next
         * component the same SavedStateHandle.
         */
        @Override
        public ViewModelComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle,
                    viewModelLifecycle);
        }

        /**
         * checkNotNull rejects null with NullPointerException; returns this for chaining.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        /**
         * Rejects null the same way and returns this; build() fails if this setter was skipped.
         */
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Builds one FragmentComponentImpl per call under the parents fixed at construction.
     */
    private static final class FragmentComponentBuilder implements FragmentComponent.FragmentComponentBuilder {
        private Fragment fragment;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private FragmentComponentBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Throws IllegalStateException if fragment() was not called first.
         */
        @Override
        public FragmentComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining.
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builds activity components under the parents fixed at construction; an Activity must be
     * supplied first.
     */
    private static final class ActivityComponentBuilder implements ActivityComponent.ActivityComponentBuilder {
        private Activity activity;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ActivityComponentBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining.
         */
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Throws IllegalStateException if activity() was not called first.
         */
        @Override
        public ActivityComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Builds retained components for the application component; a SavedStateHandleHolder is
     * required.
     */
    private static final class ActivityRetainedComponentBuilder
            implements ServiceComponent.ServiceComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;

        private final AppComponentImpl appComponent;

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Throws IllegalStateException if savedStateHandleHolder() was not called first; each
         * build() makes a new retained component.
         */
        @Override
        public ServiceComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining.
         */
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }
}
