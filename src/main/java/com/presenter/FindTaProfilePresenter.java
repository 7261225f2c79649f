package com.presenter;

import com.entity.FindTaCardInfo;
import com.pelletia.library.api.RepositoryProvider;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import talvilia.lib.utils.ChatRoomIdUtil;

/**
 * Loads the find-TA card of one user (the card page's owner, the chat partner, or the logged-in
 * user's own card); any code but 200 is an error with the server's message.
 */
public class FindTaProfilePresenter extends AppBaseViewModel<FindTaCardInfo, AppBaseBean<FindTaCardInfo>> {

    private String fuid;

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public void setTargetId(String targetId) {
        this.fuid = targetId;
    }

    public void setUserId(String userId) {
        this.fuid = userId;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        map.put("fuid", ChatRoomIdUtil.parseId(fuid));
        return map;
    }

    @Override
    protected Observable<AppBaseBean<FindTaCardInfo>> createObservable(Map<String, Object> queryBody) {
        return RepositoryProvider.INSTANCE.getManager().obtainRetrofitService(FindTaApi.class).getCard(queryBody);
    }
}
