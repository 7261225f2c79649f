/*
 * Loads the current user's comment notifications one page at a time as MessageResult. It holds no
 * state of its own. createParams reads the stored user id and the inherited page counter each time
 * it runs, so which page is fetched depends only on the parent's page value.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.MessageResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CommentMessageVm extends AppEncodeViewModel<MessageResult, AppBaseBean<MessageResult>> {

    public CommentMessageVm() {
        super(AppBaseBean.class, MessageResult.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> para = new HashMap<>(5);
        para.put("func", "getMyCommentMessage");
        para.put("encodetype", "Circle");
        return para;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> para = new HashMap<>(5);
        // Looked up on every request rather than stored when the view model is created.
        para.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        para.put("page", page);
        return para;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getCommentMessage(params);
    }
}
