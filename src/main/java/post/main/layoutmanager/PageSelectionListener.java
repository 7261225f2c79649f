/*
 * Callbacks a pager layout manager sends when pages attach, detach and settle.
 */
package post.main.layoutmanager;

import android.view.View;

public interface PageSelectionListener {
    void onPageReleased(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);

    void onInitComplete(View view);
}
