package start

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.MainApp
import com.facebook.internal.FacebookInitProvider
import melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivity
import melbenex.app.recoveryfilez.features.introduction.IntroductionActivity
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.app.recoveryfilez.features.pdfview.PdfViewerActivity
import melbenex.app.recoveryfilez.features.splash.SplashActivity
import melbenex.app.recoveryfilez.features.uninstall.UninstallActivity
import melbenex.recoveryfilez.fragment.ScreenType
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
import java.time.Duration

/**
 * The app's start command (README): MainApp from the manifest, then the launcher SplashActivity, as a
 * device starts them. Each screen runs until it starts the next one, and what it shows is printed. The
 * device's part is played here (shared storage, the manifest's start-up provider, each started window
 * made visible), and the user's part on a first launch: a language is chosen, the introduction is
 * skipped, all-files access is granted, and the main screen opens with its file list.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstLaunchGoesFromTheSplashThroughLanguageAndIntroductionToTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        ShadowEnvironment.addExternalDir("sdcard")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        val screens = mutableListOf<String>()
        var activity: Activity = start(Intent(app, SplashActivity::class.java))
        while (activity !is MainActivity && screens.size < 6) {
            screens += activity.javaClass.simpleName
            print(activity)
            when (activity) {
                is ChangeLanguageActivity -> {
                    val list = activity.findViewById<RecyclerView>(R.id.rv_language)
                    settle()
                    list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                    activity.findViewById<View>(R.id.layout_save_language).performClick()
                }
                is IntroductionActivity -> activity.findViewById<View>(R.id.tv_skip).performClick()
            }
            val next = nextStarted(activity)
            activity = start(next)
        }
        repeat(20) { settle() }
        val mainTexts = print(activity)
        assertTrue("the file list shows the sample PDF", mainTexts.any { it.endsWith(".pdf") })
        assertEquals(listOf("SplashActivity", "ChangeLanguageActivity", "IntroductionActivity"), screens)
        assertTrue(activity is MainActivity)

        // The main screen offers the purchase screen on its own; the user leaves it and taps the listed file,
        // which opens in the PDF viewer (the interstitial before it never fills here).
        shadowOf(activity).nextStartedActivity?.let { print(start(it)) }
        rowOf(findText(activity.window.decorView, mainTexts.first { it.endsWith(".pdf") })!!).performClick()
        val viewer = start(nextStarted(activity))
        repeat(20) { settle() }
        print(viewer)
        assertTrue(viewer is PdfViewerActivity)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    @Test
    fun theUninstallShortcutOpensTheUninstallSurvey() {
        ShadowEnvironment.addExternalDir("sdcard")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val splash = start(
            Intent(app, SplashActivity::class.java).putExtra("KEY_SHORTCUT_TARGET_SCREEN", ScreenType.Uninstall.screenName)
        )
        val next = nextStarted(splash)
        assertEquals(UninstallActivity::class.java.name, next.component!!.className)
        print(start(next))
    }

    @Test
    fun theOfficeDemoScreenOpensOnItsContainer() {
        val demo = Robolectric.buildActivity(com.demo.office.MainActivity::class.java).setup().get()
        assertTrue(demo.findViewById<View>(R.id.main_activity_container).isShown)
    }

    /** Creates and shows the screen the intent names; its window becomes visible as on a device. */
    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        return activity
    }

    /** Runs the clock and the background work until the screen starts another one. */
    private fun nextStarted(activity: Activity): Intent {
        repeat(120) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            settle()
        }
        throw AssertionError("${activity.javaClass.simpleName} started no next screen")
    }

    private fun settle() {
        Thread.sleep(50)
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO)
    }

    private fun print(activity: Activity): List<String> {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filter(Fragment::isVisible).map { it.javaClass.simpleName }
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        println("== ${activity.javaClass.simpleName} $fragments")
        println("   " + texts.distinct().joinToString(" | "))
        return texts
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
