/*
 * Requests the visitor recommendation feed through CircleApi.getNoLoginRecommend, parsed into
 * DynamicListResultInfo. setParams stores the sign, page, sex, age group and top sign, which
 * createParams later sends. No user identity is included. page is a field of AppEncodeVM2 that
 * setParams overwrites here.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.DynamicListResultInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class NoLoginRecommendVm extends AppEncodeVM2<DynamicListResultInfo, AppBaseBean<DynamicListResultInfo>> {

    /**
     * Null until setParams runs; a request made before then puts a null value under sign.
     */
    private String sign;
    private int sex;
    private int ageGroup;
    private int topSign;

    public void setParams(String sign, int page, int sex, int ageGroup, int topSign) {
        this.sign = sign;
        this.sex = sex;
        // page is inherited, so setting it here decides which page the next request asks for.
        this.page = page;
        this.ageGroup = ageGroup;
        this.topSign = topSign;
    }

    public NoLoginRecommendVm() {
        super(AppBaseBean.class, DynamicListResultInfo.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "newcomer");
        map.put("encodetype", "recommend");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(5);
        map.put("sign", sign);
        map.put("page", page);
        map.put("sex", sex);
        map.put("age_group", ageGroup);
        // need_top is fixed at 1, so top_sign is sent alongside it on every request.
        map.put("need_top", 1);//是否需要置顶
        map.put("top_sign", topSign);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getNoLoginRecommend(params);
    }
}
