/*
 * Buffers analytics events on the device and sends them in batches. addLogPoint appends an event
 * to one stored JSON list, skipping a repeat with the same a_si within a second. Once the list
 * exceeds UPLOAD_NUM entries, uploadLog encodes the whole batch with the stored random key and
 * posts it with Basic auth. updateLogUploadToken checks the stored expiry; when it has passed,
 * getTokenUseNet fetches a public key, saves a new random key, encrypts it and exchanges it for an
 * access token. After a confirmed upload only the sent entries are removed, and a 2002 reply
 * starts a new token fetch.
 */
package com.pelletia.library.logcollection;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.pelletia.library.AppLifecyclesImpl;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.custom.ExtKt;
import net.garrilor.kt.interceptor.AuthCode;
import com.pelletia.library.logcollection.bean.AccessTokenBean;
import lordador.logcollection.bean.LogBean;
import com.pelletia.library.logcollection.bean.PubKeyBean;
import lordador.logcollection.bean.RandKey;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述:日志数据上传工具类
 */

public class LogUploadUtil {
    /**
     * Batch threshold. An upload starts only when the stored list holds more than this, so on the
     * 11th event, not the 10th.
     */
    private static final int UPLOAD_NUM = 10;

    private static final String URL_LOG_UPLOAD = "http://logs.example";

    /**
     * Storage key for the pending events, kept as one JSON array string. Every read parses the
     * whole list and every write replaces it.
     */
    private static final String KEY_LOG_POINT_DATA = "KEY_LOG_POINT_DATA";

    /**
     * Storage key for the token expiry. updateLogUploadToken compares this value with the clock in
     * seconds; an expiry never saved reads as 0 and counts as expired.
     */
    private static final String KEY_TOKEN_EXPIRY = "KEY_TOKEN_EXPIRY";

    private static final String KEY_LOG_TOKEN = "KEY_LOG_TOKEN";

    /**
     * Storage key for the random key saved by the last token request. uploadLog encodes with
     * whatever key is stored here.
     */
    private static final String KEY_RAND_KEY = "KEY_RAND_KEY";

    /**
     * Fallback key, used only when the public-key response carries no key.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDBzP+tNoDBXRPf1ge4wSK8cD1SddFqMSyTzGE3NGlUmuSJ9fd1DWvkeI4F4OiblLLfoTU5lpAmDcUtFfIdhU8tdpsLZ8Ts5RsM3TrA7f9AqJRzwGKTNSX1kkgApfUm5HrbmmzImHOCEe/J0NNi7MMLwqRa7/Hboidm0Zb+qL1y0wIDAQAB";

    /**
     * Markers removed from a key sent by the server, so that only the body between them is passed
     * on, in the same form as PUBLIC_KEY.
     */
    private static final String PUBLIC_KEY_BEGIN = "-----BEGIN PUBLIC KEY-----";
    private static final String PUBLIC_KEY_END = "-----END PUBLIC KEY-----";

    /**
     * Returned by getRandKey until a token request has saved a generated key.
     */
    private static final String DEF_RAND_KEY = "12345678";

    /**
     * Shared Gson instance. removeUploadedPointData matches events by comparing the JSON this
     * produces.
     */
    private static Gson gson = new Gson();


    /**
     * 添加打点数据，超过 UPLOAD_NUM 条时上传
     */
    public static void addLogPoint(LogBean logBean){
        // Events are stored without waiting for the caller. Read or write errors are ignored and
        // nothing is retried.
        savePointData(logBean).subscribe(new Observer<List<LogBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) { }

            @Override
            public void onNext(List<LogBean> lbs) {
                // Strictly greater than UPLOAD_NUM, so each batch holds at least 11 events. The
                // store is not cleared here; entries are removed only after the server confirms
                // the upload.
                if(lbs != null && lbs.size() > UPLOAD_NUM){
                    uploadLog(lbs);
                }
            }

            @Override
            public void onError(Throwable throwable) { }

            @Override
            public void onComplete() { }
        });
    }


    /**
     * 存储打点数据
     */
    private static Observable<List<LogBean>> savePointData(LogBean logBean){
        // Runs on the single scheduler set in getAddPointData. Each read, modify and write cycle
        // therefore finishes before the next addLogPoint or removal starts, and cycles never
        // interleave.
        return getAddPointData().map(new Function<List<LogBean>, List<LogBean>>() {
            @Override
            public List<LogBean> apply(List<LogBean> arrayList) throws Exception {
                if(arrayList != null){
                    boolean add = true;
                    for(LogBean lb:arrayList){
                        // An event is skipped when a stored one has the same a_si and the new time
                        // minus the stored time is under 1 second, which also covers any older
                        // timestamp. For example, with a stored a_t of 100 and equal a_si, a new
                        // a_t of 100 is dropped but 101 is kept.
                        if(logBean.getA_t() - lb.getA_t() < 1 && logBean.getA_si() == lb.getA_si()){
                            add = false;
                            break;
                        }
                    }
                    if(add){
                        arrayList.add(logBean);
                    }
                }else{
                    arrayList = new ArrayList<>();
                    arrayList.add(logBean);
                }
                // The list is written back even when the event was dropped. The returned list
                // feeds the size check in addLogPoint.
                ExtKt.put(KEY_LOG_POINT_DATA,gson.toJson(arrayList),false);
                return arrayList;
            }
        });
    }

    /**
     * 获取打点数据
     */
    public static Observable<List<LogBean>> getAddPointData(){
        return Observable.create((ObservableOnSubscribe<List<LogBean>>) e -> {
            // Gson parses an empty stored string to null. The next lines turn that into an empty
            // list, so subscribers never receive null.
            String lbJson = ExtKt.get(KEY_LOG_POINT_DATA, "",false);
            // TypeToken keeps the element type, so Gson builds LogBean objects rather than generic
            // maps.
            Type type = new TypeToken<List<LogBean>>(){}.getType();
            List<LogBean> arrayList = gson.fromJson(lbJson, type);
            arrayList = (arrayList == null)?new ArrayList<>(): arrayList;
            e.onNext(arrayList);
            e.onComplete();
        }).subscribeOn(Schedulers.single());
    }

    /**
     * 清除打点数据
     */
    private static void clearPointData(){
        // Empties the whole buffer in one write, unlike removeUploadedPointData, which keeps
        // unsent entries.
        ExtKt.put(KEY_LOG_POINT_DATA,"",false);
    }

    private static void removeUploadedPointData(List<LogBean> uploaded){
        // Events are matched by their serialized JSON, so two entries match only if every field
        // serializes identically. Every stored copy of a matching event is removed.
        Set<String> sent = new HashSet<>();
        for(LogBean lb:uploaded){
            sent.add(gson.toJson(lb));
        }
        // Rereads the store instead of subtracting from the uploaded list, so events added while
        // the upload was in flight are kept.
        getAddPointData().subscribe(stored -> {
            List<LogBean> remain = new ArrayList<>();
            for(LogBean lb:stored){
                if(!sent.contains(gson.toJson(lb))){
                    remain.add(lb);
                }
            }
            ExtKt.put(KEY_LOG_POINT_DATA,gson.toJson(remain),false);
        }, throwable -> { });
    }


    /**
     * 获取 token
     */
    public static String getToken(){
      // Empty string until a token has been fetched; uploadLogMap then sends an empty Basic
      // credential.
      return ExtKt.get(KEY_LOG_TOKEN,"",false);
    }

    private static void saveLogToken(String token){
        ExtKt.put(KEY_LOG_TOKEN,token,false);
    }

    /**
     * The fallback DEF_RAND_KEY is returned before any token request has saved a key.
     */
    public static String getRandKey(){
       return ExtKt.get(KEY_RAND_KEY,DEF_RAND_KEY,false);
    }

    /**
     * 保存 randKey
     */
    private static void saveRandKey(String randKey){
        ExtKt.put(KEY_RAND_KEY,randKey,false);
    }

    /**
     * 获取过期时间
     */
    private static long getTokenEndTime(){
        return ExtKt.get(KEY_TOKEN_EXPIRY,0,false);
    }

    /**
     * 保存过期时间
     */
    private static void saveTokenEndTime(long endTime){
        ExtKt.put(KEY_TOKEN_EXPIRY,endTime,false);
    }

    /**
     * 判断是否 token 已失效
     */
    public static void updateLogUploadToken(){
       // Compares the stored expiry with the current time in seconds and fetches only after it has
       // passed. An expiry equal to the current second is still treated as valid.
       long a_t = getTokenEndTime();
       long currT = Calendar.getInstance().getTimeInMillis()/1000;
       if(currT > a_t){
           getTokenUseNet();
       }
    }


    private static void getTokenUseNet(){
        // The cast needs appContext to be a BaseApplication, or a ClassCastException is thrown
        // here.
        LogCollectionApi logCollectionApi = ((BaseApplication) (AppLifecyclesImpl.appContext)).getAppComponent().repositoryManager().obtainRetrofitService(LogCollectionApi.class);
        // Two chained requests: the public-key call runs first, and flatMap builds the token call
        // from its result. If the key call fails, the token call is never made.
        logCollectionApi.getPubKey(LogDataUtil.logCollectionCommonHeader(),LogDataUtil.PUBKEY_VERSION,LogDataUtil.PUBKEY_TYPE)
                .flatMap(new Function<BaseResponse<PubKeyBean>, ObservableSource<BaseResponse<AccessTokenBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AccessTokenBean>> apply(BaseResponse<PubKeyBean> pubKeyBeanBaseResponse) throws Exception {
                        PubKeyBean pubKeyBean = pubKeyBeanBaseResponse.getData();
                        String pubKey = (pubKeyBean == null)? null:pubKeyBean.getPubkey();
                        // A missing or empty server key falls back to PUBLIC_KEY. A server key has
                        // its begin and end markers removed, and any line breaks inside it are
                        // left in place.
                        String publicKey = (TextUtils.isEmpty(pubKey))? PUBLIC_KEY:pubKey.replace(PUBLIC_KEY_BEGIN,"").replace(PUBLIC_KEY_END,"");
                        // The new key is saved before the token request is sent, so it replaces
                        // the old stored key even if that request later fails.
                        String randKey = LogDataUtil.getRandKey();
                        //保存randKey 用于日志提交及解析
                        saveRandKey(randKey);
                        //加密元素生成
                        String randKeyJson = new Gson().toJson(new RandKey(randKey));
                        // The key is wrapped in a JSON object through RandKey and passed with the
                        // public key to RsaUtil.encryptByPublicKey. tokenMap sends the result as
                        // the x-secret-key header.
                        String encodeBase64String = RsaUtil.encryptByPublicKey(randKeyJson, publicKey);
                        return logCollectionApi.getToken(LogDataUtil.tokenMap(encodeBase64String));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<AccessTokenBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<AccessTokenBean> resultsOne) {
                        if (resultsOne == null) {
                            return;
                        }
                        AccessTokenBean accessTokenBean = resultsOne.getData();
                        if (accessTokenBean != null) {
                            String access_token = accessTokenBean.getAccess_token();
                            long expire = accessTokenBean.getExpire();
                            // An empty token leaves the previous one in place. The expiry is saved
                            // anyway, so it still sets the time of the next refresh.
                            if(!TextUtils.isEmpty(access_token)){
                                saveLogToken(access_token);
                            }
                            saveTokenEndTime(expire);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 上传打点数据
     */
    public static void uploadLog(List<LogBean> logBeans) {
        try{
            if(logBeans == null || logBeans.size() <= 0){
                return;
            }
            Gson gson = new Gson();
            // Before encoding, the body reads {"time": current seconds, "data": [events]}, for
            // example {"time":5,"data":[...]}.
            Map<String, Object> params = new HashMap<>(2);
            params.put("time",Calendar.getInstance().getTimeInMillis() / 1000);
            params.put("data",logBeans);

            String jsonStr = gson.toJson(params);

            AuthCode authCode = new AuthCode();
            // Encoded with the random key stored at this moment, which is DEF_RAND_KEY until a
            // token request has saved one.
            String encodeData = authCode.encode(jsonStr, getRandKey(), "utf-8");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encodeData);
            ((BaseApplication) (AppLifecyclesImpl.appContext)).getAppComponent().repositoryManager().obtainRetrofitService(LogCollectionApi.class)
                    .uploadLog(LogDataUtil.uploadLogMap(), requestBody)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<Object>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(BaseResponse<Object> resultsOne) {
                            if (resultsOne == null) {
                                return;
                            }
                            // Code 1 removes only the sent events. Code 2002 requests a new token
                            // and leaves the events stored, so they go out again with a later
                            // batch. Any other code, or a network error, also keeps them.
                            if(resultsOne.getCode() == 1){
                                removeUploadedPointData(logBeans);
                            } else if(resultsOne.getCode() == 2002){
                                getTokenUseNet();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (Exception e){
            // Errors while building the request are printed and dropped; the events stay in
            // storage.
            e.printStackTrace();
        }
    }

}
