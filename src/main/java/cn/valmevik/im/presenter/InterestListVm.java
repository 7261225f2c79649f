package cn.valmevik.im.presenter;

import com.entity.LabelIdsBean;
import com.presenter.FindTaApi;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the interest labels a find-TA card can carry (also the filter's choices); any code but
 * 200 is an error with the server's message.
 */
public class InterestListVm extends AppBaseViewModel<List<LabelIdsBean>, AppBaseBean<List<LabelIdsBean>>> {

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        return map;
    }

    @Override
    protected Observable<AppBaseBean<List<LabelIdsBean>>> createObservable(Map<String, Object> queryBody) {
        return RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class).getLabels(queryBody);
    }
}
