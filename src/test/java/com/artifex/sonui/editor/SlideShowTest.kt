package com.artifex.sonui.editor

import android.app.Application
import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.artifex.solib.SOLib
import com.artifex.solib.SOPage
import com.artifex.solib.animation.SOAnimationCommand
import com.artifex.solib.animation.SOAnimationFadeCommand
import com.artifex.solib.animation.SOAnimationPlotCommand
import com.artifex.solib.animation.SOAnimationRenderCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlideShowTest {

    /**
     * Polls done() about every 5 ms and runs the queued main-looper tasks each time, for at most 5
     * s of wall-clock time; on timeout it returns without failing, so the assert that follows
     * reports it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        // A down then an up at (100, 200), 50 ms apart in event time, which the view takes as a
        // tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 200f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100f, 200f, 0))
        // Runs the work the tap posted, so the caller sees the new slide at once.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun slideShowOfAPresentationMovesBetweenSlidesAndEnds() {
        resources.ResourceLookup.init(RuntimeEnvironment.getApplication())
        val activity0 = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val file = File(activity0.cacheDir, "talk.pptx")
        // A zip with three slide entries, enough for the document to report three pages.
        ZipOutputStream(FileOutputStream(file)).use { out ->
            for (i in 1..3) {
                out.putNextEntry(ZipEntry("ppt/slides/slide$i.xml"))
                out.write("<p:sld><a:p><a:r><a:t>Slide $i</a:t></a:r></a:p></p:sld>".toByteArray())
                out.closeEntry()
            }
        }
        val document = SlideDocument(activity0, SOLib.getLib(activity0))
        var loaded = false
        // Only onDocComplete matters here: it sets loaded, which idleUntil waits on because
        // loading finishes through posted looper work.
        document.addLoadListener(object : SlideDocument.LoadListener {
            override fun onPageLoad(numPages: Int) {}
            override fun onDocComplete() { loaded = true }
            override fun onPageRangeChanged(first: Int, last: Int) {}
            override fun onReset() {}
            override fun onLayoutCompleted() {}
            override fun onSelectionChanged(start: Int, end: Int) {}
        })
        document.open(file.path)
        idleUntil { loaded }
        assertEquals(3, document.doc.numPages)

        // The activity reads its document from this static setter when it is built, so the call
        // must come before buildActivity.
        SlideShowActivity.setDocument(document)
        val activity = Robolectric.buildActivity(SlideShowActivity::class.java).setup().get()
        val show = activity.findViewById<SlideShowView>(R.id.sodk_editor_slide_show_view)
        val mask = activity.findViewById<View>(R.id.sodk_editor_mask)
        // The slide on screen is the page number of the show view's first child.
        fun slide() = (show.getChildAt(0) as SlideShowPageLayout).pageNumber
        assertEquals(0, slide())

        // Taps step forward and showPreviousSlide steps back: 0, 1, back to 0, then two taps to 2.
        tap(mask)
        assertEquals(1, slide())
        show.showPreviousSlide()
        assertEquals(0, slide())
        tap(mask)
        tap(mask)
        assertEquals(2, slide())
        // past the last slide the show ends
        tap(mask)
        assertTrue(activity.isFinishing)

        // Started again after the process died, the show has no document: it closes.
        SlideShowActivity.setDocument(null)
        // Only create() runs, so the activity is already finishing by the end of its creation.
        assertTrue(Robolectric.buildActivity(SlideShowActivity::class.java).create().get().isFinishing)
    }

    @Test
    fun conductorFadesALayerOverTheDurationWithTheEasing() {
        val render = SOAnimationRenderCommand().apply { b = 1; d = PointF(0f, 0f); g = 100f; h = 100f }
        val plot = SOAnimationPlotCommand().apply { b = 1; c = PointF(0f, 0f) }
        val fade = SOAnimationFadeCommand().apply {
            b = 1; g = 1; k = 0.4f; d = 0f; e = 1f; f = 1 // ease in (quadratic)
        }
        // The conductor gets its work from this array, in the order render, plot, fade.
        val page = object : SOPage(0) {
            override fun getAnimations(): Array<SOAnimationCommand> = arrayOf(render, plot, fade)
        }
        val samples = mutableListOf<Pair<Long, Float>>()
        var plotted = false
        var completed = false
        // Records wall-clock time and opacity for each setOpacity call. Methods with a primitive
        // int return type get 0 and all others get null, because a proxy that returns null for a
        // primitive return type throws.
        val item = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PageItem::class.java)) { _, m, args ->
            if (m.name == "setOpacity") samples += System.currentTimeMillis() to (args[0] as Float)
            if (m.returnType == Int::class.javaPrimitiveType) 0 else null
        } as PageItem
        // Every createItem gets the same recording item; addItem marks the layer plotted and
        // showAll marks the run completed, which is what idleUntil waits for.
        val factory = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PageItemFactory::class.java)) { _, m, _ ->
            when (m.name) {
                "createItem" -> item
                "addItem" -> { plotted = true; null }
                "showAll" -> { completed = true; null }
                else -> null
            }
        } as PageItemFactory

        // Taken before start, so the gap to the last sample covers the whole fade.
        val started = System.currentTimeMillis()
        val conductor = SlideShowConductor(null, page, factory)
        conductor.start()
        idleUntil { completed }

        assertTrue(plotted)
        assertTrue(completed)
        assertEquals(1f, samples.last().second, 0f)
        // The final opacity comes no sooner than 400 ms after the start.
        assertTrue(samples.last().first - started >= 400)
        // between steps the progress (the square root of an ease-in opacity) grows with the time
        // gone by over the 0.4 s duration
        val steps = samples.dropLast(1)
        assertTrue(steps.size >= 2)
        val (t0, o0) = steps.first()
        val (t1, o1) = steps.last()
        // Worked example: samples 200 ms apart give an expected progress gap of 0.5; opacities
        // 0.04 and 0.49 have square roots 0.2 and 0.7, a gap of 0.5. The 0.08 tolerance absorbs
        // timer jitter.
        assertEquals((t1 - t0) / 400f, Math.sqrt(o1.toDouble()).toFloat() - Math.sqrt(o0.toDouble()).toFloat(), 0.08f)
    }
}
