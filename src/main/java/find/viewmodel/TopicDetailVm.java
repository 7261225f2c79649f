/*
 * Loads the detail of one topic by topic text and type, with paging. setParams stores both values
 * before the base class builds a request. createParams adds the inherited page counter and the
 * current user id, and createObservable sends everything to topicDetail.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.TopicDetailResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class TopicDetailVm extends AppEncodeViewModel<TopicDetailResult, AppBaseBean< TopicDetailResult>> {

    private int mType;
    private String mTopic;

    public void setParams(int type, String topic) {
        mType = type;
        mTopic =topic;
    }

    public TopicDetailVm() {
        super(AppBaseBean.class, TopicDetailResult.class);
    }


    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>();
        data.put("func", "topicDetail");
        data.put("encodetype", "Search");
        return data;
    }
    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("topic", mTopic);
        param.put("type", mType);
        param.put("page", page);
        // Read from the stored user info on every build, so each request carries whoever is logged
        // in at that moment.
        param.put("uid", UserInfoSPUtils.getInstance().getUserId());
        return param;
    }
    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .topicDetail(params);
    }
}
