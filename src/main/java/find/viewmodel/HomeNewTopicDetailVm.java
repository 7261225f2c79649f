/*
 * Loads a topic's detail for a window of posts bounded by the newest and oldest timestamps passed
 * to setParams. createParams tags each request with type 2 when refresh() is true and 1 otherwise.
 * refreshData moves to the next page and marks the load as a refresh before fetching.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.TopicDetailResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class HomeNewTopicDetailVm extends AppEncodeViewModel<TopicDetailResult, AppBaseBean<TopicDetailResult>> {

    private int mTopicId; //话题Id

    private long newTime; //最新时间

    private long lastTime; //最旧时间

    /**
     * Call before loading; the topic id and both times default to 0 otherwise.
     */
    public void setParams(int mTopicId, long newTime, long lastTime) {
        this.mTopicId = mTopicId;
        this.newTime = newTime;
        this.lastTime = lastTime;
    }

    public HomeNewTopicDetailVm() {
        super(AppBaseBean.class, TopicDetailResult.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> encodeParams = new HashMap<>(2);
        encodeParams.put("func", "newTopicDetail");
        encodeParams.put("encodetype", "Search");
        return encodeParams;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(5);
        map.put("topic_id", mTopicId);
        map.put("page", page);
        map.put("newTime",newTime);
        map.put("lastTime",lastTime);
        map.put("type",refresh() ? 2 : 1 );

        return map;
    }


    @Override
    public void refreshData() {
        // Increments page rather than resetting it (page 1 becomes 2) and sets LOAD_DATA_TYPE
        // before getData, so the body is built for a refresh load.
        page++;
        LOAD_DATA_TYPE = TYPE_REFRESH;
        getData();
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .newTopicDetail(body);
    }


}
