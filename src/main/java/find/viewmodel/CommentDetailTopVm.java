/*
 * Loads the head entry of a comment detail screen as a CommentDataBean. setParams records the
 * comment id and a source label. createParams sends the comment id with the stored user id, and
 * adds message_jump=1 only when the source label equals one fixed string; any other source leaves
 * the flag out.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.CommentDataBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CommentDetailTopVm extends AppEncodeVM2<CommentDataBean, AppBaseBean<CommentDataBean>> {

    private int mCommentId;
    private String comeFrom;

    public void setParams(int commentId, String mComeFrom) {
        this.mCommentId = commentId;
        this.comeFrom = mComeFrom;
    }

    public CommentDetailTopVm() {
        super(AppBaseBean.class, CommentDataBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "commentDetail");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> para = new HashMap<>(2);
        // The user id is read each time the map is built and is not cached in this class.
        para.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        para.put("comment_id", mCommentId);
        // The constant sits on the left, so a null comeFrom (setParams never called, or given
        // null) compares as false instead of throwing.
        if ("\u5b98\u65b9\u5927\u5927".equals(comeFrom))
            para.put("message_jump", 1);
        return para;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getCommentTopInfo(params);
    }
}
