package find.bean;

/**
 * A theme of a couple's image set: background, button picture, the two card slots, and whether it is chosen.
 */
public class FullLayoutImageLoversThemeInfo {

    private String bgimg;
    private String btnimg;
    private int card1_position;
    private int card2_position;
    private boolean choose;

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public String getBtnimg() {
        return btnimg;
    }

    public void setBtnimg(String btnimg) {
        this.btnimg = btnimg;
    }

    public int getCard1_position() {
        return card1_position;
    }

    public void setCard1_position(int card1_position) {
        this.card1_position = card1_position;
    }

    public int getCard2_position() {
        return card2_position;
    }

    public void setCard2_position(int card2_position) {
        this.card2_position = card2_position;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
