package cn.valmevik.im.presenter;

import com.entity.LabelIdsBean;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.RepositoryProvider;
import com.presenter.FindTaApi;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Loads the interest labels a find-TA card can carry (also the filter's choices); any code but
 * 200 is an error with the server's message.
 */
public class InterestListVm extends AppBaseRxViewModel<ResultCallback<List<LabelIdsBean>>> {

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        FindTaApi api = RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class);
        addSubscribe(api.getLabels(map), new RxSubscriber<BaseResponse<List<LabelIdsBean>>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(BaseResponse<List<LabelIdsBean>> result) {
                if (mRxCallBack == null) {
                    return;
                }
                if (result.getCode() == 200) {
                    mRxCallBack._onSuccess(result.getData());
                } else {
                    mRxCallBack._onError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(message);
                }
            }
        });
    }
}
