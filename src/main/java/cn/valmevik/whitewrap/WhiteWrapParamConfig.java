/*
 * Holds the fixed frame modes: seven square and five rectangle entries, each with an icon, a
 * canvas shape flag, two centring flags and four margin fractions. The activity shows one list at
 * a time in its mode strip and turns the chosen entry into a canvas size and picture margins.
 */
package cn.valmevik.whitewrap;

import com.android.nineton.elfinapp.R;

import java.util.Arrays;
import java.util.List;

public class WhiteWrapParamConfig {
    public static final double RECTANGLE_WIDTH = 125.5;
    public static final double RECTANGLE_HEIGHT = 223.1;
    public static final double SQUARE_WIDTH = 187.5;


    /**
     * An inner, non-static class, so each entry needs an enclosing WhiteWrapParamConfig instance;
     * that is why the lists below are instance fields built by field initialisers.
     */
    public class WhiteWrapParamBean {
        private int icon;
        /**
         * The default true is always overwritten by the only constructor.
         */
        private boolean isSquareBG = true;
        /**
         * When set, the activity adds a RelativeLayout centring rule on this axis for the picture
         * view.
         */
        private boolean isCenterH;
        private boolean isCenterV;
        /**
         * Margin fractions are multiplied by the canvas size in the activity. Example: rectangle
         * mode 3 uses 0.3333 for top and bottom, so a 1283-pixel-high canvas gives (int) 427.62 =
         * 427 pixels at each edge.
         */
        private double left;
        private double top;
        private double right;
        private double bottom;

        public WhiteWrapParamBean(int icon, boolean isSquareBG, boolean isCenterH, boolean isCenterV, double left, double top, double right, double bottom) {
            this.icon = icon;
            this.isSquareBG = isSquareBG;
            this.isCenterH = isCenterH;
            this.isCenterV = isCenterV;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int getIcon() {
            return icon;
        }

        public boolean isSquareBG() {
            return isSquareBG;
        }

        public boolean isCenterH() {
            return isCenterH;
        }

        public boolean isCenterV() {
            return isCenterV;
        }

        public double getLeft() {
            return left;
        }

        public double getTop() {
            return top;
        }

        public double getRight() {
            return right;
        }

        public double getBottom() {
            return bottom;
        }
    }

    // Margins are fractions of the canvas width (left/right) and height (top/bottom)
    private List<WhiteWrapParamBean> squarePramList = Arrays.asList(
            new WhiteWrapParamBean(R.mipmap.ic_square_1, true, true, true, 0.0,
                    0.14933333333333335, 0.0,
                    0.14933333333333335),
            new WhiteWrapParamBean(R.mipmap.ic_square_2, true, true, false,
                    0.14933333333333335, 0.0,
                    0.14933333333333335, 0.0),
            new WhiteWrapParamBean(R.mipmap.ic_square_3, true, false, true,
                    0.0, 0.0, 0.29333333333333333, 0.0),
            new WhiteWrapParamBean(R.mipmap.ic_square_4, true, false, true, 0.0,
                    0.14933333333333335,
                    0.14933333333333335,
                    0.14933333333333335),
            new WhiteWrapParamBean(R.mipmap.ic_square_5, true, true, true, 0.14933333333333335,
                    0.14933333333333335,
                    0.14933333333333335,
                    0.14933333333333335),
            new WhiteWrapParamBean(R.mipmap.ic_square_6, true, true, false, 0.14933333333333335, 0.0,
                    0.14933333333333335,
                    0.29333333333333333),
            new WhiteWrapParamBean(R.mipmap.ic_square_7, true, true, false, 0.14933333333333335,
                    0.29333333333333333,
                    0.14933333333333335, 0.0)
    );

    /**
     * Every rectangle entry clears isSquareBG, so its margins scale against the 9:16 canvas rather
     * than the screen width.
     */
    private List<WhiteWrapParamBean> rectanglePramList = Arrays.asList(
            new WhiteWrapParamBean(R.mipmap.ic_rectangle_1, false, true, true,
                    0.19123505976095617,
                    0.21515015688032274, 0.19123505976095617,
                    0.21515015688032274),
            new WhiteWrapParamBean(R.mipmap.ic_rectangle_2, false, true, true,
                    0.0796812749003984,
                    0.25997310623038994, 0.0796812749003984,
                    0.25997310623038994),
            new WhiteWrapParamBean(R.mipmap.ic_rectangle_3, false, true, true,
                    0.0, 0.3333, 0.0, 0.3333),
            new WhiteWrapParamBean(R.mipmap.ic_rectangle_4, false, false, false,
                    0.19123505976095617,
                    0.10757507844016137,
                    0.03187250996015936,
                    0.46615867324069926),
            new WhiteWrapParamBean(R.mipmap.ic_rectangle_5, false, false, false,
                    0.03187250996015936,
                    0.46615867324069926,
                    0.19123505976095617,
                    0.10757507844016137)
    );

    /**
     * Returns the field itself, not a copy; Arrays.asList gives a fixed-size list, so adding or
     * removing entries throws UnsupportedOperationException.
     */
    public List<WhiteWrapParamBean> getSquarePramList() {
        return squarePramList;
    }

    public List<WhiteWrapParamBean> getRectanglePramList() {
        return rectanglePramList;
    }
}
