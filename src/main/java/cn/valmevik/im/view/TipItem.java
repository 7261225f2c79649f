package cn.valmevik.im.view;

/**
 * One choice of a TipView (copy, revoke, delete ...): the text it shows.
 */
public class TipItem {

    private final String title;

    public TipItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
