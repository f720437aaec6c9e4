package melbenex.app.recoveryfilez.features.main

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.os.Looper
import android.os.Process
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.example.inapp.BillingDataSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.TestFactoryFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.TestRetainedEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import executors.AppExecutors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.recoveryfilez.data.SplashUiState
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostFragment
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostInjector
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.files.FilesFragment
import melbenex.app.recoveryfilez.features.main.mainflow.files.FilesFragmentInjector
import melbenex.app.recoveryfilez.features.main.mainflow.files.FilesViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragment
import melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragmentComponent
import melbenex.app.recoveryfilez.features.main.mainflow.home.HomeViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerComponent
import melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerFragment
import melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.search.SearchFragment
import melbenex.app.recoveryfilez.features.main.mainflow.search.SearchFragmentInjector
import melbenex.app.recoveryfilez.features.main.mainflow.search.SearchViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolsFragment
import melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolsFragmentInjector
import melbenex.app.recoveryfilez.local.PdfLocalDatabase
import melbenex.app.recoveryfilez.mapper.FileDataToEntityMapper
import melbenex.app.recoveryfilez.mapper.FileEntityToDataMapper
import melbenex.app.recoveryfilez.repository.file.FileRepositoryImpl
import melbenex.app.recoveryfilez.util.DispatcherProvider
import melbenex.app.recoveryfilez.utils.AppNotificationManager
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.PdfEventManager
import melbenex.recoveryfilez.AnalyticsManagerImpl
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.BaseActivityMembersInjector
import melbenex.recoveryfilez.admob.AdmobManager
import melbenex.recoveryfilez.admob.AppOpenAdManager
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.fragment.BaseFragment
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import javax.inject.Provider

/**
 * The main screen as the app opens it: MainActivity hosts MainHostFragment, which shows the pager
 * with the home file tabs, and the tool actions posted to the shared view model open the tools and
 * scanner screens. The test application stands in for the Hilt graph down to each injector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenTest.GraphApp::class)
class MainScreenTest {

    class GraphApp : Application(), GeneratedComponentManager<Any>, GeneratedComponent, TestRetainedEntryPoint,
        ActivityRetainedComponentBuilder, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        MainActivityInjector, MainHostInjector, MainPagerComponent, HomeFragmentComponent, FilesFragmentInjector,
        ToolsFragmentInjector, SearchFragmentInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        melbenex.recoveryfilez.DialogFragmentInjector {
        private val dispatchers = object : DispatcherProvider {
            override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun background(): CoroutineDispatcher = Dispatchers.Unconfined
        }
        val preferences by lazy { AppPreferences(this) }
        val remoteConfig by lazy {
            RemoteConfigRepositoryImpl(RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        }
        private val ads by lazy { AdmobManager(this, remoteConfig, preferences) }
        private val analytics = AnalyticsManagerImpl()
        private val network by lazy { NetworkConnectionManager(this) }
        private val executors = AppExecutors()
        private val billing by lazy { BillingDataSource(this, preferences) }
        private val files by lazy {
            val db = Room.inMemoryDatabaseBuilder(this, PdfLocalDatabase::class.java).allowMainThreadQueries().build()
            FileRepositoryImpl(db.pdfDao, FileDataToEntityMapper(), FileEntityToDataMapper(), dispatchers)
        }
        val fileLoader by lazy { FileLoaderManager(this, preferences, files, dispatchers) }
        private var handle = SavedStateHandle()

        override fun generatedComponent(): Any = this
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
        override fun build(): GraphApp = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = this
        override fun activity(activity: Activity): ActivityComponentBuilder = this
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = this
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = also { it.handle = handle }
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        private val viewModels: Map<Class<*>, Provider<ViewModel>> = mapOf(
            MainSharedViewModel::class.java to Provider {
                MainSharedViewModel(this, files, remoteConfig, handle, preferences, analytics, fileLoader, billing)
            },
            MainHostViewModel::class.java to Provider { MainHostViewModel(remoteConfig, handle) },
            MainPagerViewModel::class.java to Provider { MainPagerViewModel() },
            HomeViewModel::class.java to Provider { HomeViewModel() },
            FilesViewModel::class.java to Provider { FilesViewModel() },
            SearchViewModel::class.java to Provider { SearchViewModel(preferences, analytics) },
        )
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            TestFactoryFactory.create(viewModels.mapValues { true }, this)
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

        override fun injectMainActivity(mainActivity: MainActivity) {
            BaseActivityMembersInjector.injectPreferences(mainActivity, ads)
            BaseActivityMembersInjector.injectAnalytics(mainActivity, analytics)
            BaseActivityMembersInjector.injectNetworkManager(mainActivity, network)
            MainActivity_MembersInjector.injectAppPreferences(mainActivity, preferences)
            MainActivity_MembersInjector.injectAppOpenAdManager(mainActivity, AppOpenAdManager(this, remoteConfig, ads, preferences))
            MainActivity_MembersInjector.injectFileLoaderManager(mainActivity, fileLoader)
        }

        override fun inject(fragment: MainHostFragment) {
            fragment.adsManager = ads
            fragment.appPreferences = preferences
            fragment.networkConnectionManager = network
            fragment.remoteConfigRepository = remoteConfig
            fragment.fileLoaderManager = fileLoader
            fragment.analyticsManager = analytics
        }

        private fun base(fragment: BaseFragment) {
            fragment.appPreferences = preferences
            fragment.adsManager = ads
            fragment.analyticsManager = analytics
            fragment.remoteConfigRepository = remoteConfig
            fragment.networkConnectionManager = network
            fragment.appExecutors = executors
        }

        override fun injectMainPagerFragment(fragment: MainPagerFragment) {
            base(fragment)
            fragment.fileLoaderManager = fileLoader
            fragment.pdfEventManager = PdfEventManager()
            fragment.billingManager = billing
        }

        override fun injectHomeFragment(fragment: HomeFragment) {
            base(fragment)
            fragment.fileLoaderManager = fileLoader
            fragment.appNotificationManager = AppNotificationManager(this, remoteConfig).also { it.preferences = preferences }
        }

        override fun inject(fragment: FilesFragment) {
            base(fragment)
            fragment.fileLoaderManager = fileLoader
            fragment.billingManager = billing
        }

        override fun inject(searchFragment: SearchFragment) {
            base(searchFragment)
            searchFragment.fileLoaderManager = fileLoader
        }

        override fun injectDialogFragment(dialog: melbenex.recoveryfilez.BaseDialogFragment) {
            dialog.remoteConfigRepository = remoteConfig
        }

        override fun inject(toolsFragment: ToolsFragment) {
            base(toolsFragment)
            toolsFragment.billingManager = billing
            toolsFragment.appNotificationManager = AppNotificationManager(this, remoteConfig).also { it.preferences = preferences }
        }
    }

    private fun launch(app: GraphApp): MainActivity {
        app.preferences.openAppCount = 2
        // No all-files access in the sandbox (no MediaStore): the lists show their no-permission state.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED
        )
        app.remoteConfig.fetchRemoteConfig()
        ShadowLooper.idleMainLooper()
        runBlocking { withTimeout(5_000) { app.remoteConfig.splashStateFlow.first { it == SplashUiState.Ready } } }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun mainScreenShowsTheHomeTabsAndOpensTheToolScreens() {
        val activity = launch(ApplicationProvider.getApplicationContext())

        val host = activity.supportFragmentManager.findFragmentById(R.id.main_activity_container)
        assertTrue(host is MainHostFragment)
        val pager = host!!.childFragmentManager.findFragmentById(R.id.main_host_container)
        assertTrue(pager is MainPagerFragment)
        // The pager's first page is the home screen, whose tabs hold one file list per file type.
        val home = pager!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(home.childFragmentManager.fragments.any { it is FilesFragment })

        // Tool flows run in their own activities: the tools screen with the chosen flow, the scanner.
        shadowOf(activity).clearNextStartedActivities()
        activity.sharedViewModel.sendAction(MainAction.OpenMergeFlow())
        ShadowLooper.idleMainLooper()
        assertEquals("melbenex.app.recoveryfilez.features.tools.ToolsActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
        activity.sharedViewModel.sendAction(MainAction.OpenScanFlow.instance)
        ShadowLooper.idleMainLooper()
        assertEquals("melbenex.app.recoveryfilez.features.scanner.ScannerActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun searchMatchesFileNamesWhileTyping() {
        val app = ApplicationProvider.getApplicationContext<GraphApp>()
        val activity = launch(app)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_activity_container) as MainHostFragment
        runBlocking {
            app.fileLoader.sortAndApplyListData(
                listOf(PdfFile("Report_2.pdf", "/sdcard/Report_2.pdf"), PdfFile("Notes.pdf", "/sdcard/Notes.pdf")), false
            )
        }
        host.viewModel.sendAction(MainHostAction.OpenSearch.INSTANCE)
        ShadowLooper.idleMainLooper()
        val search = host.childFragmentManager.fragments.filterIsInstance<SearchFragment>().single()

        search.requireView().findViewById<EditText>(R.id.ed_search).setText("port")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the filter waits for typing to pause
        val files = search.requireView().findViewById<RecyclerView>(R.id.rv_files)
        assertEquals(1, files.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.search_items_count, 1),
            search.requireView().findViewById<TextView>(R.id.tv_items_count).text.toString())
    }

    @Test
    fun theScanToolAsksForTheCameraAndARefusalOffersTheAppSettings() {
        val app = ApplicationProvider.getApplicationContext<GraphApp>()
        val activity = launch(app)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        activity.sharedViewModel.itemBottomBarSelected.value = melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolItem.ScanDocument.INSTANCE.order
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_activity_container)!!
        val pager = host.childFragmentManager.findFragmentById(R.id.main_host_container)!!
        val prompt = pager.childFragmentManager.fragments.filterIsInstance<melbenex.app.recoveryfilez.dialog.RequestCameraPermissionDialog>().single()
        (prompt.requireView().findViewById<android.view.ViewGroup>(R.id.btn_open_setting).getChildAt(0)).performClick()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
