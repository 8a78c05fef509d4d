/*
 * Gives list and grid items even gaps. Each column's left and right insets are shares of spacing,
 * chosen so that neighbouring insets add up to spacing and the outer edges get spacing too. Only
 * the first row also gets a top inset.
 */
package app.paging2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing around the items of a list or grid of spanCount columns: spacing on the outer
 * edges and between items.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public SpacingDecoration(int spanCount, int spacing) {
        // Clamped to at least 1, so the modulo and divisions below never see zero.
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Treats the position modulo spanCount as the column, which matches the layout only when
        // every item takes one span.
        int column = position % spanCount;
        // With 3 columns and spacing 12, column 0 gets left 12 and right 4, column 1 gets 8 and 8,
        // and column 2 gets 4 and 12. Every inner gap is therefore 4+8=12.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
