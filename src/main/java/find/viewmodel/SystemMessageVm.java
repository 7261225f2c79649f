/*
 * Loads the signed-in user's system messages as a paged list. Each time the base class builds a
 * request, createParams reads the user id from the stored user info and takes the inherited page
 * counter. getEmptyView supplies the empty-state view that the list base class asks for.
 */
package find.viewmodel;

import android.view.View;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;
import com.xiaomi.applibrary.base.AppBaseListBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeListViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.SystemMessageBean;
import find.util.LoadingDialogUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SystemMessageVm extends AppEncodeListViewModel<SystemMessageBean, AppBaseListBean<SystemMessageBean>> {


    public SystemMessageVm() {
        super(AppBaseListBean.class, SystemMessageBean.class);
    }


    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>();
        data.put("func", "getUserMessage");
        data.put("encodetype", "Circle");
        return data;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>();
        // The user id is read at request time, so a change of logged-in user takes effect on the
        // next page load without recreating this object.
        param.put("uid", UserInfoSPUtils.getInstance().getUserId());
        param.put("page", page);
        return param;
    }

    @Override
    public View getEmptyView() {
        // Built from the application context with the empty-message drawable and an empty text.
        return LoadingDialogUtil.createEmptyView(AppContextHolder.getContext(), null ,R.drawable.ic_circle_empty_message,"");

    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .systemMessage(params);
    }
}
