/*
 * Sends the "takeAway" request in the Circle encode group for a user card, on behalf of the stored
 * user. setParams must supply the card id and the receiver id first, since createParams reads them
 * and both default to 0. The overrides supply the function name, the body and the endpoint, and
 * the request itself runs through the inherited AppEncodeViewModel flow.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.ZanInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CqyLiaoViewModel extends AppEncodeViewModel<ZanInfo, AppBaseBean<ZanInfo>> {

    private int user_card_id, receiver_id;

    public CqyLiaoViewModel() {
        super(AppBaseBean.class, ZanInfo.class);
    }

    public void setParams(int user_card_id, int receiver_id) {
        this.user_card_id = user_card_id;
        this.receiver_id = receiver_id;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("func", "takeAway");
        params.put("encodetype", "Circle");

        return params;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // The acting user id is read from UserInfoSPUtils each time the body is built.
        params.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        params.put("receiver_id", receiver_id);
        params.put("user_card_id", user_card_id);

        return params;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).cqyTakeAway(map);
    }
}
