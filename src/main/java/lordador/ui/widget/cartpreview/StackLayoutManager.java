package lordador.ui.widget.cartpreview;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards one on another: the card at config.stackPosition on top, the cards of lower
 * positions under it, each smaller, fainter and a little lower; cards of higher positions (already
 * passed) are not shown. After each layout it sends message 55 with arg1 = the top position to
 * positionHandler.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    public static final int MSG_POSITION = 55;

    private final StackConfig config;
    private final Handler positionHandler;
    private final RecyclerView recyclerView;

    public StackLayoutManager(StackConfig config, Handler positionHandler, RecyclerView recyclerView) {
        this.config = config;
        this.positionHandler = positionHandler;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        int top = Math.max(0, Math.min(config.stackPosition, count - 1));
        int lowest = Math.max(0, top - config.maxStackCount);
        float density = recyclerView.getResources().getDisplayMetrics().density;
        // Drawn from the bottom card up, so the top card is added last and lies above the others.
        for (int position = lowest; position <= top; position++) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int width = getDecoratedMeasuredWidth(card);
            int height = getDecoratedMeasuredHeight(card);
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
            int cardTop = getPaddingTop();
            layoutDecoratedWithMargins(card, left, cardTop, left + width, cardTop + height);
            int depth = top - position;
            card.setPivotY(height);
            card.setScaleX((float) Math.pow(config.scaleRatio, depth));
            card.setScaleY((float) Math.pow(config.scaleRatio, depth));
            card.setAlpha(depth == 0 ? 1f : (float) Math.pow(config.alphaRatio, depth));
            card.setTranslationY(depth * config.space * density);
        }
        if (positionHandler != null) {
            Message msg = positionHandler.obtainMessage(MSG_POSITION, top, 0);
            positionHandler.sendMessage(msg);
        }
    }
}
