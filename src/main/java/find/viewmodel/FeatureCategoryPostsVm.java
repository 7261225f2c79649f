/*
 * Fetches one page of posts for a feature category. Each of getData, refreshData and loadMoreData
 * first stores page, start time, type and tag id, then runs the matching base-class load. That
 * load builds its body through createParams from those stored values, so the request always uses
 * the arguments of the most recent call.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.FeatureCategoryBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class FeatureCategoryPostsVm extends AppEncodeVM2<FeatureCategoryBean, AppBaseBean<FeatureCategoryBean>> {


    /**
     * Request filters read by createParams; all stay 0 until a loading method or setParams assigns
     * them.
     */
    private int stime;
    private int type;
    private int page;
    private int tag_id;

    public FeatureCategoryPostsVm() {
        super(AppBaseBean.class, FeatureCategoryBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        // LinkedHashMap keeps func ahead of encodetype when the map is iterated.
        Map<String, Object> map = new LinkedHashMap<>(2);
        map.put("func", "categoryPosts");
        map.put("encodetype", "feature");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("page", page);
        map.put("stime", stime);
        map.put("type", type);
        map.put("tag_id", tag_id);

        return map;
    }

    /**
     * Argument order is page, stime, type, tag_id, which differs from the order the fields are
     * declared in.
     */
    public void getData(int page,int stime,int type,int tag_id){
        setParams(page, stime, type, tag_id);
        super.getData();
    }


    public void refreshData(int page,int stime,int type,int tag_id){
        setParams(page, stime, type, tag_id);
        super.refreshData();
    }


    public void loadMoreData(int page,int stime,int type,int tag_id){
        setParams(page, stime, type, tag_id);
        super.loadMoreData();
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .categoryPosts(body);
    }

    /**
     * Plain assignment with no validation, so negative or zero values are sent as given.
     */
    public void setParams(int page,int stime,int type,int tag_id){
        this.page = page;
        this.stime = stime;
        this.type = type;
        this.tag_id = tag_id;
    }


}
