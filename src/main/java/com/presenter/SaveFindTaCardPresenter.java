package com.presenter;

import com.entity.FindTaCardInfo;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the logged-in user's find-TA card (creates it the first time); the answer is the saved card.
 */
public class SaveFindTaCardPresenter extends AppBaseViewModel<FindTaCardInfo, AppBaseBean<FindTaCardInfo>> {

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

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(params);
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        return map;
    }

    @Override
    protected Observable<AppBaseBean<FindTaCardInfo>> createObservable(Map<String, Object> queryBody) {
        return RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class).saveCard(queryBody);
    }
}
