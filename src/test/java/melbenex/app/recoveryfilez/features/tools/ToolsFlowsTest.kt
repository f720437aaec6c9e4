package melbenex.app.recoveryfilez.features.tools

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.pdf.SplitFileData
import com.itextpdf.kernel.exceptions.BadPasswordException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseToolsViewModel
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModel
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModel
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModel
import melbenex.app.recoveryfilez.local.PdfLocalDatabase
import melbenex.app.recoveryfilez.mapper.FileDataToEntityMapper
import melbenex.app.recoveryfilez.mapper.FileEntityToDataMapper
import melbenex.app.recoveryfilez.repository.file.FileRepositoryImpl
import melbenex.app.recoveryfilez.util.DispatcherProvider
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepository
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import melbenex.app.recoveryfilez.features.scanner.PdfDocumentShadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialog
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialogInjector
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialogMembersInjector
import melbenex.app.recoveryfilez.utils.PdfFileUtils
import org.robolectric.Robolectric
import melbenex.app.recoveryfilez.features.main.mainflow.files.PdfFileAdapter
import melbenex.app.recoveryfilez.utils.PdfCheckState
import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.TestFactoryFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.TestRetainedEntryPoint
import executors.AppExecutors
import kotlinx.coroutines.withTimeout
import lockinject.LockHostFragmentEntryPoint
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheetComponent
import melbenex.app.recoveryfilez.features.tools.alvotia.UnlockHostFragment
import melbenex.app.recoveryfilez.features.tools.alvotia.UnlockViewModel
import melbenex.app.recoveryfilez.features.tools.alvotia.success.UnlockSuccessFragment
import melbenex.app.recoveryfilez.features.tools.alvotia.success.UnlockSuccessFragmentInjector
import melbenex.app.recoveryfilez.features.tools.alvotia.unlockselect.UnlockSelectFragment
import melbenex.app.recoveryfilez.features.tools.alvotia.unlockselect.UnlockSelectFragmentInjector
import alvotia.di.UnlockHostFragmentInjector
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSelectFragment
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageFragment
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageFragmentInjector
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageViewModel
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfComponent
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostFragment
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ConvertProgressDialog
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ConvertProgressDialogEntryPoint
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ImageToPdfFragment
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ImageToPdfFragmentEntryPoint
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success.ImageToPdfSuccessEntryPoint
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success.ImageToPdfSuccessFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.LockHostFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.LockViewModel
import melbenex.app.recoveryfilez.features.tools.lockflow.lockselect.LockSelectFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.lockselect.LockSelectFragmentInjector
import melbenex.app.recoveryfilez.features.tools.lockflow.success.LockSuccessFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.success.LockSuccessFragmentInjector
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostFragmentComponent
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeFragmentInjector
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeProgressDialog
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeProgressDialogInjector
import melbenex.app.recoveryfilez.features.tools.mergeflow.mergeselect.MergeSelectEntryPoint
import melbenex.app.recoveryfilez.features.tools.mergeflow.mergeselect.MergeSelectFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.success.MergeSuccessEntryPoint
import melbenex.app.recoveryfilez.features.tools.mergeflow.success.MergeSuccessFragment
import melbenex.recoveryfilez.AnalyticsManagerImpl
import melbenex.recoveryfilez.BaseActivityMembersInjector
import melbenex.recoveryfilez.BaseDialogFragment
import melbenex.recoveryfilez.admob.AdmobManager
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.data.SplashUiState
import melbenex.recoveryfilez.fragment.BaseFragment
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import org.robolectric.shadows.ShadowLooper
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import javax.inject.Provider
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitFragmentInjector
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitProgressDialog
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitProgressDialogInjector
import melbenex.app.recoveryfilez.features.tools.splitflow.splitpage.SplitPageFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.splitpage.SplitPageFragmentInjector
import melbenex.app.recoveryfilez.features.tools.splitflow.splitselect.SplitSelectFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.splitselect.SplitSelectFragmentInjector
import melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess.SplitSuccessFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess.SplitSuccessInjector
import splitinjection.SplitHostEntryPoint

/** Stands in for the Hilt graph of the screens under test: the application and activity hand it out. */
class ToolsGraph : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
    MergePdfEnterFileNameDialogInjector {
    var inject: (Any) -> Unit = {}
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = this
    override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
    override fun build(): FragmentComponent = this
    override fun injectMergePdfEnterFileNameDialog(dialog: MergePdfEnterFileNameDialog) = inject(dialog)

    companion object {
        val graph = ToolsGraph()
    }
}

class ToolsGraphApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = ToolsGraph.graph
}

class ToolsHostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
    override fun componentManager(): GeneratedComponentManager<*> = GeneratedComponentManager { ToolsGraph.graph }
    override fun generatedComponent(): Any = ToolsGraph.graph
}

/**
 * The tool flows through their view models and the file loader, on PDFs the test writes: each
 * page's width tells its source (file * 100 + page), so page order can be read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolsFlowsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override fun io(): CoroutineDispatcher = Dispatchers.IO
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun background(): CoroutineDispatcher = Dispatchers.Default
    }
    private val remoteConfig = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(RemoteConfigRepository::class.java)
    ) { _, _, _ -> null } as RemoteConfigRepository
    private lateinit var db: PdfLocalDatabase
    private lateinit var manager: FileLoaderManager
    private val docs get() = File(context.filesDir, "docs")

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(context, PdfLocalDatabase::class.java).build()
        val files = FileRepositoryImpl(db.pdfDao, FileDataToEntityMapper(), FileEntityToDataMapper(), dispatchers)
        manager = FileLoaderManager(context, AppPreferences(context), files, dispatchers)
        docs.mkdirs()
    }

    @After
    fun tearDown() = db.close()

    private fun writePdf(index: Int, pages: Int): PdfFile {
        val out = File(docs, "doc$index.pdf")
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage(PDRectangle(index * 100f + it + 1, 200f))) }
            doc.save(out)
        }
        return PdfFile(out.name, out.absolutePath)
    }

    private fun pageWidths(path: String, password: String? = null): List<Int> =
        (if (password == null) Loader.loadPDF(File(path)) else Loader.loadPDF(File(path), password)).use { doc ->
            doc.pages.map { it.mediaBox.width.toInt() }
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    /** Runs an operation and returns the first state it ends with, keeping the main looper going. */
    private fun awaitResult(vm: BaseToolsViewModel<*>, start: () -> Unit): PdfOperationState = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val flow = vm.eventFlow as MutableSharedFlow<PdfOperationState>
        val result = async(Dispatchers.Default) { flow.first { it !is PdfOperationState.InProgress } }
        while (flow.subscriptionCount.value == 0) Thread.sleep(5)
        start()
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!result.isCompleted) {
            result.cancel()
            fail("no result")
        }
        result.getCompleted()
    }

    @Test
    fun mergingThreePdfsGivesOneFileWithAllPagesInTheChosenOrder() {
        val a = writePdf(1, 2)
        val b = writePdf(2, 1)
        val c = writePdf(3, 3)
        val vm = MergeHostViewModel(remoteConfig, SavedStateHandle(), manager)
        vm.setSelectedFiles(listOf(a, b, c))
        vm.updateFileList(listOf(c, a, b))
        val out = File(docs, "merged.pdf")

        val state = awaitResult(vm) { vm.mergeFile(out, vm.selectedFiles()) }

        assertEquals(out.absolutePath, (state as PdfOperationState.CompleteSingle).pdfFile.filePath)
        assertEquals(listOf(301, 302, 303, 101, 102, 201), pageWidths(out.path))
    }

    @Test
    fun splittingByRangesGivesFilesWithExactlyThosePages() {
        val source = writePdf(1, 5)
        val vm = SplitHostViewModel(remoteConfig, SavedStateHandle(), manager)
        val parts = listOf(
            SplitFileData("part_a", source.filePath, listOf(1, 3)),
            SplitFileData("part_b", source.filePath, listOf(5, 2, 4))
        )

        val state = awaitResult(vm) { vm.splitFiles(source, parts) }

        val outputs = (state as PdfOperationState.CompleteMultiple).pdfFiles
        assertEquals(listOf("part_a.pdf", "part_b.pdf"), outputs.map { it.fileName })
        assertEquals(listOf(101, 103), pageWidths(outputs[0].filePath))
        assertEquals(listOf(105, 102, 104), pageWidths(outputs[1].filePath))
    }

    @Test
    fun aLockedFileNeedsItsPasswordAndTheUnlockedCopyOpensWithoutOne() = runBlocking {
        val file = writePdf(1, 2)
        manager.lockPdfFile(file, "secret", File(docs, "tmp.pdf"))

        try {
            Loader.loadPDF(File(file.filePath)).close()
            fail("a locked file opened without its password")
        } catch (e: org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException) {
        }
        assertTrue(file.isPasswordCorrect("secret"))
        assertEquals(listOf(101, 102), pageWidths(file.filePath, "secret"))

        manager.unlockPdfFile(file, "secret", File(docs, "tmp.pdf"))
        assertEquals(listOf(101, 102), pageWidths(file.filePath))
    }

    @Test
    fun aWrongPasswordIsRefusedOnEveryPathThatAsksForOne() {
        val locked = writePdf(1, 2)
        runBlocking { manager.lockPdfFile(locked, "secret", File(docs, "tmp.pdf")) }
        locked.password = "wrong"

        // unlocking (file menu and unlock tool)
        runBlocking {
            assertFalse(locked.isPasswordCorrect("wrong"))
            try {
                manager.unlockPdfFile(locked, "wrong", File(docs, "tmp.pdf"))
                fail("unlocked with a wrong password")
            } catch (e: BadPasswordException) {
            }
        }
        // merging a locked file
        val merge = MergeHostViewModel(remoteConfig, SavedStateHandle(), manager)
        val out = File(docs, "merged.pdf")
        assertEquals(
            PdfOperationState.FailedUnknown.INSTANCE,
            awaitResult(merge) { merge.mergeFile(out, listOf(writePdf(2, 1), locked)) }
        )
        assertFalse(out.exists())
        // splitting a locked file
        val split = SplitHostViewModel(remoteConfig, SavedStateHandle(), manager)
        runBlocking { manager.checkIsPasswordProtected(locked.filePath) }
        assertEquals(
            PdfOperationState.FailedUnknown.INSTANCE,
            awaitResult(split) { split.splitFiles(locked, listOf(SplitFileData("part", locked.filePath, listOf(1)))) }
        )
        // the file is still locked with its own password
        assertEquals(listOf(101, 102), pageWidths(locked.filePath, "secret"))
    }

    @Test
    @Config(application = ToolsGraphApp::class)
    fun theMergedFileNameSheetRefusesATakenNameAndHandsOverTheFreeOne() {
        ToolsGraph.graph.inject = {
            val dialog = it as MergePdfEnterFileNameDialog
            MergePdfEnterFileNameDialogMembersInjector.injectRemoteConfigRepository(dialog, remoteConfig)
            MergePdfEnterFileNameDialogMembersInjector.injectAppPreferences(dialog, AppPreferences(context))
            MergePdfEnterFileNameDialogMembersInjector.injectFileLoaderManager(dialog, manager)
        }
        PdfFileUtils.getPdfFile("taken").writeText("%PDF")
        val activity = Robolectric.buildActivity(ToolsHostActivity::class.java).setup().get()
        val dialog = MergePdfEnterFileNameDialog.newInstanceWithFiles("merged", listOf("part_a"))
        val chosen = mutableListOf<File>()
        dialog.onFileSelected = { chosen.add(it) }
        dialog.show(activity.supportFragmentManager, "name")
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.requireView()
        val name = root.findViewById<android.widget.EditText>(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.edt_file_name)
        val ok = root.findViewById<android.view.View>(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.tv_ok)
        val error = root.findViewById<android.view.View>(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.tv_error)
        assertEquals("merged", name.text.toString())

        // a file on disk and a name given by the caller are both taken
        for (taken in listOf("taken", "part_a")) {
            name.setText(taken)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ok.performClick()
            assertEquals(android.view.View.VISIBLE, error.visibility)
            assertTrue(chosen.isEmpty())
        }
        name.setText("  fresh ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PdfFileUtils.getPdfFile("fresh")), chosen)
        assertFalse(dialog.isAdded)
    }
}

/**
 * The tool screens as the app opens them: ToolsActivity started with a tool event hosts that
 * tool's flow, and the user goes through its screens to the success screen. The test application
 * stands in for the Hilt graph down to each screen's injector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ToolsScreensTest.GraphApp::class)
class ToolsScreensTest {

    class GraphApp : Application(), GeneratedComponentManager<Any>, GeneratedComponent, TestRetainedEntryPoint,
        ActivityRetainedComponentBuilder, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, ToolsActivityInjector,
        LockHostFragmentEntryPoint, LockSelectFragmentInjector, LockSuccessFragmentInjector,
        UnlockHostFragmentInjector, UnlockSelectFragmentInjector, UnlockSuccessFragmentInjector,
        MergeHostFragmentComponent, MergeSelectEntryPoint, MergeFragmentInjector, MergeSuccessEntryPoint,
        MergePdfEnterFileNameDialogInjector, MergeProgressDialogInjector, ImageToPdfComponent,
        ChooseImageFragmentInjector, ImageToPdfFragmentEntryPoint, ConvertProgressDialogEntryPoint,
        ImageToPdfSuccessEntryPoint, InputCommonBottomSheetComponent,
        SplitHostEntryPoint, SplitSelectFragmentInjector, SplitPageFragmentInjector, SplitFragmentInjector,
        SplitProgressDialogInjector, SplitSuccessInjector {
        private val dispatchers = object : DispatcherProvider {
            override fun io(): CoroutineDispatcher = Dispatchers.IO
            override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun background(): CoroutineDispatcher = Dispatchers.Default
        }
        val preferences by lazy { AppPreferences(this) }
        val remoteConfig by lazy {
            RemoteConfigRepositoryImpl(RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        }
        private val ads by lazy { AdmobManager(this, remoteConfig, preferences) }
        private val analytics = AnalyticsManagerImpl()
        private val network by lazy { NetworkConnectionManager(this) }
        private val executors = AppExecutors()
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
            SharedToolsViewModel::class.java to Provider { SharedToolsViewModel(remoteConfig, handle, preferences) },
            LockViewModel::class.java to Provider { LockViewModel(remoteConfig, handle) },
            UnlockViewModel::class.java to Provider { UnlockViewModel(remoteConfig, handle) },
            MergeHostViewModel::class.java to Provider { MergeHostViewModel(remoteConfig, handle, fileLoader) },
            ImageToPdfHostViewModel::class.java to Provider { ImageToPdfHostViewModel(remoteConfig, handle, fileLoader) },
            ChooseImageViewModel::class.java to Provider { ChooseImageViewModel(preferences) },
            SplitHostViewModel::class.java to Provider { SplitHostViewModel(remoteConfig, handle, fileLoader) },
        )
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            TestFactoryFactory.create(viewModels.mapValues { true }, this)
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

        /** Every screen gets the members it declares, as the real graph hands them out. */
        private fun members(target: Any) {
            if (target is BaseFragment) {
                target.appPreferences = preferences
                target.adsManager = ads
                target.analyticsManager = analytics
                target.remoteConfigRepository = remoteConfig
                target.networkConnectionManager = network
                target.appExecutors = executors
            }
            if (target is BaseSelectFragment) target.fileLoaderManager = fileLoader
            if (target is BaseDialogFragment) target.remoteConfigRepository = remoteConfig
            when (target) {
                is LockHostFragment -> target.fileLoaderManager = fileLoader
                is UnlockHostFragment -> target.fileLoaderManager = fileLoader
                is MergeHostFragment -> target.fileLoaderManager = fileLoader
                is SplitHostFragment -> target.fileLoaderManager = fileLoader
                is SplitPageFragment -> target.fileLoaderManager = fileLoader
                is SplitSuccessFragment -> target.adPlaceRepository = ads
                is MergePdfEnterFileNameDialog -> {
                    target.remoteConfigRepository = remoteConfig
                    target.appPreferences = preferences
                    target.fileLoaderManager = fileLoader
                }
            }
        }

        override fun inject(toolsActivity: ToolsActivity) {
            BaseActivityMembersInjector.injectPreferences(toolsActivity, ads)
            BaseActivityMembersInjector.injectAnalytics(toolsActivity, analytics)
            BaseActivityMembersInjector.injectNetworkManager(toolsActivity, network)
            ToolsActivity_MembersInjector.injectRemoteConfigRepository(toolsActivity, remoteConfig)
        }
        override fun inject(lockHostFragment: LockHostFragment) = members(lockHostFragment)
        override fun injectLockSelectFragment(lockSelectFragment: LockSelectFragment) = members(lockSelectFragment)
        override fun injectLockSuccessFragment(lockSuccessFragment: LockSuccessFragment) = members(lockSuccessFragment)
        override fun injectMembers(instance: UnlockHostFragment) = members(instance)
        override fun inject(fragment: UnlockSelectFragment) = members(fragment)
        override fun inject(fragment: UnlockSuccessFragment) = members(fragment)
        override fun injectMergeHostFragment(mergeHostFragment: MergeHostFragment) = members(mergeHostFragment)
        override fun inject(fragment: MergeSelectFragment) = members(fragment)
        override fun injectMergeFragment(mergeFragment: MergeFragment) = members(mergeFragment)
        override fun inject(fragment: MergeSuccessFragment) = members(fragment)
        override fun injectMergePdfEnterFileNameDialog(dialog: MergePdfEnterFileNameDialog) = members(dialog)
        override fun injectMergeProgressDialog(dialog: MergeProgressDialog) = members(dialog)
        override fun injectImageToPdfHostFragment(fragment: ImageToPdfHostFragment) = members(fragment)
        override fun injectChooseImageFragment(fragment: ChooseImageFragment) = members(fragment)
        override fun inject(fragment: ImageToPdfFragment) = members(fragment)
        override fun inject(fragment: ConvertProgressDialog) = members(fragment)
        override fun inject(fragment: ImageToPdfSuccessFragment) = members(fragment)
        override fun injectInputCommonBottomSheet(bottomSheet: InputCommonBottomSheet) = members(bottomSheet)
        override fun inject(splitHostFragment: SplitHostFragment) = members(splitHostFragment)
        override fun injectSplitSelectFragment(fragment: SplitSelectFragment) = members(fragment)
        override fun injectSplitPageFragment(fragment: SplitPageFragment) = members(fragment)
        override fun injectSplitFragment(fragment: SplitFragment) = members(fragment)
        override fun injectSplitProgressDialog(dialog: SplitProgressDialog) = members(dialog)
        override fun inject(fragment: SplitSuccessFragment) = members(fragment)
    }

    private val app get() = ApplicationProvider.getApplicationContext<GraphApp>()
    private val docs get() = File(app.filesDir, "docs").also { it.mkdirs() }

    private fun writePdf(name: String, pages: Int): PdfFile {
        val out = File(docs, "$name.pdf")
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage(PDRectangle(100f + it, 200f))) }
            doc.save(out)
        }
        return PdfFile(out.name, out.absolutePath)
    }

    /** Idles the main looper until [done] holds (work runs on the IO threads in between). */
    @Before
    fun resetClickThrottle() {
        // The app's click throttle keeps one static time for every button; an earlier test may leave it ahead.
        Class.forName("melbenex.recoveryfilez.ViewUtilsKt").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun <T : Any> waitFor(done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000 // the build machine is shared and slow
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out")
        throw AssertionError()
    }

    private fun launch(event: ToolsFeatureEvent, vararg files: PdfFile): Fragment {
        app.remoteConfig.fetchRemoteConfig()
        ShadowLooper.idleMainLooper()
        runBlocking {
            withTimeout(5_000) { app.remoteConfig.splashStateFlow.first { it == SplashUiState.Ready } }
            files.filterNot { app.fileLoader.isPasswordChecked(it.filePath) }.forEach { app.fileLoader.checkIsPasswordProtected(it.filePath) }
            app.fileLoader.sortAndApplyListData(files.toList(), false)
        }
        val activity = Robolectric.buildActivity(ToolsActivity::class.java, ToolsActivity.createIntent(app, event))
            .setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.tools_feature_container)!!
    }

    /**
     * A PrimaryButtonLayout takes clicks on its inflated button, as a finger would. The app's click
     * throttles keep static timestamps that earlier tests may have left ahead of this test's clock:
     * the clock is moved past them first.
     */
    private fun View.tap(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        return ((this as? PrimaryButtonLayout)?.getChildAt(0) ?: this).performClick()
    }

    private inline fun <reified T : Fragment> Fragment.shown(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Picks [file] on the select screen, types [password] in the sheet and confirms. */
    private fun enterPassword(select: BaseSelectFragment, file: PdfFile, password: String) {
        val list = waitFor { select.requireView().findViewById<RecyclerView>(R.id.rv_files).takeIf { it.adapter?.itemCount == 1 } }
        assertEquals(1, list.adapter!!.itemCount)
        (select.hostViewModel as BaseToolsViewModel<*>).setSelectedFiles(listOf(file))
        select.onSelectButtonClick()
        val sheet = waitFor { select.shown<InputCommonBottomSheet>()?.takeIf { it.view != null } }
        sheet.requireView().findViewById<EditText>(R.id.edtInput).setText(password)
        sheet.requireView().findViewById<View>(R.id.tv_ok).tap()
    }

    @Test
    fun lockingAFileAsksItsPasswordAndEndsOnTheLockSuccessScreen() {
        val file = writePdf("plain", 2)
        val host = launch(ToolsFeatureEvent.OpenLockFlow, file) as LockHostFragment

        enterPassword(waitFor { host.shown<LockSelectFragment>() }, file, "secret")

        waitFor { host.shown<LockSuccessFragment>() }
        assertTrue(Loader.loadPDF(File(file.filePath), "secret").use { it.isEncrypted })
    }

    @Test
    fun unlockingAFileRefusesAWrongPasswordAndEndsOnTheUnlockSuccessScreen() {
        val file = writePdf("locked", 2)
        runBlocking { app.fileLoader.lockPdfFile(file, "secret", File(docs, "tmp.pdf")) }
        // PdfRenderer (the password check) does not run under Robolectric: its answer for this file.
        app.fileLoader.passwordStates[file.filePath] = PdfCheckState.Success(true, 2)
        val host = launch(ToolsFeatureEvent.OpenAlvoTia, file) as UnlockHostFragment
        val select = waitFor { host.shown<UnlockSelectFragment>() }

        enterPassword(select, file, "wrong")
        val error = waitFor { select.shown<InputCommonBottomSheet>()!!.requireView().findViewById<View>(R.id.tvError).takeIf { it.isShown } }
        assertTrue(error.isShown)
        select.shown<InputCommonBottomSheet>()!!.requireView().findViewById<EditText>(R.id.edtInput).setText("secret")
        select.shown<InputCommonBottomSheet>()!!.requireView().findViewById<View>(R.id.tv_ok).tap()

        waitFor { host.shown<UnlockSuccessFragment>() }
        assertFalse(Loader.loadPDF(File(file.filePath)).use { it.isEncrypted })
    }

    @Test
    fun twoFilesPickedOnTheMergeSelectScreenAreMergedUnderTheGivenName() {
        val a = writePdf("first", 2)
        val b = writePdf("second", 3)
        // PdfRenderer (the page check a pick goes through) does not run under Robolectric: its answers.
        app.fileLoader.passwordStates[a.filePath] = PdfCheckState.Success(false, 2)
        app.fileLoader.passwordStates[b.filePath] = PdfCheckState.Success(false, 3)
        val host = launch(ToolsFeatureEvent.OpenMergeFlow(null), a, b) as MergeHostFragment
        val select = waitFor { host.shown<MergeSelectFragment>()?.takeIf { it.view != null } }
        val list = waitFor { select.requireView().findViewById<RecyclerView>(R.id.rv_files).takeIf { it.adapter?.itemCount == 2 } }
        for (row in 0..1) {
            // A pick is checked off the main thread before it lands.
            list.findViewHolderForAdapterPosition(row)!!.itemView.tap()
            waitFor { (list.adapter as PdfFileAdapter).selectedFiles.takeIf { it.size == row + 1 } }
        }
        select.onSelectButtonClick()

        val merge = waitFor { host.shown<MergeFragment>()?.takeIf { it.view != null } }
        val button = waitFor { merge.requireView().findViewById<View>(R.id.tv_merge).takeIf {
            it.findViewById<android.widget.TextView>(R.id.text_title).text.toString() == app.getString(R.string.merge_pdf_label_merge_format, 2)
        } }
        button.tap()
        val sheet = waitFor { merge.shown<MergePdfEnterFileNameDialog>()?.takeIf { it.view != null } }
        sheet.requireView().findViewById<EditText>(R.id.edt_file_name).setText("both")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.requireView().findViewById<View>(R.id.tv_ok).tap()

        waitFor { host.shown<MergeSuccessFragment>() }
        assertEquals(5, Loader.loadPDF(PdfFileUtils.getPdfFile("both")).use { it.numberOfPages })
    }

    @Test
    @Config(shadows = [PdfDocumentShadow::class, PdfDocumentShadow.PageShadow::class])
    fun imagesImportedFromTheChooserAreConvertedUnderTheNameGivenOnTheConvertScreen() {
        val images = listOf(120, 80).mapIndexed { i, width ->
            val file = File(docs, "img$i.png")
            file.outputStream().use { Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            melbenex.recoveryfilez.platform.glideuriloader.Image(file.absolutePath, i.toLong(), Uri.fromFile(file))
        }
        val host = launch(ToolsFeatureEvent.OpenImageToPdfFlow) as ImageToPdfHostFragment
        val chooser = waitFor { host.shown<ChooseImageFragment>() }

        host.viewModel.addImages(images)
        chooser.onImportClick()
        val convert = waitFor { host.shown<ImageToPdfFragment>()?.takeIf { it.view != null } }
        val button = convert.requireView().findViewById<View>(R.id.tv_convert)
        assertEquals(app.getString(R.string.all_convert_format, 2),
            button.findViewById<android.widget.TextView>(R.id.text_title).text.toString())
        button.tap()
        val sheet = waitFor { convert.shown<MergePdfEnterFileNameDialog>()?.takeIf { it.view != null } }
        assertTrue(sheet.requireView().findViewById<EditText>(R.id.edt_file_name).text.contains("ImageToPDF"))
        sheet.requireView().findViewById<EditText>(R.id.edt_file_name).setText("pictures")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.requireView().findViewById<View>(R.id.tv_ok).tap()
        waitFor { host.shown<ImageToPdfSuccessFragment>() }
        // one page an image, in order, each of its image's shape (Glide may scale the images)
        val shapes = Loader.loadPDF(PdfFileUtils.getPdfFile("pictures")).use { doc -> doc.pages.map { Math.round(10 * it.mediaBox.width / it.mediaBox.height) } }
        assertEquals(listOf(12, 8), shapes)
    }

    @Test
    fun pagesPickedOnThePageScreenBecomeASplitFileWithExactlyThosePages() {
        val file = writePdf("source", 4)
        val host = launch(ToolsFeatureEvent.OpenSplitFlow(file), file) as SplitHostFragment
        val page = waitFor { host.shown<SplitPageFragment>()?.takeIf { it.view != null } }
        val tiles = waitFor { page.requireView().findViewById<RecyclerView>(R.id.rv_pages).takeIf { it.adapter?.itemCount == 4 && it.childCount > 2 } }

        listOf(0, 2).forEach { tiles.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.cv_page).performClick() }
        // the button drops taps in its first half second; it takes clicks on its inflated content
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.requireView().findViewById<android.view.ViewGroup>(R.id.tv_continue).getChildAt(0).performClick()
        val split = waitFor { host.shown<SplitFragment>()?.takeIf { it.view != null } }
        split.requireView().findViewById<android.view.ViewGroup>(R.id.split_button).getChildAt(0).performClick()

        waitFor { host.shown<SplitSuccessFragment>() }
        val out = PdfFileUtils.getPdfFile(host.viewModel.getSplitFiles().single().fileName)
        assertEquals(listOf(100, 102), Loader.loadPDF(out).use { doc -> doc.pages.map { it.mediaBox.width.toInt() } })
    }
}
