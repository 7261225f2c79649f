/*
 * Deletes one comment by id: getData(int) stores the id and then starts the inherited AppEncodeVM2
 * request, whose body from createParams carries only that id.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 删除评论
 */
public class DeleteCommentVm extends AppEncodeVM2<Object, AppBaseBean<Object>> {

    public DeleteCommentVm() {
        super(AppBaseBean.class, Object.class);
    }

    /**
     * Set only by getData(int) and read back through getCircle_con_com_id once the request has
     * been made.
     */
    private int circle_con_com_id;  //评论id


    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> params = new HashMap<>(2);
        params.put("func", "delComment");
        params.put("encodetype", "circle");
        return params;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("circle_con_com_id", circle_con_com_id);
        return params;
    }

    public void getData(int id) {
        // The id must be stored before super.getData(), because createParams reads it when the
        // body is built.
        circle_con_com_id = id;
        super.getData();
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).deleteComment(map);
    }

    public int getCircle_con_com_id() {
        return circle_con_com_id;
    }
}
