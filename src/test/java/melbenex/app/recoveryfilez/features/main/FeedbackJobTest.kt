/*
 * Exercises the main screen's feedback form and the automatic rating prompt with the real
 * MainActivity and its injected graph. The feedback test opens the form through the host's view
 * model and checks the send button against the typed text. It then resets the shared click
 * throttle and sends, expecting one stored feedback document among local files and the rating
 * sheet in place of the form. The launch test grants all-files access, stores a launch count
 * before each MainActivity is built, and records whether the rating sheet appears. settle()
 * alternates short real sleeps with 100 ms steps of the main looper, so both background work and
 * delayed posts get to run.
 */
package melbenex.app.recoveryfilez.features.main

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.MainApp
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostFragment
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RatingAppBottomSheetFragment
import melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackFragment
import melbenex.recoveryfilez.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The feedback job on the main screen, with MainApp's own graph: send stays off until eight characters are typed,
 * a sent feedback is stored as a document of the "feedbacks" collection, and the rating prompt follows;
 * the prompt also opens by itself on every third launch (the fifth, eighth ...) once storage access is granted.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    @Test
    fun feedbackNeedsEightCharactersIsStoredAndLeadsToTheRatingPrompt() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // Gives Robolectric an external storage directory for the main screen to read.
        ShadowEnvironment.addExternalDir("sdcard")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The host fragment lives in MainActivity's main container, and the feedback form is added
        // among its child fragments.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_activity_container) as MainHostFragment
        host.viewModel.sendAction(MainHostAction.OpenFeedback(false))
        settle()
        val feedback = host.childFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        val view = feedback.requireView()
        val send = view.findViewById<TextView>(R.id.tv_send)
        assertFalse(send.isEnabled)

        // "  short  " is nine characters with its spaces but five without, and send stays off. The
        // count is therefore taken after trimming; the longer text trims to 21 characters and
        // turns send on.
        view.findViewById<EditText>(R.id.edt_reason).setText("  short  ")
        assertFalse(send.isEnabled)
        view.findViewById<EditText>(R.id.edt_reason).setText("  The pages load slowly  ")
        assertTrue(send.isEnabled)
        // The app's click throttle keeps one static time for every button; earlier tests may leave it ahead.
        Class.forName("melbenex.recoveryfilez.ViewUtilsKt").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
        // Moves the looper clock a second forward after the reset, so the throttle counts the tap
        // as a new one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        send.performClick()
        settle()

        // Each feedback document is one file under firestore/feedbacks in the app's files
        // directory, so exactly one file means exactly one send.
        val stored = File(app.filesDir, "firestore/feedbacks").listFiles().orEmpty()
        assertEquals(1, stored.size)
        assertTrue(stored.single().readText().contains("The pages load slowly"))
        assertTrue(host.childFragmentManager.fragments.none { it is FeedbackFragment })
        assertTrue(host.childFragmentManager.fragments.any { it is RatingAppBottomSheetFragment })
    }

    @Test
    fun theRatingPromptOpensOnEveryThirdLaunchWithStorageAccess() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // The reviewed flag lives in memory only: a new process starts with it false, a test in this JVM may not.
        MainApp.setReviewed(false)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        val preferences = AppPreferences(app)
        // Counts 4 and 5 are stored before each build; only the build after storing 5 shows the
        // sheet.
        val prompted = listOf(4, 5).map { launches ->
            preferences.openAppCount = launches
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_activity_container) as MainHostFragment
            host.childFragmentManager.fragments.any { it is RatingAppBottomSheetFragment }
        }
        assertEquals(listOf(false, true), prompted)
    }

    private fun settle() {
        // Ten rounds give up to one second of main-looper time, with 200 ms of real time for other
        // threads.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
    }
}
