package find.bean;

import java.util.List;

/**
 * The official topics answer: code (200 is success) and the topics.
 */
public class OfficialTopicResult {

    private int code;
    private List<OfficialTopicBean> data;

    public int getCode() {
        return code;
    }

    public List<OfficialTopicBean> getData() {
        return data;
    }
}
