package com.presenter;

import com.entity.FindTaCardInfo;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import java.util.HashMap;
import java.util.Map;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Saves the logged-in user's find-TA card (creates it the first time); the answer is the saved card.
 */
public class SaveFindTaCardPresenter extends AppBaseRxViewModel<ResultCallback<FindTaCardInfo>> {

    private final Map<String, Object> params = new HashMap<>();

    /**
     * @param labelIds interest label ids joined with commas ("0" for none)
     * @param filterSex the sex the user wants to meet: 1 male, 2 female, 0 either
     */
    public void setParams(String desc, String labelIds, String cardImg, String voiceIntroduction, int voiceTime, int filterSex) {
        params.clear();
        params.put("desc", desc == null ? "" : desc);
        params.put("label_ids", labelIds);
        params.put("card_img", cardImg);
        params.put("voice_introduction", voiceIntroduction == null ? "" : voiceIntroduction);
        params.put("voice_time", voiceTime);
        params.put("filter_sex", filterSex);
    }

    /** Stops the save in flight; its answer is then never delivered. */
    public void cancel() {
        cancelRequest();
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>(params);
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        FindTaApi api = RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class);
        addSubscribe(api.saveCard(map), new RxSubscriber<BaseResponse<FindTaCardInfo>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(BaseResponse<FindTaCardInfo> result) {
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
