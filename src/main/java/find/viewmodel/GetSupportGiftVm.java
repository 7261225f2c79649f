/*
 * Fetches one page of a circle's support gifts. getData(int, int) records the circle id and page
 * in fields and then hands off to the inherited getData; createParams reads those fields back, and
 * createObservable posts the body it is given to the supportGifts endpoint.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import circle.main.net.SupportGiftListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Paged support-gift list for one circle. The circle id and page are held here and replaced on
 * each call.
 */
public class GetSupportGiftVm extends AppEncodeVM2<SupportGiftListBean, AppBaseBean<SupportGiftListBean>> {

    private int c_id;
    private int page;

    public GetSupportGiftVm() {
        super(AppBaseBean.class, SupportGiftListBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String ,Object> map = new HashMap<>();
        // The func and encodetype pair names the supportGifts call within the circle encode type.
        map.put("func","supportGifts");
        map.put("encodetype","circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String ,Object> map = new HashMap<>();
        // Both fields default to 0 until getData(int, int) sets them, so the inherited no-argument
        // getData sends zeros.
        map.put("c_id",c_id);
        map.put("page",page);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .supportGifts(body);
    }

    public void getData(int cId,int page){
        // Stored before super.getData() so createParams sends these values.
        this.c_id = cId;
        this.page = page;
        super.getData();
    }
}
