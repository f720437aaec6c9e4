/*
 * A template for the app's Glide bitmap transformations. The final transform checks the requested
 * size, replaces SIZE_ORIGINAL with the source's own dimension, and calls the subclass's transform
 * with the pool and the application context. It then wraps the result as a pooled resource.
 * Subclasses supply the pixel work, a digest for the disk-cache key, and equals and hashCode,
 * which Glide uses to compare transformations in its memory-cache keys.
 */
package melbenex.recoveryfilez.glidetransformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

/**
 * Base of the app's bitmap transformations for Glide: resolves the target size (the original size
 * for SIZE_ORIGINAL), hands the bitmap to {@link #transform(Context, BitmapPool, Bitmap, int, int)}
 * and keys the cache with {@link #updateDigest(MessageDigest)}.
 */
public abstract class TransformationBase implements Transformation<Bitmap> {

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                            int outWidth, int outHeight) {
        // Valid means positive or SIZE_ORIGINAL. A zero or any other negative width or height
        // throws before any bitmap is touched.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Only the axis set to SIZE_ORIGINAL is replaced. For example, outWidth SIZE_ORIGINAL and
        // outHeight 300 on a 640x480 source give a target of 640 by 300.
        int targetWidth = outWidth == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(context.getApplicationContext(), pool, toTransform, targetWidth, targetHeight);
        // If the subclass returns the input bitmap, the original resource is kept. A new bitmap is
        // wrapped with the pool so that it goes back there when Glide releases it.
        return toTransform.equals(transformed) ? resource : BitmapResource.obtain(transformed, pool);
    }

    protected abstract Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                                        @NonNull Bitmap toTransform, int outWidth, int outHeight);

    /** Writes what makes this transformation distinct (its name and parameters) into the cache key. */
    public abstract void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
