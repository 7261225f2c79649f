/*
 * Queries or changes message switches through CircleApi.messageSwitch, using the same func for
 * both. type selects the switch, and QUERY_SWITCH_TYPE (0) means a read. getData(type,
 * switch_type) and submitReplay store the fields before calling the base getData, so the state is
 * in place when the request is built. This class extends AppEncodeVM2.
 */
package find.viewmodel;

import android.text.TextUtils;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.MessageSettingBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MessageSettingVm extends AppEncodeVM2<MessageSettingBean, AppBaseBean<MessageSettingBean>> {
    public static final int SWITCH_OPEN = 1;
    public static final int QUERY_SWITCH_TYPE = 0;
    /**
     * Set by getData, submitReplay or setType; 6 is the only type that can carry reply text.
     */
    private int type;
    private int switch_type;
    private String replayContent;

    public MessageSettingVm() {
        super(AppBaseBean.class, MessageSettingBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "messageSwitch");
        map.put("encodetype", "user");
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).messageSwitch(params);
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("type", type);
        // A query sends only the type; for example, getData(0, 1) sends {type=0}. Every other type
        // also sends switch_type.
        if (type != QUERY_SWITCH_TYPE) {
            map.put("switch_type", switch_type);
        }
        // Reply text is sent only for type 6, and only when it is non-empty; a null or empty
        // replayContent leaves the key out.
        if (type == 6 && !TextUtils.isEmpty(replayContent)) {
            map.put("reply_content", replayContent);
        }
        return map;
    }

    /**
     * 设置自动回复内容
     */
    public void submitReplay(String replayContent) {
        // Saving reply text also forces the switch to SWITCH_OPEN. replayContent stays stored, so
        // later type-6 requests resend it.
        this.type = 6;
        this.switch_type = SWITCH_OPEN;
        this.replayContent = replayContent;
        super.getData();
    }

    /**
     * Both fields are stored before the request so that createParams reads them. setType and
     * setSwitch_type only assign and send nothing.
     */
    public void getData(int type, int switch_type) {
        this.type = type;
        this.switch_type = switch_type;
        super.getData();
    }

    public int getType() {
        return type;
    }

    public int getSwitch_type() {
        return switch_type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSwitch_type(int switch_type) {
        this.switch_type = switch_type;
    }

}
