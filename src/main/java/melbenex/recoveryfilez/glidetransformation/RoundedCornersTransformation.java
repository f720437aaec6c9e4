/*
 * A Glide bitmap transformation that draws the source into a same-sized bitmap from the pool
 * through a clamped bitmap shader, filling only a rounded rectangle inset by margin. Everything
 * outside that rectangle stays transparent. The image is neither scaled nor moved: the margin band
 * and the corner areas are simply left undrawn. Radius, margin and corner type feed the disk-cache
 * digest, equals and hashCode together, and that is how Glide tells two instances apart.
 */
package melbenex.recoveryfilez.glidetransformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * Rounds the corners of a bitmap with the given radius, inset by margin on every side (the ad
 * icons of the native templates).
 */
public class RoundedCornersTransformation extends TransformationBase {

    /** Which corners are rounded. */
    public enum CornerType {
        ALL
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, @NonNull CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The requested outWidth and outHeight are ignored and the output always matches the
        // source size, so a 100x80 source gives a 100x80 result.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With margin 4 on a 100x80 source, the filled rectangle runs from (4,4) to (96,76). The
        // shader maps source pixels one to one, so the drawn part keeps the source's own pixels in
        // place.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return bitmap;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType="
                + cornerType.name() + ")").getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ("RoundedTransformation" + radius + margin + cornerType.name()).hashCode();
    }
}
