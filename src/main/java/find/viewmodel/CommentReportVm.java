/*
 * Files a report against a comment and parses the reply body as a plain String. setParams stores
 * the comment id, the report type and free text. createParams always sends the user id, comment id
 * and report type, and adds the text only when the report type is 8.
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

public class CommentReportVm extends AppEncodeViewModel<String, AppBaseBean<String>> {

    private int mCommentId;
    private int mReportTypeId;
    private String extra;

    public void setParams(int mCommentId, int mReportTypeId, String extra) {
        this.mCommentId = mCommentId;
        this.mReportTypeId = mReportTypeId;
        this.extra=extra;
    }

    public CommentReportVm() {
        // With String.class as the data type, the payload is not mapped onto a bean.
        super(AppBaseBean.class, String.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "commentReport");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("comment_id", mCommentId);
        map.put("report_type_id", mReportTypeId);
        // For example, setParams(12, 8, "text") sends extra, while setParams(12, 3, "text") leaves
        // it out, so extra may be null for any other type.
        if (mReportTypeId==8){
            // A null extra with type 8 is still put into the map, as a null value.
            map.put("extra",extra);
        }
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).reportComment(params);
    }
}
