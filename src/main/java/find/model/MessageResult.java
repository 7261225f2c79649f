package find.model;

import com.obsalor.entity.CircleAllMessageBean;

import java.util.List;

/**
 * A page of the comment notices: the messages.
 */
public class MessageResult {

    private List<CircleAllMessageBean> list;

    public List<CircleAllMessageBean> getList() {
        return list;
    }
}
