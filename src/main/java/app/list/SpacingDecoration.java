/*
 * Gives each item equal left and right insets and a bottom inset of spacing / 1.2, truncated, with
 * no top inset: spacing 24 gives 20, and spacing 10 gives 8.
 */
package app.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.left = this.spacing;
        rect.right = this.spacing;
        rect.bottom = (int) (this.spacing / 1.2d);
        rect.top = 0;
    }
}
