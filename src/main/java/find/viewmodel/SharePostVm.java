/*
 * Reports a share of one post to the circle service. setParams stores the post id, and
 * createParams places it in the single business parameter when the base class builds the request.
 * The encode map names the sharePost function, and createObservable sends the merged parameters.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.SharePostBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SharePostVm extends AppEncodeVM2<SharePostBean, AppBaseBean<SharePostBean>> {
    /**
     * Defaults to 0 until setParams supplies a post id.
     */
    private int postId ;
    public SharePostVm() {
        super(AppBaseBean.class, SharePostBean.class);
    }

    public void setParams(int id) {
        postId = id;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>(2);
        data.put("func", "sharePost");
        data.put("encodetype", "circle");
        return data;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>(1);
        param.put( "", postId);
        return param;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {//params 传入的request的参数
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .sharePost(params);
    }
}
