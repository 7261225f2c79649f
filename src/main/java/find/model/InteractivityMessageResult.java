package find.model;

import com.obsalor.entity.CircleAllMessageBean;

import java.util.List;

/**
 * A page of the interaction notices (@ and likes): the messages.
 */
public class InteractivityMessageResult {

    private List<CircleAllMessageBean> list;

    public List<CircleAllMessageBean> getList() {
        return list;
    }
}
