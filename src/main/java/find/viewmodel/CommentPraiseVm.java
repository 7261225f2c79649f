/*
 * Sends a like for a single comment and parses the reply as ZanInfo. setParams stores the comment
 * id before the request. createParams pairs it with the stored user id and sends the id under
 * "circle_con_com_id" rather than the "comment_id" key used by the comment detail and report
 * requests.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.ZanInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CommentPraiseVm extends AppEncodeViewModel<ZanInfo, AppBaseBean<ZanInfo>> {

    /**
     * Stays 0 until setParams runs, and 0 would be sent as is.
     */
    private int mCommentID;

    public void setParams(int mCommentID) {
        this.mCommentID = mCommentID;
    }

    public CommentPraiseVm() {
        super(AppBaseBean.class, ZanInfo.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(5);
        map.put("func", "zanComment");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(5);
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("circle_con_com_id", mCommentID);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).commentPraise(params);
    }
}
