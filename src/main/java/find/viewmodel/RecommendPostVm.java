/*
 * Builds a post recommend request. setParames stores the post id, the recommend type and a like
 * flag, which createParams sends in the body, while createEncodeParams supplies the func and
 * encodetype pair. createObservable sends the given map through CircleApi.postRecommend.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.RecommendPostResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class RecommendPostVm extends AppEncodeVM2<RecommendPostResult,AppBaseBean<RecommendPostResult>> {

    /**
     * Sent as p_id. It stays 0 until setParames is called.
     */
    private int postId;
    private int type;
    /**
     * Sent under the key like, not under its own name.
     */
    private boolean samePraise;

    /**
     * Values for type, sent unchanged. setParames does not check them.
     */
    public static final int RECOMMEND_COMMON = 1;

    public static final int RECOMMEND_SUPPER = 2;

    /**
     * Call before getData. Otherwise the fields keep their values from the previous call.
     */
    public void setParames(int postId,int type,boolean samePraise){
        this.postId = postId;
        this.type = type;
        this.samePraise = samePraise;
    }

    public RecommendPostVm() {
        super(AppBaseBean.class, RecommendPostResult.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        // The func and encodetype pair is separate from the body params built below.
        Map<String, Object> map = new HashMap<>();
        map.put("func", "assistRecommend");
        map.put("encodetype", "circlecon");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("p_id", postId);
        map.put("type", type);
        // The boolean is sent as 1 or 0.
        map.put("like", samePraise?1:0);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        // The request map is passed to postRecommend unchanged.
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).postRecommend(map);
    }
}
