package com.presenter;

import com.entity.KnowMe;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the users who like the logged-in user's card (type 1) or whom the user and they like
 * both (type 2); any code but 200 is an error with the server's message.
 */
public class KnowMePresenter extends AppBaseViewModel<List<KnowMe>, AppBaseBean<List<KnowMe>>> {

    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        map.put("type", type);
        return map;
    }

    @Override
    protected Observable<AppBaseBean<List<KnowMe>>> createObservable(Map<String, Object> queryBody) {
        return RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class).getKnowMe(queryBody);
    }
}
