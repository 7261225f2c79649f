package com.presenter;

import com.entity.FindTaCardInfo;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads one page (from 1) of the find-TA cards to browse; any code but 200 is an error with
 * the server's message.
 */
public class FindTaCardsPresenter extends AppBaseViewModel<List<FindTaCardInfo>, AppBaseBean<List<FindTaCardInfo>>> {

    private int page = 1;

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        map.put("page", page);
        return map;
    }

    @Override
    protected Observable<AppBaseBean<List<FindTaCardInfo>>> createObservable(Map<String, Object> queryBody) {
        return RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class).getCards(queryBody);
    }
}
