/*
 * Drives both language pickers from end to end, then checks the translation resources themselves.
 * The document program's LanguageActivity is laid out by hand so its rows exist; tapping a row and
 * Done applies French as the application locale. The app's ChangeLanguageActivity is then opened
 * as from the splash, once the remote settings are Ready. Saving its second row applies Spanish,
 * marks the language step as skipped and starts the introduction, and relaunching the document
 * program's splash must leave Spanish in place. Lastly, every offered language but the first must
 * change a sample string and hold each translatable key of the default values folder.
 */
package melbenex.app.recoveryfilez.features.changelanguage

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.MainApp
import com.example.document.activities.LanguageActivity
import java.io.File
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.app.recoveryfilez.features.introduction.IntroductionActivity
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.SplashUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.w3c.dom.Element
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The language screens of the document program and of the app, the app's opened from the splash, under
 * MainApp's graph: picking a language and saving applies it to the whole app (the last chosen stands in
 * both) and the app's goes on to the introduction; every language offered ships its
 * strings: every translatable string of every values file.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {

    @Test
    fun savingTheChosenLanguageAppliesItAndGoesOnToTheIntroduction() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // The document program's language screen applies its choice (third row: French) when Done is pressed.
        val documents = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // The list is measured and laid out at a fixed 1080 by 1920 so it creates its row views;
        // without that, getChildAt(2) finds no row.
        val rows = documents.findViewById<RecyclerView>(R.id.language_list)
        rows.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(2).performClick()
        documents.findViewById<View>(R.id.language_done).performClick()
        // Application locales hold for the whole process, so the later Spanish checks show that
        // the second screen replaced this choice.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        val intent = Intent(app, ChangeLanguageActivity::class.java)
            .putExtra(ChangeLanguageActivity.KEY_IS_OPEN_FROM_SPLASH, true)
        // The activity is only created, not started, so the settings can be fetched and reach
        // Ready before the screen goes on.
        val controller = Robolectric.buildActivity(ChangeLanguageActivity::class.java, intent).create()
        // The splash has read the settings before this screen opens.
        val settings = controller.get().remoteConfigRepository
        settings.fetchRemoteConfig()
        ShadowLooper.idleMainLooper()
        // Waits at most five seconds for Ready and fails with a timeout instead of hanging.
        runBlocking { withTimeout(5_000) { settings.splashStateFlow.first { it == SplashUiState.Ready } } }
        val activity = controller.start().postCreate(null).resume().visible().get()
        Thread.sleep(200) // the list diff runs on the disk executor
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.rv_language)
        // The list shows one row per entry of the languages list.
        assertEquals(ChangeLanguageActivity.languages.size, list.adapter!!.itemCount)
        // Second row: Spanish.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.layout_save_language).performClick()
        // Runs what the save tap posted, including the start of the next screen.
        ShadowLooper.idleMainLooper()

        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(AppPreferences(app).isSkipChangeLanguage)
        assertEquals(IntroductionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // The last language chosen stands when the document program opens again.
        Robolectric.buildActivity(com.example.document.activities.SplashActivity::class.java).setup()
        // Setting up SplashActivity must keep the last saved tag, so the check fails if the French
        // chosen earlier comes back.
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        // Each language offered shows its own words (English is the base) and holds every translatable
        // key of every default values file.
        val english = app.getString(R.string.iap_start_free_trial)
        // The paths are relative to the working directory, so the test must run from the module
        // folder that holds src/main/res.
        val translatable = keys(File("src/main/res/values"), translatableOnly = true)
        // The first language is skipped; it is the English base the others are compared with.
        for (language in ChangeLanguageActivity.languages.drop(1)) {
            val config = Configuration(app.resources.configuration).apply { setLocale(Locale.forLanguageTag(language.code)) }
            // Each locale gets its own configuration context, so the lookup reads that language's
            // resources without changing the app's locale.
            assertNotEquals(language.code, english, app.createConfigurationContext(config).getString(R.string.iap_start_free_trial))
            // The set difference lists translatable default keys missing from the language folder,
            // where every key counts, translatable or not. Example: a default string marked
            // translatable="false" is never required of a language.
            assertEquals(language.code, emptySet<String>(), translatable - keys(File("src/main/res/values-${language.code}"), false))
        }
    }

    /** Names of the strings, string arrays and plurals in the values files of [dir]. */
    private fun keys(dir: File, translatableOnly: Boolean): Set<String> =
        dir.listFiles { f -> f.name.endsWith(".xml") }!!.flatMap { file ->
            val items = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).documentElement.childNodes
            (0 until items.length).map { items.item(it) }.filterIsInstance<Element>()
                .filter { it.tagName in setOf("string", "string-array", "plurals") }
                .filter { !translatableOnly || it.getAttribute("translatable") != "false" }
                .map { it.getAttribute("name") }
        }.toSet()
}
