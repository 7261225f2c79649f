package find.model;

import java.util.List;

/**
 * A page of a post's comments (or of a comment's replies).
 */
public class CommentListResult {

    private List<CommentDataBean> list;

    public List<CommentDataBean> getList() {
        return list;
    }
}
