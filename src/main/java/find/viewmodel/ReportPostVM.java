/*
 * Reports a post. setParams stores the post id, report type, a second post id and extra text.
 * createParams sends the user id, post id and type, plus any field the type needs, to the report
 * function in the Circle group through reportPost.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ReportPostVM extends AppEncodeViewModel<String,AppBaseBean<String>> {
    private int mPostId;
    private int mReportTypeId;
    private int mStealPostId;
    private String extra;


    public ReportPostVM() {
        super(AppBaseBean.class, String.class);
    }

    public void setParams(int postId,int reportId,int sId,String extra){
        this.mPostId = postId;
        this.mReportTypeId = reportId;
        this.mStealPostId = sId;
        // All four values are kept until the next setParams call, so set them before each request.
        this.extra = extra;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "report");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        // Types 8 and 10 each add one field, so either type sends four keys and any other type
        // sends three.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("circle_con_id", mPostId);
        map.put("report_type_id", mReportTypeId);
        //举报类型10附带原帖id
        if(mReportTypeId==10){
            map.put("ori_post_id",mStealPostId);
        }
        //举报类型8附带额外说明
        if(mReportTypeId==8){
            map.put("extra", extra);
        }
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).reportPost(map);
    }
}
