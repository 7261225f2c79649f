package find.bean;

import java.util.List;

/** One page of the slide preview: its posts and the id that the next page starts from. */
public class SlideBean {
    private int next_con_id;
    private List<DynamicInfo> list;

    public int getNext_con_id() {
        return next_con_id;
    }

    public List<DynamicInfo> getList() {
        return list;
    }
}
