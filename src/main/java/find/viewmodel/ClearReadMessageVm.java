/*
 * Clears read messages of one category: setParams stores the category, createParams sends it as
 * msg_type, and the call goes to CircleApi.clearMessage under the fixed func clear and encodetype
 * message. The response data is typed as a plain String.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ClearReadMessageVm extends AppEncodeViewModel<String, AppBaseBean<String>> {

    /**
     * Values sent as msg_type, one for each message category that can be cleared.
     */
    public static final int CLEAR_MES_PRAISE = 1;
    public static final int CLEAR_MSG_AT = 2;
    public static final int CLEAR_MSG_COMMENT = 3;

    /**
     * Starts at 0, which matches none of the CLEAR_ constants, so 0 is sent if setParams is never
     * called.
     */
    private int mCurrentType;

    public ClearReadMessageVm() {
        super(AppBaseBean.class, String.class);
    }

    /**
     * Pass one of the CLEAR_ constants. The value is forwarded without any check.
     */
    public void setParams(int mCurrentType) {
        this.mCurrentType = mCurrentType;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        // Capacity 3 leaves room beyond the two entries put here.
        Map<String, Object> map = new HashMap<>(3);
        map.put("func", "clear");
        map.put("encodetype", "message");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> para = new HashMap<>(1);
        para.put("msg_type", mCurrentType);
        return para;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).clearMessage(params);
    }
}
