package find.model;

import java.util.List;

/**
 * A circle list answer: code (200 is success), msg, and the circles (the user's under circles, all under
 * circle_list).
 */
public class CircleInfoResult {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CircleInfoBean> circles;
        private List<CircleInfoBean> circle_list;

        public List<CircleInfoBean> getCircles() {
            return circles;
        }

        public List<CircleInfoBean> getCircle_list() {
            return circle_list;
        }
    }
}
