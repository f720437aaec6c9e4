/*
 * A View that draws one cut-out region of a slide page and applies animation state to it.
 * renderLayer renders the region into a bitmap taken from the shared cache, scaling page points by
 * the ratio of the layer's pixel width to the page's width at zoom 1. onDraw places that bitmap by
 * position, transform, rotation, scale, opacity and colour filter. The setters store state and
 * redraw unless a select() is open. beginLayerRender and finishLayerRender gate rendering, and
 * releaseLayer returns the bitmap to the cache. resizeLayer must set a non-zero size before
 * renderLayer draws anything.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.artifex.solib.ProgressListener;
import com.artifex.solib.SOBitmap;
import com.artifex.solib.SODoc;
import com.artifex.solib.SOPage;
import com.artifex.solib.SORender;

/**
 * One animated layer of a slide: the part cropBox of the page (in page points), drawn over the
 * slide where the slide show's animations place it. Changes made between select() and commit()
 * show together; its bitmap comes from and goes back to the slide show's bitmap cache.
 */
public class AnimationLayerView extends View implements PageItem
{
    private final SODoc doc;
    private final SOPage page;
    private final int pageNum;
    /**
     * Where the page puts the layer, in page points; reset moves position back to it.
     */
    private final PointF offset;
    private final RectF cropBox;
    private final BitmapCache cache;

    private SOBitmap bitmap;
    private SORender render;
    private boolean renderingAllowed = true;
    /**
     * True only after the last render reported progress 0; onDraw skips the layer until then.
     */
    private boolean drawn;
    private int pageWidth;
    private int pageHeight;

    private final PointF position = new PointF();
    private float opacity = 1f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotation;
    private boolean visible = true;
    private int zPosition;
    private final Matrix transform = new Matrix();
    private Path clipPath;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * True between select() and commit(); while it is set, changes do not invalidate.
     */
    private boolean changing;

    public AnimationLayerView(Context context, SODoc doc, SOPage page, int pageNum, PointF offset, RectF cropBox, BitmapCache cache)
    {
        super(context);
        this.doc = doc;
        this.page = page;
        this.pageNum = pageNum;
        this.offset = offset;
        this.cropBox = cropBox;
        this.cache = cache;
        position.set(offset);
    }

    /** The layer covers a page shown at w x h pixels. */
    public void resizeLayer(int w, int h)
    {
        pageWidth = w;
        pageHeight = h;
        // The view is laid out at once as well as requested, so its bounds are right before the
        // next layout pass.
        layout(0, 0, w, h);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(pageWidth, pageHeight);
    }

    private float zoom()
    {
        Point full = page.sizeAtZoom(1);
        // Pixels per page point: a page whose width at zoom 1 is 720, shown 1440 pixels wide,
        // gives 2. A zero width gives 1 to avoid dividing by zero.
        return full.x == 0 ? 1f : (float) pageWidth / full.x;
    }

    /** Renders the layer's part of the page; the listener hears 0 once drawn, 1 otherwise. */
    public void renderLayer(final ProgressListener listener)
    {
        // Bitmap size of the region: a 100 x 50 point crop box at zoom 2 needs 200 x 100 pixels.
        int w = (int) (cropBox.width() * zoom());
        int h = (int) (cropBox.height() * zoom());
        if (!renderingAllowed || w <= 0 || h <= 0)
        {
            listener.onProgress(1);
            return;
        }
        // Any render in flight is aborted, so only one render writes into the shared bitmap.
        if (render != null)
            render.abort();
        render = null;
        if (bitmap == null)
            bitmap = cache.obtain(Math.max(w, h), SOBitmap.Type.RGBA8888);
        final SOBitmap target = new SOBitmap(bitmap, 0, 0, w, h);
        // The crop box's top-left corner in pixels at this zoom, passed as the render origin.
        PointF origin = new PointF(cropBox.left * zoom(), cropBox.top * zoom());
        render = page.render(zoom(), origin, target, new ProgressListener()
        {
            @Override
            public void onProgress(int progress)
            {
                // Any progress other than 0 marks the layer as not drawn, so onDraw hides it.
                drawn = progress == 0;
                invalidate();
                listener.onProgress(progress);
            }
        });
    }

    public void beginLayerRender()
    {
        renderingAllowed = true;
    }

    public void finishLayerRender()
    {
        // Blocks renderLayer until beginLayerRender is called, and stops any render in progress.
        renderingAllowed = false;
        if (render != null)
            render.abort();
        render = null;
    }

    /** Gives the bitmap back to the cache; while an animation may still draw it, it is kept. */
    public void releaseLayer(boolean ignoreAnimationPending)
    {
        // With ignoreAnimationPending false, a running animation keeps the bitmap; cancel passes
        // true to release it regardless.
        if (!ignoreAnimationPending && getAnimation() != null && !getAnimation().hasEnded())
            return;
        finishLayerRender();
        if (bitmap != null)
            cache.release(bitmap);
        bitmap = null;
        drawn = false;
    }

    @Override
    public void setClipPath(Path path)
    {
        clipPath = path;
        invalidate();
    }

    @Override
    public void setRotation(float angle)
    {
        rotation = angle;
        changed();
    }

    @Override
    public void setOpacity(float opacity)
    {
        this.opacity = opacity;
        changed();
    }

    @Override
    public void setScale(float sx, float sy)
    {
        scaleX = sx;
        scaleY = sy;
        changed();
    }

    @Override
    public void setPosition(PointF point)
    {
        position.set(point);
        changed();
    }

    @Override
    public void setVisibility(boolean visible)
    {
        this.visible = visible;
        changed();
    }

    @Override
    public void setZPosition(int z)
    {
        zPosition = z;
        // The stacking order goes straight to View's z and is applied outside the select and
        // commit grouping.
        setZ(z);
    }

    @Override
    public void setTransform(Matrix matrix)
    {
        transform.set(matrix);
        changed();
    }

    @Override
    public void setColorMatrix(ColorMatrix matrix)
    {
        // Same as setColorFilter; a null matrix removes the filter.
        setColorFilter(matrix);
    }

    @Override
    public void setColorFilter(ColorMatrix matrix)
    {
        paint.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
        changed();
    }

    @Override
    public Point getSize()
    {
        return new Point(pageWidth, pageHeight);
    }

    /** Puts the layer back where the page has it, unchanged, and draws its content. */
    @Override
    public void reset()
    {
        // Starts a fresh render with a listener that ignores progress, then restores the default
        // state, redrawn at once unless a select() is open.
        renderLayer(progress -> { });
        position.set(offset);
        opacity = 1f;
        scaleX = scaleY = 1f;
        rotation = 0f;
        visible = true;
        transform.reset();
        paint.setColorFilter(null);
        changed();
    }

    /** Starts a group of changes that show together at commit(). */
    @Override
    public void select()
    {
        changing = true;
    }

    @Override
    public void commit()
    {
        changing = false;
        invalidate();
    }

    /** Takes the layer off the slide for good. */
    @Override
    public void cancel()
    {
        // Stops any running animation and releases the bitmap regardless of it.
        clearAnimation();
        releaseLayer(true);
    }

    private void changed()
    {
        // Inside a select() only the state is kept; commit() then draws all the changes at once.
        if (!changing)
            invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas)
    {
        if (!visible || !drawn || bitmap == null)
            return;
        float zoom = zoom();
        // The clip path applies in view coordinates, before any layer transform.
        if (clipPath != null)
            canvas.clipPath(clipPath);
        float w = cropBox.width() * zoom;
        float h = cropBox.height() * zoom;
        // The layer is moved to its position in pixels, the custom matrix is applied, and then it
        // is rotated and scaled about the region's centre. Position (10, 20) at zoom 2 moves the
        // layer to (20, 40).
        canvas.translate(position.x * zoom, position.y * zoom);
        canvas.concat(transform);
        canvas.rotate(rotation, w / 2, h / 2);
        canvas.scale(scaleX, scaleY, w / 2, h / 2);
        // Opacity is clamped to 0..1 before it becomes alpha: 0.5 gives 127 and 1.5 gives 255.
        paint.setAlpha((int) (255 * Math.max(0f, Math.min(1f, opacity))));
        // Only the rendered w x h corner of the larger cached bitmap is drawn.
        Rect src = new Rect(0, 0, (int) w, (int) h);
        canvas.drawBitmap(bitmap.getBitmap(), src, new RectF(0, 0, w, h), paint);
    }
}
