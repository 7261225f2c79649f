package talvilia.lib.widget.recycler.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (in dp) for a sectioned tag grid: rows that fill the whole width (section headers) get
 * only the outer edge and a top gap; tags get the edge at the grid's sides, the column gap between
 * each other and the row gap below.
 */
public class TagSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int columnSpace;
    private final int rowSpace;
    private final int edgeSpace;
    private final int headerTopSpace;

    public TagSpaceItemDecoration(int columnSpaceDp, int rowSpaceDp, int edgeSpaceDp, int headerTopSpaceDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.columnSpace = Math.round(columnSpaceDp * density);
        this.rowSpace = Math.round(rowSpaceDp * density);
        this.edgeSpace = Math.round(edgeSpaceDp * density);
        this.headerTopSpace = Math.round(headerTopSpaceDp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();
        int spanSize = lp.getSpanSize();
        if (spanSize >= spanCount) {
            outRect.set(edgeSpace, headerTopSpace, edgeSpace, 0);
            return;
        }
        // Each of the spanCount cells gives up the same total width, so the columns stay equal.
        int total = 2 * edgeSpace + (spanCount - 1) * columnSpace;
        int perCell = total / spanCount;
        int left = edgeSpace + spanIndex * (columnSpace - perCell);
        outRect.left = left;
        outRect.right = perCell - left;
        outRect.bottom = rowSpace;
    }
}
