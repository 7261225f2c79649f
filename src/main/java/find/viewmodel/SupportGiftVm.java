/*
 * Sends a support request for one circle with a gift id and a count. getData(int, int, int,
 * String, TextView) stores every argument and then starts the base request, so createParams reads
 * the new values. The TextView is only held so a caller can fetch it again through getTvGoldNum,
 * and this class never writes to it.
 */
package find.viewmodel;

import android.widget.TextView;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import circle.main.net.SupportResultBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SupportGiftVm extends AppEncodeVM2<SupportResultBean, AppBaseBean< SupportResultBean>> {

    private int c_id;
    private int gift_id;
    /**
     * Defaults to 1, so a request made without the five-argument getData still sends a count of
     * one.
     */
    private int count = 1;
    private String device = "";
    /**
     * Kept from the last getData call until the next one replaces it.
     */
    private  TextView tvGoldNum;

    public SupportGiftVm() {
        super(AppBaseBean.class, SupportResultBean.class);

    }


    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>();
        data.put("func", "support");
        data.put("encodetype", "circle");
        return data;
    }



    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>();
        param.put( "", c_id);
        param.put( "gift_id", gift_id);
        param.put( "count", count);
        return param;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).support(params);
    }

    public void getData(int c_id, int gift_id, int count, String device, TextView tvGoldNum) {
        this.c_id =c_id;
        this.gift_id =gift_id;
        this.count =count;
        this.device =device;
        this.tvGoldNum =tvGoldNum;
        super.getData();
    }

    public TextView getTvGoldNum() {
        return tvGoldNum;
    }
}
