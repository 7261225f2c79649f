/*
 * Loads the paged list of official history topics from CircleApi.getOfficialTopicList, parsed into
 * OfficialTopicBean items through AppEncodeListViewModel. Only the inherited page is sent.
 * getEmptyView supplies the view shown when the list has no data.
 */
package find.viewmodel;

import android.view.View;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;
import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.encode.AppEncodeListViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.OfficialTopicBean;
import find.util.LoadingDialogUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 官方历史话题
 */
public class OfficialTopicListVm extends AppEncodeListViewModel<OfficialTopicBean, AppBaseListBean<OfficialTopicBean>> {
    public OfficialTopicListVm() {
        super(AppBaseListBean.class, OfficialTopicBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "getHistoryTopic");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(1);
        // page is inherited, so whatever sets it in the base class decides which page is fetched.
        map.put("page", page);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getOfficialTopicList(params);
    }

    @Override
    public View getEmptyView() {
        // Builds a new view on each call from the application context, the empty-message drawable
        // and a fixed text.
        return LoadingDialogUtil.createEmptyView(AppContextHolder.getContext(), null, R.drawable.ic_circle_empty_message, "哟！暂时没有数据");
    }
}
