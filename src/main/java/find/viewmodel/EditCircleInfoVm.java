/*
 * Submits edits to a circle's profile as an encoded request and reports the decoded result to the
 * registered callback. The profile covers logo, description, admin and member nicknames, and
 * per-level member titles. setParams must run before getData, because getData reads the stored
 * bean. A logo that is already a remote address is sent at once. Otherwise the local file is
 * uploaded first, and its returned address replaces the logo in the bean before the request body
 * is built; both paths store the subscription so cancelSubmit can dispose it.
 */
package find.viewmodel;

import android.text.TextUtils;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.pelletia.library.api.UploadBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import net.garrilor.kt.interceptor.AuthCode;
import com.xiaomi.applibrary.encode.EncodeConstant;
import com.xiaomi.applibrary.encode.ParamsCommon;
import com.xiaomi.applibrary.retrofit.RetrofitManager;
import com.xiaomi.applibrary.utils.UploadFileToObs;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import find.model.CircleInfoBean;
import find.model.PublishSucBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class EditCircleInfoVm extends AppEncodeVM2<Object, AppBaseBean<Object>> {
    /**
     * Source of every request field; getData and createParams dereference it without a null check,
     * so setParams has to be called first.
     */
    private CircleInfoBean mCircleInfoBean;
    /**
     * Serialized to JSON with Gson and sent as the members_title value.
     */
    private Map<Object, String> levelNicknameMap;
    private Disposable mDisposable;

    public EditCircleInfoVm() {
        super(AppBaseBean.class, Object.class);
    }

    /**
     * Selects the server function; these two entries are merged with the business parameters by
     * ParamsCommon.encodeParams in detailParams.
     */
    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "editinfo");
        map.put("encodetype", "circleadmin");
        return map;
    }

    public void setParams(CircleInfoBean bean, Map<Object, String> levelNicknameMap) {
        mCircleInfoBean = bean;
        this.levelNicknameMap = levelNicknameMap;
    }

    /**
     * Reads the bean at call time, so on the upload path it picks up the logo address written by
     * the concatMap step.
     */
    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("c_id", mCircleInfoBean.getId());
        map.put("logo", mCircleInfoBean.getCircle_logo());
        map.put("desc", mCircleInfoBean.getCircle_desc());
        map.put("admin_nick", mCircleInfoBean.getAdmin_nick());
        map.put("user_nick", mCircleInfoBean.getUser_nick());
        map.put("members_title", gson.toJson(levelNicknameMap));

        return map;
    }

    @Override
    public void getData() {
        String logoUrl = mCircleInfoBean.getCircle_logo();
        // A null or empty logo returns without sending anything and without notifying the
        // callback.
        if (TextUtils.isEmpty(logoUrl)) {
            return;
        }
        // Any logo string containing "http" counts as already uploaded and is submitted directly,
        // while a path such as /storage/logo.jpg goes through the upload branch.
        if (logoUrl.contains("http")) {
            createObservable(detailParams())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Kept so cancelSubmit can dispose the running request.
                            mSubscription = disposable;
                        }
                    })
                    .subscribe(detailResult());
        } else {
            // local file: upload the logo first, then submit with the uploaded url
            UploadFileToObs uploadFileToObs = new UploadFileToObs(2);
            List<UploadBean> uploadBeans = new ArrayList<>();
            uploadBeans.add(new UploadBean(logoUrl, ""));
            // The edit request is created inside concatMap, so it starts only after the upload
            // emits its list of addresses.
            uploadFileToObs.uploadFile(uploadBeans, false)
                    .concatMap(new Function<List<String>, ObservableSource<ResponseBody>>() {
                        @Override
                        public ObservableSource<ResponseBody> apply(List<String> imgs) throws Exception {
                            // Only the first returned address is used; a null or empty list fails
                            // the chain with an error instead of submitting.
                            if (imgs != null && imgs.size() > 0) {
                                mCircleInfoBean.setCircle_logo(imgs.get(0));
                                // detailParams is evaluated here, after setCircle_logo, which is
                                // why the body carries the uploaded address and not the local
                                // path.
                                return createObservable(detailParams()).observeOn(Schedulers.io());
                            } else {
                                return Observable.error(new Throwable("上传失败"));
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable mSubscription) throws Exception {
                            EditCircleInfoVm.this.mSubscription = mSubscription;
                        }
                    })
                    .subscribe(detailResult());
        }
    }

    /**
     * Logs both maps before merging them through ParamsCommon.encodeParams into the body handed to
     * createObservable.
     */
    private Map<String, Object> detailParams() {
        Map<String, Object> encodeParams = createEncodeParams();
        Map<String, Object> params = createParams();
        LogUtils.logTagged(TAG, "body map1:" + gson.toJson(encodeParams));
        LogUtils.logTagged(TAG, "body map2:" + gson.toJson(params));
        return ParamsCommon.encodeParams(encodeParams, params);
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> body) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class)
                .editCircleInfo(body);
    }

    /**
     * Shared by both submit paths. It reads the body as a string, decodes it with AuthCode and
     * EncodeConstant.newKeyStr, parses it as AppBaseBean, and routes the outcome to mRxCallBack.
     */
    private RxSubscriber<ResponseBody> detailResult() {
        return new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody responseBody) {
                String encodeStr = "";
                try {
                    encodeStr = responseBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogUtils.logResponse(TAG, "encodeStr:" + encodeStr);
                String result = new AuthCode().decode(encodeStr, EncodeConstant.newKeyStr, "utf-8");
                LogUtils.logResponse(TAG, "result:" + result);
                AppBaseBean<Object> dataBean = gson.fromJson(result, AppBaseBean.class);
                LogUtils.logResponse(TAG, "DATABEAN:" + gson.toJson(dataBean));
                // A code other than 200, or a body that parses to null, goes to _onError with the
                // server code (or -1 when nothing parsed) and the server message or a fixed
                // fallback.
                if (dataBean == null || dataBean.getCode() != 200) {
                    if (mRxCallBack != null) {
                        mRxCallBack._onError(dataBean == null ? -1 : dataBean.getCode(),
                                dataBean == null || TextUtils.isEmpty(dataBean.getMsg()) ? "未知错误" : dataBean.getMsg());
                    }
                    return;
                }

                if (mRxCallBack != null) {
                    PublishSucBean dataBeans = null;
                    if (dataBean != null && dataBean.getData() != null) {
                        // Parsing with the raw AppBaseBean class leaves data as generic JSON
                        // objects, so it is re-serialized and read again as PublishSucBean; with
                        // no data the callback receives null, and mRxCallBack must be a
                        // BasePresenterCallback for the cast below.
                        dataBeans = gson.fromJson(gson.toJson(dataBean.getData()), PublishSucBean.class);
                    }
                    ((BasePresenterCallback) mRxCallBack)._onSuccess(dataBeans);
                }
            }

            @Override
            protected void _onError(String msg) {
                // Errors raised by the subscriber are forwarded with code -1.
                LogUtils.logTagged(TAG, "getData--->_onError:" + msg);
                if (mRxCallBack != null) {
                    mRxCallBack._onError(-1, msg);
                }
            }

            @Override
            protected void _onStart() {
                LogUtils.logTagged(TAG, "getData--->_onStart:");
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }
        };
    }

    /**
     * Disposes only a subscription that is still active, so calling it with nothing running, or a
     * second time, does nothing.
     */
    public void cancelSubmit() {
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }


}
