/*
 * Paints a filled background in one color behind each visible list child during onDraw, so the
 * fill sits under the item views. The adapter's first item gets rounded top corners, the last gets
 * rounded bottom corners, and all others get a plain rectangle, so the list reads as one rounded
 * card.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Radius in pixels, used for both the x and y radius of each rounded corner.
     */
    private final float cornerRadius;
    private final Paint paint;
    private final int color;

    public RoundedCornerItemDecoration(float cornerRadius, int color) {
        this.cornerRadius = cornerRadius;
        this.color = color;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(c, parent, state);
        // Only attached children are drawn; first and last are judged by adapter position, not by
        // child index.
        final int childCount = parent.getChildCount();
        final RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter there is no item count to find the last item, so nothing is drawn.
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);
            // Children being removed or animated out have no adapter position and get no
            // background.
            if (index == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean isTopItem = index == 0;
            // In a one-item list, index 0 is both top and bottom, but the top branch wins, so only
            // the top corners are rounded.
            boolean isBottomItem = index == adapter.getItemCount() - 1;

            final float left = child.getLeft();
            final float top = child.getTop();
            final float right = child.getRight();
            final float bottom = child.getBottom();

            // A new Path is built per child on every draw pass.
            final Path path = new Path();
            if (isTopItem) {
                final RectF rectF = new RectF(left, top, right, bottom);
                // The radii come in x,y pairs for top-left, top-right, bottom-right and
                // bottom-left, so the first four values round only the top.
                float[] v = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                        0.0f, 0.0f, 0.0f, 0.0f
                };
                path.addRoundRect(rectF, v, Path.Direction.CW);
            } else if (isBottomItem) {
                final RectF rectF = new RectF(left, top, right, bottom);
                float[] v = new float[]{0.0f, 0.0f, 0.0f, 0.0f,
                        cornerRadius, cornerRadius, cornerRadius, cornerRadius
                };
                path.addRoundRect(rectF, v, Path.Direction.CW);
            } else {
                final RectF rectF = new RectF(left, top, right, bottom);
                path.addRect(rectF, Path.Direction.CW);
            }
            c.drawPath(path, paint);
        }
    }

}
