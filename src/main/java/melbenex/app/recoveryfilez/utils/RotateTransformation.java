/*
 * Glide bitmap transformation that rotates each image by a fixed angle. The angle is written into
 * the disk cache key and is the only field that equals and hashCode compare, so transforms with
 * the same angle share cached results.
 */
package melbenex.app.recoveryfilez.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A Glide transformation that rotates a bitmap by a specified angle.
 * It overrides the updateDigest and transform methods to apply the rotation.
 */
public final class RotateTransformation extends BitmapTransformation {
    private final float rotationAngle;

    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        String angleText = this.rotationAngle + "";
        byte[] bytes = ("rotate" + angleText).getBytes(Key.CHARSET);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        Matrix matrix = new Matrix();
        matrix.postRotate(this.rotationAngle);
        Bitmap bitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        return bitmap;
    }

    public RotateTransformation(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Requires the exact class, so a subclass never compares equal.
            if (o != null && Intrinsics.areEqual(RotateTransformation.class, o.getClass())) {
                RotateTransformation other = (RotateTransformation)o;
                return this.rotationAngle == other.rotationAngle;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return Float.hashCode(this.rotationAngle);
    }
}
