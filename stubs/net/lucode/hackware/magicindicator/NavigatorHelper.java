// Stand-in for the MagicIndicator library (not served): tracks the selected tab and turns pager scrolls into enter/leave/select calls on the titles.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class NavigatorHelper {
    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private int totalCount;
    private int currentIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private float lastPosition = -1f;
    private boolean skimOver;
    private float[] percents = new float[0];
    private OnNavigatorScrollListener listener;

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        this.listener = listener;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int count) {
        totalCount = count;
        percents = new float[count];
        if (currentIndex >= count) currentIndex = Math.max(0, count - 1);
        java.util.Arrays.fill(percents, -1f); // not told yet: the first update always reaches the title
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    private void setPercent(int index, float selectedness, boolean leftToRight) {
        if (listener == null || index < 0 || index >= totalCount) return;
        if (percents[index] == selectedness) return;
        boolean entering = percents[index] < 0f ? selectedness >= 0.5f : selectedness > percents[index];
        percents[index] = selectedness;
        if (entering) {
            listener.onEnter(index, totalCount, selectedness, leftToRight);
        } else {
            listener.onLeave(index, totalCount, 1f - selectedness, leftToRight);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (totalCount == 0) return;
        float now = position + positionOffset;
        boolean leftToRight = lastPosition <= now;
        lastPosition = now;
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) return;
        for (int i = 0; i < totalCount; i++) {
            float selectedness;
            if (i == position) {
                selectedness = 1f - positionOffset;
            } else if (i == position + 1) {
                selectedness = positionOffset;
            } else {
                if (!skimOver && percents[i] <= 0f) continue;
                selectedness = 0f;
            }
            setPercent(i, selectedness, leftToRight);
        }
    }

    public void onPageSelected(int position) {
        int previous = currentIndex;
        currentIndex = position;
        if (listener == null || position < 0 || position >= totalCount) return;
        listener.onSelected(position, totalCount);
        for (int i = 0; i < totalCount; i++) {
            if (i != position && (i == previous || percents[i] != 0f)) {
                listener.onDeselected(i, totalCount);
            }
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            for (int i = 0; i < totalCount; i++) {
                setPercent(i, i == position ? 1f : 0f, position >= previous);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE && totalCount > 0) {
            for (int i = 0; i < totalCount; i++) {
                setPercent(i, i == currentIndex ? 1f : 0f, true);
            }
        }
    }
}
