/*
 * Event object that carries a single flag saying whether a to-top control should be shown.
 */
package lordador.event;

public class ShowToTopEvent {
    private boolean showToTop;

    public ShowToTopEvent(boolean showToTop) {
        this.showToTop = showToTop;
    }

    public boolean isShowToTop() {
        return showToTop;
    }

    public void setShowToTop(boolean showToTop) {
        this.showToTop = showToTop;
    }
}
