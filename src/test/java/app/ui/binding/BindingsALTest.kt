package app.ui.binding

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@RunWith(RobolectricTestRunner::class)
class BindingsALTest {

    @Test
    fun layoutsInflateIntoTheirBindings() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
            )
        )
        val bindings: List<ViewBinding> = listOf(
            ActivityInAppPurchaseBinding.inflate(inflater),
            AdjustOptionBinding.inflate(inflater, null, false),
            BottomSheetActionBinding.inflate(inflater, null, false),
            ItemPdfFileBinding.inflate(inflater, null, false),
            FeedbackBinding.bind(inflater.inflate(R.layout.fragment_feedback, null, false)),
        )
        for (binding in bindings) {
            for (field in binding.javaClass.fields) {
                val value = field.get(binding)
                assertNotNull("${binding.javaClass.simpleName}.${field.name}", value)
                assertTrue("${binding.javaClass.simpleName}.${field.name}", field.type.isInstance(value))
            }
        }
    }
}
