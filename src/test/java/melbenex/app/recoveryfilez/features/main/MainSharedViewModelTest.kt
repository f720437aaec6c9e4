/*
 * Drives the main screen's shared view model through a rename and a delete on a real file, doing
 * each twice, and checks the outcome action emitted each time. A collector on an unconfined scope
 * keeps only rename and delete actions in a list. After each call, await pumps the main looper
 * until the expected number of actions has arrived, so each assertion reads the action that call
 * produced. The calls must stay in this order: the second rename needs the first to have moved the
 * file away, and the second delete needs the first to have removed it.
 */
package melbenex.app.recoveryfilez.features.main

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.MainApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.domain.file.PdfFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import ui.UiAction
import java.io.File
import java.util.Collections

/** The rename / delete outcomes the main lists react to, through MainActivity's MainSharedViewModel on real files. */
@RunWith(RobolectricTestRunner::class)
class MainSharedViewModelTest {
    private val context: MainApp = ApplicationProvider.getApplicationContext()

    @Test
    fun renameAndDeleteReportTheirOutcome() {
        // No all-files access (the sandbox has no MediaStore): files are deleted directly.
        ShadowEnvironment.addExternalDir("sdcard")
        // MODE_ERRORED denies manage-external-storage to this app's uid and package, so the view
        // model takes its path without all-files access.
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, AppOpsManager.MODE_ERRORED
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.sharedViewModel
        // Synchronized because the collector appends from whichever thread resumes it, while the
        // test thread reads the size and the entries.
        val events = Collections.synchronizedList(mutableListOf<UiAction>())
        // Unconfined: the collector subscribes before launch returns, so no action is missed.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.eventFlow().collect { if (it is MainAction.ActionRename || it is MainAction.ActionDelete) events.add(it) } }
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

        val renamedPdf = PdfFile(renamed.name, renamed.absolutePath)
        viewModel.deleteFile(activity, renamedPdf)
        await(events, 3)
        // Deleting a file that exists yields true for both flags; deleting it again once it is
        // gone yields false for both.
        assertEquals(MainAction.ActionDelete(true, true), events[2])
        assertFalse(renamed.exists())

        viewModel.deleteFile(activity, renamedPdf)
        await(events, 4)
        assertEquals(MainAction.ActionDelete(false, false), events[3])
        // Cancelling the scope stops the collector so it does not outlive the activity.
        scope.cancel()
    }

    /**
     * Polls every 10 ms for up to 10 s, idling the main looper so posted work runs. It returns
     * without failing on timeout, so a missing action surfaces as an out-of-range index or an
     * equality failure in the next assertion.
     */
    private fun await(events: List<UiAction>, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
