package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsMZTest {

    @Test
    fun layoutsGiveEveryBoundViewItsType() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        fun screen(layout: Int): View = inflater.inflate(layout, null, false)
        val toolbarParent = ConstraintLayout(context)

        val bindings = listOf(
            SplashActivityBinding.inflate(inflater),
            PdfOptionsBottomSheetBinding.inflate(inflater, null, false),
            ToolItemBinding.inflate(inflater, null, false),
            ToolbarWhiteBinding.inflate(inflater, toolbarParent),
            PremiumActivityBinding.bind(screen(R.layout.fragment_tools_settings)),
            SearchFilesBinding.bind(screen(R.layout.fragment_search)),
            PageEditorBinding.bind(screen(R.layout.fragment_scan_crop)),
            TabPagerBinding.bind(screen(R.layout.fragment_home))
        )

        for (binding in bindings) {
            val fields = binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }
            assertTrue(binding.javaClass.simpleName, fields.isNotEmpty())
            for (field in fields) {
                val view = field.get(binding)
                assertTrue("${binding.javaClass.simpleName}.${field.name}", field.type.isInstance(view))
            }
        }
        // A toolbar inflated into its parent binds that parent as its root.
        assertEquals(toolbarParent, bindings[3].root)
    }
}
