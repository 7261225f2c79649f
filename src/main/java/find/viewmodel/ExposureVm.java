/*
 * Reports an exposure of one circle item for the current user through the encoded request pipeline
 * of its base view model.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ExposureVm extends AppEncodeViewModel<String, AppBaseBean<String>> {


    /**
     * Sent as circle_con_id; it stays 0 until setParams is called.
     */
    private int mCqyId;


    public void setParams(int mCqyId) {
        this.mCqyId = mCqyId;
    }

    public ExposureVm() {
        super(AppBaseBean.class, String.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> encodeParams = new HashMap<>(2);
        encodeParams.put("func", "exposure");
        encodeParams.put("encodetype", "Circle");
        return encodeParams;
    }


    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .exposure(body);
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("circle_con_id", mCqyId);
        // The user id is read from stored user info every time the body is built, so it follows
        // whichever id is stored at request time.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());

        return map;
    }
}
