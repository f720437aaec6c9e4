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
    @Config(shadows = [PdfDocumentShadow::class, PdfDocumentShadow.PageShadow::class])
    fun imagesBecomeAPdfWithOnePagePerImageInOrder() {
        val images = listOf(120, 80, 160).mapIndexed { i, width ->
            val file = File(docs, "img$i.png")
            file.outputStream().use {
                Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            melbenex.recoveryfilez.platform.glideuriloader.Image(file.absolutePath, i.toLong(), Uri.fromFile(file))
        }
        val vm = ImageToPdfHostViewModel(remoteConfig, SavedStateHandle(), manager)
        vm.setImages(images)
        val out = File(docs, "images.pdf")

        val state = awaitResult(vm) { vm.convertImagesToPdf(context, out, images) }

        assertEquals(out.absolutePath, (state as PdfOperationState.CompleteSingle).pdfFile.filePath)
        // each page takes its image's shape (Glide may scale the images)
        val shapes = Loader.loadPDF(out).use { doc -> doc.pages.map { Math.round(10 * it.mediaBox.width / it.mediaBox.height) } }
        assertEquals(listOf(12, 8, 16), shapes)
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
