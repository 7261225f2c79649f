/*
 * Loads slide preview content for one post, selected by a type value. setParams stores the post id
 * and the type before the base request runs. createParams copies both into the request, and
 * createObservable sends it to getSlidePreviewList.
 */
package find.viewmodel;

import find.bean.SlideBean;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SlidePreviewVm extends AppEncodeVM2<SlideBean, AppBaseBean<SlideBean>>  {
    /**
     * These are values a caller can pass as the type in setParams. This class forwards the type
     * unchanged and never checks it against these constants.
     */
    public static final int SLIDE_TYPE_VIDEO = 2;
    public static final int SLIDE_TYPE_IMG = 1;
    public static final int SLIDE_TYPE_IMG_VIDEO = 3;

    private int mPostId;
    private int mType;


    public SlidePreviewVm() {
        super(AppBaseBean.class, SlideBean.class);
    }

    public void setParams( int id, int type) {
        mPostId = id;
        mType = type;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>(2);
        data.put("func", "getCircleConByLabel");
        data.put("encodetype", "circle");
        return data;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>(3);
        param.put( "", mPostId);
        param.put("type", mType);
        return param;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {//params 传入的request的参数
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .getSlidePreviewList(params);
    }
}
