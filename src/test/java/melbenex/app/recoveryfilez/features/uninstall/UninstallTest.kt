/*
 * Checks both exits of UninstallActivity under Robolectric by reading the intent each button
 * starts, without running the started screen, and asserting the activity finishes. For "Explore
 * tools", that intent then builds MainActivity, and the main looper is idled until its host
 * fragment holds the tools and settings page.
 */
package melbenex.app.recoveryfilez.features.uninstall

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.MainApp
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostFragment
import melbenex.app.recoveryfilez.features.main.mainflow.setting.ToolsSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The screen opened when the user goes to uninstall, under MainApp's graph: "Explore tools" keeps
 * the app and opens the main screen on its tools and settings page; going on passes the uninstall
 * interstitial (which fills no ad here) to the last screen.
 */
@RunWith(RobolectricTestRunner::class)
class UninstallTest {

    @Test
    fun exploreToolsOpensTheMainScreenOnTheToolsAndSettingsPage() {
        // The cast to MainApp requires the app's own application class.
        ApplicationProvider.getApplicationContext<MainApp>()
        // Registers an external storage directory before MainActivity starts.
        ShadowEnvironment.addExternalDir("sdcard")
        val activity = Robolectric.buildActivity(UninstallActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_explore_tools).performClick()
        // Robolectric records the started intent without opening the screen.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)

        // Built from the recorded intent, so its extras choose the page.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Ten rounds of a 20 ms sleep and an idle let background work post its result to the main
        // thread.
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        val host = main.supportFragmentManager.findFragmentById(R.id.main_activity_container) as MainHostFragment
        assertTrue(host.childFragmentManager.fragments.any { it is ToolsSettingsFragment })
    }

    @Test
    fun goingOnPassesTheInterstitialToTheLastScreen() {
        val activity = Robolectric.buildActivity(UninstallActivity::class.java).setup().get()
        // Idling lets the interstitial's no-ad path run before the next screen is read.
        activity.findViewById<View>(R.id.tv_still_uninstall).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(StillUninstallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
