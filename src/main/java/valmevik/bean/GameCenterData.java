package valmevik.bean;

import java.util.List;

/**
 * Holds two bean lists, oriData and htmlData, exposed through plain getters and setters. Both stay
 * null until set.
 */
public class GameCenterData {

    private List<OriDataBean> oriData;
    private List<HtmlDataBean> htmlData;

    public List<OriDataBean> getOriData() {
        return oriData;
    }

    public void setOriData(List<OriDataBean> oriData) {
        this.oriData = oriData;
    }

    public List<HtmlDataBean> getHtmlData() {
        return htmlData;
    }

    public void setHtmlData(List<HtmlDataBean> htmlData) {
        this.htmlData = htmlData;
    }

}
