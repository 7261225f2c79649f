/*
 * Pages through the replies to one comment and returns a CommentListResult per request. setParams
 * stores the comment id, the sort order and a source label. createParams sends the id, the order,
 * the inherited page and a message_jump flag.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.CommentListResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CommentDetailVm extends AppEncodeViewModel<CommentListResult, AppBaseBean<CommentListResult>> {

    private int mCommentId;
    /**
     * Passed through unchanged as "order_by"; this class gives its values no meaning.
     */
    private int mOrderBy;
    private String comeFrom;

    public void setParams(int mCommentId, int mOrderBy, String mComeFrom) {
        this.mCommentId = mCommentId;
        this.mOrderBy = mOrderBy;
        this.comeFrom = mComeFrom;
    }

    public CommentDetailVm() {
        super(AppBaseBean.class, CommentListResult.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("func", "getMoreComments");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("comment_id", mCommentId);
        map.put("order_by", mOrderBy);
        map.put("page", page);
        // Sent as 1 on every request, whatever comeFrom holds.
        map.put("message_jump", 1);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getCommentDetailList(params);
    }
}
