/*
 * Loads one page of comments for one item from CircleApi.getPostCommentList into
 * CommentListResult. Two setParams overloads set the item id, sort order and host-only flag; the
 * longer one also sets position and limit. createParams reads those fields plus the inherited page
 * on each request. position and needProgress are only held for callers through their getters and
 * setters.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.CommentListResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PostCommentListVm extends AppEncodeViewModel<CommentListResult, AppBaseBean<CommentListResult>> {

    private int mPostId;
    private int mOrderBy;
    private boolean mSeeFloorHost;

    /**
     * Page size defaults to 10; only the five-argument setParams changes it.
     */
    private int limit = 10;
    /**
     * -1 until set; it is not sent in the request.
     */
    private int position = -1;


    /**
     * Defaults to false and is read only through isNeedProgress.
     */
    private boolean needProgress = false;

    public PostCommentListVm() {
        super(AppBaseBean.class, CommentListResult.class);
    }

    public void setParams(int postId, int orderBy, boolean seeFloorHost) {
        this.mPostId = postId;
        this.mOrderBy = orderBy;
        this.mSeeFloorHost = seeFloorHost;
    }

    /**
     * Unlike the three-argument form, this overload overwrites position and limit. For example,
     * setParams(8, 4, 1, 20, true) requests 20 host-only comments per page for item 8 with
     * order_by 1 and records position 4.
     */
    public void setParams(int postId, int position, int orderBy, int limit, boolean seeFloorHost) {
        this.position = position;
        this.mPostId = postId;
        this.mOrderBy = orderBy;
        this.mSeeFloorHost = seeFloorHost;
        this.limit = limit;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(5);
        map.put("func", "getCircleConComments");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(5);
        // user_id is sent only when logged in; guests send the same request without it.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        }
        map.put("circle_con_id", mPostId);
        map.put("order_by", mOrderBy);
        map.put("page", page);
        map.put("limit", limit);
        // The host-only flag goes out as lz=1 or lz=0.
        if (mSeeFloorHost) {
            map.put("lz", 1);
        } else {
            map.put("lz", 0);
        }

        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getPostCommentList(params);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isNeedProgress() {
        return needProgress;
    }

    public void setNeedProgress(boolean needProgress) {
        this.needProgress = needProgress;
    }
}
