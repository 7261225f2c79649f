package talvilia.lib.titlebar;

/**
 * A title bar's data-binding variable: what it shows (TitleBarItem) and who gets its clicks.
 */
public class TitleBarConfig {
    private TitleBarItem titleBarItem;
    private DataCallbacks callbacks;

    public TitleBarItem getTitleBarItem() {
        return titleBarItem;
    }

    public void setTitleBarItem(TitleBarItem titleBarItem) {
        this.titleBarItem = titleBarItem;
    }

    public DataCallbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(DataCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
