/*
 * Loads a paged fans list, optionally filtered by a search keyword, through the encoded list base
 * class. setParams decides whether the next request is a search or a plain listing. createParams
 * then sends the stored keyword together with the current page.
 */
package find.viewmodel;

import android.view.View;

import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.encode.AppEncodeListVm2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.FollowFansBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class GetFanFollowVm extends AppEncodeListVm2<FollowFansBean, AppBaseListBean<FollowFansBean>> {

    public static int TYPE_SEARCH = 1;
    public static int TYPE_DATA = 2;
    private String keyword;
    private int type;

    /**
     * For TYPE_SEARCH it stores the keyword and restarts paging at page 1. For TYPE_DATA it clears
     * the keyword and leaves page unchanged. Any other value changes nothing.
     */
    public void setParams(int type, String keyword) {
        if (type == TYPE_SEARCH) {
            this.keyword = keyword;
            page = 1;
        } else if (type == TYPE_DATA) {
            this.keyword = "";
        }
    }

    public GetFanFollowVm() {
        super(AppBaseListBean.class, FollowFansBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> encodeParams = new HashMap<>(2);
        encodeParams.put("func", "getFans");
        encodeParams.put("encodetype", "user");
        return encodeParams;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(2);
        // keyword is null until setParams runs, and empty after a TYPE_DATA call.
        map.put("keywords", keyword);
        map.put("page", page);

        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .getFansFollowList(body);
    }

    /**
     * No empty-state view is supplied for an empty list.
     */
    @Override
    public View getEmptyView() {
        return null;
    }
}
