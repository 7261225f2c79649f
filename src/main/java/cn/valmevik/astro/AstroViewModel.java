/*
 * Requests a sign's horoscope from the getStar endpoint through Retrofit and returns an RxJava
 * Observable of the wrapped AstroDataBean. createParams adds aid to the base parameters, so setAid
 * should be called before a request is built. Until then aid is null.
 */
package cn.valmevik.astro;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class AstroViewModel extends AppBaseViewModel<AstroDataBean, AppBaseBean<AstroDataBean>> {

    private String aid;

    public void setAid(String aid) {
        this.aid = aid;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = getBaseParams("getStar");
        params.put("aid", aid);
        return params;
    }

    @Override
    protected Observable<AppBaseBean<AstroDataBean>> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(AstroApi.class).getAstro(params);
    }

    public interface AstroApi {
        @POST("qzoneass/Star/getStar")
        Observable<AppBaseBean<AstroDataBean>> getAstro(@QueryMap Map<String, Object> params);
    }

}
