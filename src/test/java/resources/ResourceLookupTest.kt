package resources

import android.app.Application
import android.content.res.Resources
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceLookupTest {

    @Test
    fun explorerNamesResolveInTheAppPackageAndThemesGiveWhatTheCodeReads() {
        val app = RuntimeEnvironment.getApplication()
        ResourceLookup.init(app)

        // As ExplorerActivity.onPreviewDelete builds its message.
        val message = String.format(
            app.getString(ResourceLookup.string("sodk_editor_do_you_really_want_to_delete")), "a.pdf")
        assertEquals("Do you really want to delete a.pdf?", message)
        assertEquals(R.dimen.sodk_menu_panel_width, ResourceLookup.dimen("sodk_menu_panel_width"))
        // An unknown name gives 0, so the caller's getString fails.
        assertEquals(0, ResourceLookup.stringId("sodk_editor_no_such_text"))
        assertThrows(Resources.NotFoundException::class.java) {
            app.getString(ResourceLookup.stringId("sodk_editor_no_such_text"))
        }

        val value = TypedValue()
        ContextThemeWrapper(app, R.style.Theme_PdfGo).theme
            .resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true)
        assertEquals(app.getColor(R.color.colorPrimary), value.data)
        // The rename/merge sheets pick this style so the sheet rises above the keyboard.
        ContextThemeWrapper(app, R.style.BaseInputBottomSheetDialog).theme
            .resolveAttribute(android.R.attr.windowSoftInputMode, value, true)
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            value.data and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
    }
}
