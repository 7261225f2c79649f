/*
 * Buffers log records in the SP_LOG_UPLOAD preference store and uploads them in batches, keeping
 * the access token and random key that uploads need. addLogPoint appends a record under
 * POINT_LOCK. Once more than UPLOAD_NUM records are stored and no upload is running, it sends the
 * whole buffer through uploadLog. uploadLog encodes the buffer with the stored random key and
 * removes the sent records only on success. getTokenUseNet fetches the server public key, creates
 * and stores a new random key, sends it RSA-encrypted to obtain a token, then stores the token and
 * its expiry. updateLogUploadToken calls it once the stored expiry has passed.
 */
package lordador.logcollection;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.applibrary.base.AppBaseBean;
import net.garrilor.kt.interceptor.AuthCode;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.utils.LogUtils;

import cn.valmevik.bubble.util.PreferenceHelper;

import com.pelletia.library.logcollection.bean.AccessTokenBean;
import lordador.logcollection.bean.LogBean;
import com.pelletia.library.logcollection.bean.PubKeyBean;
import lordador.logcollection.bean.RandKey;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LogUploadUtil {
    /**
     * getRandKey returns this fallback when no key has been stored yet, so uploads made before the
     * first token request are still encoded with a key.
     */
    private static final String DEF_RAND_KEY = "12345678";
    private static final String URL_LOG_UPLOAD = "https://report.example";

    /**
     * Name of the preference store holding the buffered records, the token, its expiry and the
     * random key; the KEY_ constants name the entries within it.
     */
    private static final String SP_LOG_UPLOAD = "SP_LOG_UPLOAD";
    private static final String KEY_RAND_KEY = "KEY_RAND_KEY";
    private static final String KEY_LOG_TOKEN = "KEY_LOG_TOKEN";
    private static final String KEY_TOKEN_EXPIRY = "KEY_TOKEN_EXPIRY";
    private static final String KEY_LOG_POINT_DATA = "KEY_LOG_POINT_DATA";

    private static final String PUBLIC_KEY_BEGIN = "-----BEGIN PUBLIC KEY-----";
    private static final String PUBLIC_KEY_END = "-----END PUBLIC KEY-----";
    /**
     * Base64 key body without PEM markers, used instead of the server key when the server returns
     * an empty one.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDBzP+tNoDBXRPf1ge4wSK8cD1SddFqMSyTzGE3NGlUmuSJ9fd1DWvkeI4F4OiblLLfoTU5lpAmDcUtFfIdhU8tdpsLZ8Ts5RsM3TrA7f9AqJRzwGKTNSX1kkgApfUm5HrbmmzImHOCEe/J0NNi7MMLwqRa7/Hboidm0Zb+qL1y0wIDAQAB";

    /**
     * The buffer is uploaded only when it holds more than this many records, so every upload
     * started by addLogPoint sends at least 11.
     */
    private static final int UPLOAD_NUM = 10;

    /**
     * Gson instance shared for reading and writing the buffered record list.
     */
    private static Gson gson = new Gson();

    /**
     * Guards each read-modify-write of the buffered list, so an append and a post-upload removal
     * cannot overwrite each other's result.
     */
    private static final Object POINT_LOCK = new Object();
    /**
     * True while an upload is in flight. addLogPoint sets it with compareAndSet, so it starts at
     * most one upload at a time. It is cleared when the upload call completes, fails, or throws
     * while the request is built.
     */
    private static final AtomicBoolean UPLOADING = new AtomicBoolean(false);

    /**
     * The expiry is stored in seconds, so it is compared with the current time in seconds. A new
     * token is requested only after that moment has passed, and a failed refresh leaves the old
     * expiry in place, so the next call tries again.
     */
    public static void updateLogUploadToken() {
        long tokenEndTime = getTokenEndTime();
        if (Calendar.getInstance().getTimeInMillis() / 1000 > tokenEndTime) {
            getTokenUseNet();
        }
    }

    /**
     * The public-key request and the token request run as one chain on the io scheduler, and the
     * result is delivered on the main thread. An error at any step ends the chain without storing
     * a token or expiry.
     */
    private static void getTokenUseNet() {
        RetrofitManager.getInstance(URL_LOG_UPLOAD)
                .createService(LogCollectionApi.class).getPubKey(LogDataUtil.logCollectionCommonHeader(), "v1", "rsa")
                .flatMap(new Function<AppBaseBean<PubKeyBean>, ObservableSource<AppBaseBean<AccessTokenBean>>>() {
                    @Override
                    public ObservableSource<AppBaseBean<AccessTokenBean>> apply(AppBaseBean<PubKeyBean> bean) throws Exception {
                        String originPubKey = bean.getData().getPubkey();
                        // The server key may arrive in PEM form, so the BEGIN and END markers are
                        // stripped to leave the Base64 body that RsaUtil decodes. An empty key
                        // falls back to PUBLIC_KEY.
                        String pubKey = !TextUtils.isEmpty(originPubKey) ? originPubKey.replace(PUBLIC_KEY_BEGIN, "").replace(PUBLIC_KEY_END, "") : PUBLIC_KEY;

                        String randKey = LogDataUtil.getRandKey();
                        // The key is saved before the token request, so later uploads encode with
                        // the same key that is sent, encrypted, to the server.
                        saveRandKey(randKey);

                        // The random key is wrapped in a RandKey, serialised to JSON,
                        // RSA-encrypted with the public key, and sent as the x-secret-key header
                        // through tokenMap.
                        return RetrofitManager.getInstance(URL_LOG_UPLOAD)
                                .createService(LogCollectionApi.class).getToken(LogDataUtil.tokenMap(RsaUtil.encryptByPublicKey(new Gson().toJson(new RandKey(randKey)), pubKey)));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppBaseBean<AccessTokenBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppBaseBean<AccessTokenBean> bean) {
                        if (bean != null) {
                            AccessTokenBean tokenBean = bean.getData();
                            if (tokenBean != null) {
                                String token = tokenBean.getAccess_token();
                                long tokenEndTime = tokenBean.getExpire();

                                // An empty token does not overwrite the stored one, but the expiry
                                // from the same reply is still saved.
                                if (!TextUtils.isEmpty(token)) {
                                    saveLogToken(token);
                                }
                                saveTokenEndTime(tokenEndTime);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 增量上传log的数据
     */
    public static void addLogPoint(LogBean bean) {
        // savePointData runs on the io scheduler and this observer has no observeOn, so onNext
        // runs on that background thread.
        savePointData(bean).subscribe(new Observer<List<LogBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<LogBean> beans) {
                // The buffer is not cleared here; the uploaded records are removed only after the
                // server reports success.
                if (beans != null && beans.size() > UPLOAD_NUM && UPLOADING.compareAndSet(false, true)) {
                    // With UPLOAD_NUM at 10, the eleventh stored record triggers an upload.
                    // Records added while it runs stay in the buffer for the next upload.
                    uploadLog(beans);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 上传数据
     */
    public static void uploadLog(List<LogBean> logBeans) {
        // Any exception while building or sending the request clears UPLOADING, so a later
        // addLogPoint can start a new upload.
        try {
            // A null or empty list sends nothing.
            if (logBeans != null && logBeans.size() > 0) {
                Gson gson = new Gson();
                // The payload is {"time": upload time in seconds, "data": records}, serialised to
                // JSON before encoding.
                Map<String, Object> requestMap = new HashMap<>(2);
                requestMap.put("time", Calendar.getInstance().getTimeInMillis() / 1000);
                requestMap.put("data", logBeans);

                AuthCode authCode = new AuthCode();

                // The JSON is encoded by AuthCode with the random key that getTokenUseNet sent
                // encrypted in the token request, or with DEF_RAND_KEY if none is stored.
                String encodeText = authCode.encode(gson.toJson(requestMap), getRandKey(), "utf-8");

                // The encoded text is posted as a body with a JSON media type, together with the
                // Basic authorization header from uploadLogMap.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encodeText);
                RetrofitManager.getInstance(URL_LOG_UPLOAD)
                        .createService(LogCollectionApi.class).uploadLog(LogDataUtil.uploadLogMap(), body)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AppBaseBean<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AppBaseBean<Object> bean) {
                                if (bean != null) {
                                    // Code 1 removes the uploaded records from the buffer. Code 2002
                                    // refreshes the token and keeps the records for a later upload.
                                    if (bean.getCode() == 1) {
                                        LogUtils.log("LogUpload", "上传日志成功");
                                        // Only the first logBeans.size() stored records are
                                        // removed. Those are the ones sent, because new records
                                        // are always appended at the end.
                                        removeUploadedPointData(logBeans.size());
                                    } else if (bean.getCode() == 2002) {
                                        getTokenUseNet();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.log("LogUpload", e.getMessage());
                                UPLOADING.set(false);
                            }

                            @Override
                            public void onComplete() {
                                // UPLOADING is cleared on completion or error, not in onNext, so
                                // the flag stays set until the whole reply has been handled.
                                UPLOADING.set(false);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            UPLOADING.set(false);
        }
    }

    /**
     * Reads the stored JSON list on the io scheduler and emits it once. Gson gives null for an
     * empty string, which clearPointData stores, so that case becomes an empty list instead of
     * null.
     */
    public static Observable<List<LogBean>> getAddPointData() {
        return Observable.create(new ObservableOnSubscribe<List<LogBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LogBean>> emitter) {
                String data = PreferenceHelper.getInstance(SP_LOG_UPLOAD).getString(KEY_LOG_POINT_DATA);
                Type typeOfT = new TypeToken<List<LogBean>>(){}.getType();
                List<LogBean> pointList = gson.fromJson(data, typeOfT);

                if (pointList == null) {
                    pointList = new ArrayList<>();
                }

                emitter.onNext(pointList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Appends one record, stores the full list again, and returns the list after the append. The
     * list passed in from getAddPointData is replaced by a fresh read inside the lock, so records
     * stored by another thread between the two reads are not lost.
     */
    private static Observable<List<LogBean>> savePointData(LogBean bean) {
        return getAddPointData().map(new Function<List<LogBean>, List<LogBean>>() {
            @Override
            public List<LogBean> apply(List<LogBean> logBeans) throws Exception {
                synchronized (POINT_LOCK) {
                    logBeans = readPointData();
                    if (logBeans != null) {
                        logBeans.add(bean);
                    } else {
                        // A null read, as after clearPointData, starts a new list holding just
                        // this record.
                        logBeans = new ArrayList<>();
                        logBeans.add(bean);
                    }

                    PreferenceHelper.getInstance(SP_LOG_UPLOAD).putString(KEY_LOG_POINT_DATA, gson.toJson(logBeans));

                    return logBeans;
                }
            }
        });
    }

    private static void clearPointData() {
        PreferenceHelper.getInstance(SP_LOG_UPLOAD).putString(KEY_LOG_POINT_DATA, "");
    }

    /**
     * Returns null when the entry is empty, as after clearPointData, so every caller checks for
     * null.
     */
    private static List<LogBean> readPointData() {
        String data = PreferenceHelper.getInstance(SP_LOG_UPLOAD).getString(KEY_LOG_POINT_DATA);
        Type typeOfT = new TypeToken<List<LogBean>>(){}.getType();
        return gson.fromJson(data, typeOfT);
    }

    /**
     * Drops the first count records and keeps the rest; for example, 11 uploaded out of 13 stored
     * leaves the last 2. If count covers the whole list, the entry is cleared.
     */
    private static void removeUploadedPointData(int count) {
        synchronized (POINT_LOCK) {
            List<LogBean> pointList = readPointData();
            if (pointList == null || pointList.size() <= count) {
                clearPointData();
            } else {
                List<LogBean> rest = new ArrayList<>(pointList.subList(count, pointList.size()));
                PreferenceHelper.getInstance(SP_LOG_UPLOAD).putString(KEY_LOG_POINT_DATA, gson.toJson(rest));
            }
        }
    }

    /**
     * Expiry in seconds, as saved from the token reply.
     */
    private static long getTokenEndTime() {
        return PreferenceHelper.getInstance(SP_LOG_UPLOAD).getLong(KEY_TOKEN_EXPIRY);
    }

    private static void saveTokenEndTime(long tokenEndTime) {
        PreferenceHelper.getInstance(SP_LOG_UPLOAD).putLong(KEY_TOKEN_EXPIRY, tokenEndTime);
    }

    private static void saveRandKey(String randKey) {
        PreferenceHelper.getInstance(SP_LOG_UPLOAD).putString(KEY_RAND_KEY, randKey);
    }

    /**
     * Key that uploadLog passes to AuthCode for encoding.
     */
    public static String getRandKey() {
        return PreferenceHelper.getInstance(SP_LOG_UPLOAD).getString(KEY_RAND_KEY, DEF_RAND_KEY);
    }

    private static void saveLogToken(String token) {
        PreferenceHelper.getInstance(SP_LOG_UPLOAD).putString(KEY_LOG_TOKEN, token);
    }

    /**
     * Read by uploadLogMap to build the Basic authorization header.
     */
    public static String getToken() {
        return PreferenceHelper.getInstance(SP_LOG_UPLOAD).getString(KEY_LOG_TOKEN);
    }
}
