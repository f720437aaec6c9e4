package melbenex.app.recoveryfilez.features.main

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.MainApp
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostFragment
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RatingAppBottomSheetFragment
import melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackFragment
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
 * The feedback job on the main screen, with MainApp's own graph: send stays off below eight characters,
 * a sent feedback is stored as a document of the "feedbacks" collection, and the rating prompt follows.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    @Test
    fun feedbackNeedsEightCharactersIsStoredAndLeadsToTheRatingPrompt() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        ShadowEnvironment.addExternalDir("sdcard")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_activity_container) as MainHostFragment
        host.viewModel.sendAction(MainHostAction.OpenFeedback(false))
        settle()
        val feedback = host.childFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        val view = feedback.requireView()
        val send = view.findViewById<TextView>(R.id.tv_send)

        view.findViewById<EditText>(R.id.edt_reason).setText("  short  ")
        assertFalse(send.isEnabled)
        view.findViewById<EditText>(R.id.edt_reason).setText("  The pages load slowly  ")
        assertTrue(send.isEnabled)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        send.performClick()
        settle()

        val stored = File(app.filesDir, "firestore/feedbacks").listFiles().orEmpty()
        assertEquals(1, stored.size)
        assertTrue(stored.single().readText().contains("The pages load slowly"))
        assertTrue(host.childFragmentManager.fragments.none { it is FeedbackFragment })
        assertTrue(host.childFragmentManager.fragments.any { it is RatingAppBottomSheetFragment })
    }

    private fun settle() {
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
    }
}
