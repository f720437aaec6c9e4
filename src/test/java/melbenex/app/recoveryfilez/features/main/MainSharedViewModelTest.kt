package melbenex.app.recoveryfilez.features.main

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import billing.BillingManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.local.PdfLocalDatabase
import melbenex.app.recoveryfilez.mapper.FileDataToEntityMapper
import melbenex.app.recoveryfilez.mapper.FileEntityToDataMapper
import melbenex.app.recoveryfilez.repository.file.FileRepositoryImpl
import melbenex.app.recoveryfilez.util.DispatcherProvider
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AnalyticsManagerImpl
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import ui.UiAction
import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections

/** The rename / delete outcomes the main lists react to, through MainSharedViewModel on real files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainSharedViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun background(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun renameAndDeleteReportTheirOutcome() {
        val db = Room.inMemoryDatabaseBuilder(context, PdfLocalDatabase::class.java).allowMainThreadQueries().build()
        val files = FileRepositoryImpl(db.pdfDao, FileDataToEntityMapper(), FileEntityToDataMapper(), dispatchers)
        val preferences = AppPreferences(context)
        val viewModel = MainSharedViewModel(
            context as Application, files, unused<RemoteConfigRepository>(), SavedStateHandle(), preferences,
            AnalyticsManagerImpl(), FileLoaderManager(context, preferences, files, dispatchers), unused<BillingManager>()
        )
        val events = Collections.synchronizedList(mutableListOf<UiAction>())
        // Unconfined: the collector subscribes before launch returns, so no action is missed.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.eventFlow().collect { events.add(it) } }

        // No all-files access (the sandbox has no MediaStore): files are deleted directly.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, AppOpsManager.MODE_ERRORED
        )
        val dir = File(context.filesDir, "docs").apply { mkdirs() }
        val original = File(dir, "report.pdf").apply { writeText("%PDF-1.4") }
        val renamed = File(dir, "renamed.pdf")
        val pdf = PdfFile(original.name, original.absolutePath)

        viewModel.renamePdfFile(context, pdf, renamed.absolutePath)
        await(events, 1)
        assertEquals(MainAction.ActionRename(true), events[0])
        assertTrue(renamed.exists() && !original.exists())

        // The old path no longer exists, so a second rename of it fails.
        viewModel.renamePdfFile(context, pdf, File(dir, "other.pdf").absolutePath)
        await(events, 2)
        assertEquals(MainAction.ActionRename(false), events[1])

        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val renamedPdf = PdfFile(renamed.name, renamed.absolutePath)
        viewModel.deleteFile(activity, renamedPdf)
        await(events, 3)
        assertEquals(MainAction.ActionDelete(true, true), events[2])
        assertFalse(renamed.exists())

        viewModel.deleteFile(activity, renamedPdf)
        await(events, 4)
        assertEquals(MainAction.ActionDelete(false, false), events[3])
        scope.cancel()
        db.close()
    }

    private fun await(events: List<UiAction>, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
