/*
 * Requests the list of card image themes through the encoded list base class, with only the
 * getCardTheme selector and no business parameters.
 */
package find.viewmodel;

import android.view.View;

import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.encode.AppEncodeListViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.FullLayoutImageLoversThemeInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class FullLayoutImageLoversThemeVm extends AppEncodeListViewModel<FullLayoutImageLoversThemeInfo, AppBaseListBean<FullLayoutImageLoversThemeInfo>> {
    public FullLayoutImageLoversThemeVm() {
        super(AppBaseListBean.class, FullLayoutImageLoversThemeInfo.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> encodeParams = new HashMap<>(2);
        encodeParams.put("func", "getCardTheme");
        encodeParams.put("encodetype", "cardImg");
        return encodeParams;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .getCardTheme(body);
    }

    /**
     * Returns null instead of an empty map, so no business parameters are produced for this
     * request.
     */
    @Override
    protected Map<String, Object> createParams() {
        return null;
    }

    /**
     * No empty-state view is supplied when the theme list comes back empty.
     */
    @Override
    public View getEmptyView() {
        return null;
    }
}
