/*
 * Event object that carries a scroll-to-top flag and, optionally, a target page chosen from the
 * three page constants below. The one-argument constructor leaves the target at 0, which matches
 * none of those constants.
 */
package lordador.event;

public class ScrollToTopEvent {
    public static final String TAG = "ScrollToTopEvent";

    public static final int RECOMMEND_HOME_PAGE = 1;

    public static final int HOME_PAGE = 2;

    public static final int CQY_PAGE = 3;

    private boolean scrollToTop;

    private int whereToGo;

    public ScrollToTopEvent(boolean scrollToTop, int whereToGo) {
        this.scrollToTop = scrollToTop;
        this.whereToGo = whereToGo;
    }

    public ScrollToTopEvent(boolean scrollToTop) {
        this.scrollToTop = scrollToTop;
    }

    public boolean isScrollToTop() {
        return scrollToTop;
    }

    public void setScrollToTop(boolean scrollToTop) {
        this.scrollToTop = scrollToTop;
    }

    public int getWhereToGo() {
        return whereToGo;
    }

    public void setWhereToGo(int whereToGo) {
        this.whereToGo = whereToGo;
    }
}
