/*
 * Builds ad-event reports (requests, list fetches, successes, failures, renders, clicks, video
 * completion, reward checks) and posts them to a fixed report server. Each report method fills a
 * fresh HashMap with app and device fields shared by all reports, adds its own event keys, and
 * turns the map into JSON with fastjson. The JSON goes through AesUtils.encrypt and travels as the
 * single form field "code" in a loopj RequestParams. The POST is wrapped in a Runnable given to
 * ThreadManager, and its callbacks do nothing with the reply apart from one error log. The last
 * three methods build no payload and only forward a caller-supplied URL to HttpUtils.
 */
package com.valmevik.ntadsdk.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.valmevik.ntadsdk.NTAdManager;
import com.valmevik.ntadsdk.NTAdSDK;
import com.valmevik.ntadsdk.utils.AesUtils;
import com.valmevik.ntadsdk.utils.DeviceUtil;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.utils.SharePerfenceUtils;
import com.valmevik.ntadsdk.utils.ThreadManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Static-only class with no fields, so calls keep no state between them and every value is looked
 * up again on each report.
 */
public class ReportUtils {

    /**
     * 上传广告失败数据
     *
     * @param adSource   广告来源
     * @param adId       广告位ID
     * @param adType     广告类型
     * @param selfCode   约定通用错误码
     * @param errorCode  平台错误码
     * @param errorDes   平台错误码信息
     * @param timeMillis 失败时间
     */
    public static void reportAdFailedCache(final String adSource, final String adId, final String adType, String selfCode, String errorCode, String errorDes, long timeMillis) {
        // Building the map, encrypting and queueing all sit in this try, so a failed lookup or
        // encryption prints a trace and the report is dropped; when ThreadManager runs the
        // Runnable on another thread, exceptions from its body do not reach this catch.
        try {
            // The send time is reported in whole seconds; integer division truncates, so 123,999
            // ms becomes 123. The caller's timeMillis is sent unchanged as timeHappen, so the
            // payload holds both the moment of failure and the moment of reporting.
            Long tsLong = System.currentTimeMillis() / 1000;
            // A new map per call, so reports made at the same time from different threads never
            // share a payload.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong);
            map.put("system", "android");
            // version falls back to the app id when getAppVersion returns null or an empty string,
            // since TextUtils.isEmpty treats both alike. getAppVersion is called twice, once for
            // the test and once for the value sent.
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            // The SDK version is a literal copied into every payload-building method, so changing
            // it means editing each copy.
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            // appkey prefers the in-memory app id and reads the stored nt_ad_appId entry only when
            // that is null or empty; if both are empty the report is still sent.
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // With fastjson's default settings a null map value is left out of the JSON, so a
            // missing app id makes the appkey key disappear rather than arrive as null.
            map.put("appkey", appId);
            // is_new_fix is 1 when DeviceUtil.isNewUser returns true for the current time and 0
            // otherwise.
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            // is_new is hard-coded to 0 in every payload built here; only is_new_fix carries the
            // computed flag.
            map.put("is_new", 0);
            // Device identifiers are fetched from DeviceUtil at send time on the calling thread,
            // before the Runnable is queued.
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            // errorcode and errordes are the platform's values, passed through as given; self_code
            // carries the shared code from the caller.
            map.put("errorcode", errorCode);
            map.put("errordes", errorDes);
            // timeHappen keeps the caller's unit; no division is applied here, unlike the time key
            // above.
            map.put("timeHappen", timeMillis);
            map.put("self_code", selfCode);
            // user_id is read from SharePerfenceUtils on each call, so a newly stored id appears
            // in the next report without any reset.
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // fastjson walks the HashMap, so key order in the JSON follows the map's iteration
            // order, not the order of the put calls above.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            // Only the encrypted JSON string is sent, under the single key code; the server has to
            // reverse AesUtils.encrypt before it can read any field.
            data.put("code", AesUtils.encrypt(jsonString));
            // The synchronous post is wrapped in a Runnable and handed to ThreadManager's excute
            // rather than called directly; the anonymous class can capture data because data is
            // never reassigned.
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Both callbacks are empty, so a failed upload is neither retried nor logged,
                    // and the caller never learns the result.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAderror", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });
        } catch (Exception err) {
            // A failure while building or queueing is only printed; the method returns normally
            // with nothing sent.
            err.printStackTrace();
        }

    }


    /**
     * 上传广告请求上报数据
     *
     * @param adSource
     * @param adId
     * @param adType
     * @param startTime
     * @param endTime
     * @param configFrom
     */
    public static void reportRequestThirdAd(final String adSource, final String adId, final String adType, final long startTime, final long endTime, final int configFrom) {

        // Reports one third-party ad request; the caller's startTime and endTime are sent as
        // given, next to the seconds-based time of sending.
        try {
            // Same truncation as the other reports: 4,999 ms becomes 4.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // appkey uses the same fallback from the in-memory id to the stored nt_ad_appId entry
            // as every payload-building method here.
            map.put("appkey", appId);
            map.put("adtype", adType);
            map.put("adid", adId);
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            // start_time and end_time get no unit conversion and no ordering check; an endTime
            // before startTime is sent as is.
            map.put("start_time", startTime);
            map.put("end_time", endTime);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("time", tsLong);
            map.put("adsource", adSource);
            // config_from is a primitive int, so it is never dropped from the JSON; 0 is sent as a
            // real value.
            map.put("config_from", configFrom);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // Serialization and encryption run on the calling thread; only the network call is
            // deferred to ThreadManager.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Posts to the same addAdpull endpoint as the seven-argument overload; the two
                    // payloads differ only by pull_cate.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdpull", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                            // The only callback in this class that acts on an error, writing a
                            // fixed message; the error text itself is not logged.
                            LogUtil.e("请求三方广告上报失败");
                        }
                    });
                }
            });
        } catch (Exception err) {
            // Exceptions before queueing end here, so a report that never left the device gives no
            // sign beyond this trace.
            err.printStackTrace();
        }

    }


    /**
     * 上传广告请求上报数据
     *
     * @param adSource
     * @param adId
     * @param adType
     * @param startTime
     * @param endTime
     * @param configFrom
     * @param pullCate
     */
    public static void reportRequestThirdAd(final String adSource, final String adId, final String adType, final long startTime, final long endTime, final int configFrom, final int pullCate) {

        // Same payload as the six-argument overload plus pull_cate; unlike that overload, a failed
        // post here is not logged.
        try {
            // time is the moment of sending in seconds, independent of startTime and endTime.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // appkey may come from storage when the in-memory id is empty, as in the other
            // reports.
            map.put("appkey", appId);
            map.put("adtype", adType);
            map.put("adid", adId);
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            // Times are passed through with no check, in whatever unit the caller uses.
            map.put("start_time", startTime);
            map.put("end_time", endTime);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("time", tsLong);
            map.put("adsource", adSource);
            map.put("config_from", configFrom);
            // pull_cate is an int, so it is always present in this payload; a caller without a
            // category still sends a number.
            map.put("pull_cate", pullCate);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // The map becomes JSON in fastjson's default form, where any null String values above
            // drop their keys.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Same endpoint as the overload without pull_cate, so the server tells the two
                    // apart by that key being present.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdpull", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });
        } catch (Exception err) {
            // Only failures up to the queueing step are caught here.
            err.printStackTrace();
        }

    }


    /**
     * 上传获取广告列表上报数据
     *
     * @param adSource
     * @param adId
     * @param adType
     * @param startTime
     * @param endTime
     */
    public static void reportGetAdListSuccess(final String adSource, final String adId, final String adType, final long startTime, final long endTime) {
        // Reports an ad list fetch; the payload matches reportRequestThirdAd without config_from
        // or pull_cate and goes to its own addAdget endpoint.
        try {
            // Send time in seconds, truncated: 2,500 ms becomes 2.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // Uses the same appkey fallback as the other reports, so an empty id at runtime still
            // yields a stored one if present.
            map.put("appkey", appId);
            map.put("adtype", adType);
            map.put("adid", adId);
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            // The caller's timing pair goes out unchanged; their difference is the fetch duration
            // only if both share a unit.
            map.put("start_time", startTime);
            map.put("end_time", endTime);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("time", tsLong);
            map.put("adsource", adSource);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // JSON key order follows HashMap iteration, not the order of these puts.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Response and error are both ignored, so a lost list-fetch report cannot be
                    // detected from here.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdget", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });
        } catch (Exception err) {
            // A failed lookup or encryption stops the report here, before anything is queued.
            err.printStackTrace();
        }

    }


    /**
     * 上传广告成功上报数据
     *
     * @param adSource
     * @param adId
     * @param adType
     */
    public static void reportAdSuccess(final String adSource, final String adId, final String adType) {
        // The plainest success report: shared fields plus adsource, with no timing apart from the
        // send time.
        try {

            // Send time in seconds, e.g. 60,400 ms gives 60.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // appkey falls back to the stored entry when the runtime id is empty.
            map.put("appkey", appId);
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // Serialized and encrypted on the calling thread before queueing.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Shares the addAdsuccess endpoint with the five-argument overload, whose
                    // payload also has pull_cate, start_time and end_time.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdsuccess", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });
        } catch (Exception err) {
            // Nothing is sent when an exception occurs before queueing.
            err.printStackTrace();
        }
    }

    /**
     * 上传广告成功上报数据
     *
     * @param adSource
     * @param adId
     * @param adType
     * @param pullCate 请求来源
     */
    public static void reportAdSuccess(final String adSource, final String adId, final String adType, final int pullCate, final long requestTime) {
        // Success report for a request started at requestTime; that value drives both time and
        // start_time.
        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // time is the request moment, not the send moment: requestTime divided by 1000, so
            // 5,750 ms gives 5.
            map.put("time", requestTime / 1000);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            map.put("appkey", appId);
            // is_new_fix is still judged at the current time, not at requestTime.
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);

            // pull_cate is an int, so it is present in every report from this overload.
            map.put("pull_cate", pullCate);
            String userId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId();
            // start_time and end_time stay in milliseconds, unlike time: with requestTime 5,750
            // and a send at 7,000, time is 5, start_time 5750 and end_time 7000, a gap of 1,250.
            map.put("start_time", requestTime);
            map.put("end_time", System.currentTimeMillis());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // The map is serialized once here, so values read later do not change this payload.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Same endpoint as the three-argument overload; the extra timing and pull_cate
                    // keys set this payload apart.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdsuccess", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            });
        } catch (Exception err) {
            // A failure before queueing is printed and the report is dropped.
            err.printStackTrace();
        }
    }

    /**
     * 上传广告失败数据
     *
     * @param adSource  广告来源
     * @param adId      广告位ID
     * @param adType    广告类型
     * @param errorCode 错误码
     * @param errorDes  错误描述
     */
    public static void reportAdFailed(final String adSource, final String adId, final String adType, String errorCode, String errorDes) {
        // Failure report without self_code, so the server gets only the platform's code and text;
        // time is the send time in seconds.
        try {

            // e.g. 8,200 ms truncates to 8.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // appkey uses the same runtime-then-stored fallback as the other reports.
            map.put("appkey", appId);
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            // errorCode and errorDes are sent as given; a null value drops its key from the JSON.
            map.put("errorcode", errorCode);
            map.put("errordes", errorDes);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // Serialized and encrypted on the calling thread.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Same addAderror endpoint as reportAdFailedCache and the six-argument
                    // reportAdFailed; the three differ only in whether self_code and timeHappen
                    // are present.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAderror", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });

        } catch (Exception err) {
            // Exceptions before queueing end here and the failure report is lost.
            err.printStackTrace();
        }
    }

    /**
     * 上传广告失败数据
     *
     * @param adSource  广告来源
     * @param adId      广告位ID
     * @param adType    广告类型
     * @param selfCode  约定通用错误码
     * @param errorCode 错误码
     * @param errorDes  错误描述
     */
    public static void reportAdFailed(final String adSource, final String adId, final String adType, String selfCode, String errorCode, String errorDes) {
        // Differs from reportAdFailedCache only by lacking timeHappen, so the failure carries the
        // send time alone.
        try {

            // Send time in seconds, truncated.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // Same appkey fallback as above.
            map.put("appkey", appId);
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            map.put("errorcode", errorCode);
            map.put("errordes", errorDes);
            // self_code sits next to the platform's code; a null selfCode leaves the key out.
            map.put("self_code", selfCode);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));
            // This payload has no blank line before serialization, but the steps match the other
            // failure reports.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Replies and errors are ignored, so a failure report that cannot be delivered
                    // is simply lost.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAderror", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            });

        } catch (Exception err) {
            // Only errors before queueing are caught.
            err.printStackTrace();
        }
    }

    /**
     * 上传广告点击信息
     *
     * @param adSource
     * @param adTwoSource
     * @param adId
     * @param adType
     */
    public static void reportAdClick(final String adSource, final String adTwoSource, final String adId, final String adType) {
        // Click report with two source values, adsource and adsource_two, and no timing or price
        // keys.
        try {

            // Send time in seconds, e.g. 3,999 ms gives 3.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // appkey falls back to the stored entry when the runtime id is empty.
            map.put("appkey", appId);
            //0 旧用户 1 新用户
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            // adsource_two is passed through as given; a null second source drops the key rather
            // than sending null.
            map.put("adsource_two", adTwoSource);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // JSON is built from the map as it stands at this point.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Shares addAdclick with the six-argument overload, whose payload has timing
                    // and prices but no adsource_two.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdclick", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });

        } catch (Exception err) {
            // A failure before queueing prints a trace and nothing is sent.
            err.printStackTrace();
        }

    }

    /**
     * 上传广告渲染数据
     *
     * @param adSource
     * @param adId
     * @param adType
     */
    public static void reportAdShown(final String adSource, final String adId, final String adType) {
        // Render report with only the shared fields and adsource, posted to addAdattach.
        try {

            // Send time truncated to whole seconds.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // Same appkey fallback as the other reports.
            map.put("appkey", appId);
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // Serialized and encrypted before queueing, on the calling thread.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Same endpoint as the seven-argument overload, whose payload also has
                    // adsource_two and three price keys.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdattach", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });

        } catch (Exception err) {
            // Exceptions before queueing end the report here.
            err.printStackTrace();
        }
    }

    /**
     * Render report with a second source and three price strings, posted to the same endpoint as
     * the three-argument overload. The parameters are not mapped to keys in their own order:
     * bidPrice goes to price_real, limitPrice to price_limit and floorPrice to price_avg. Prices
     * are strings sent as given, so any formatting is up to the caller, and a null price drops its
     * key.
     */
    public static void reportAdShown(final String adSource, final String adTwoSource, final String adId, final String adType, final String limitPrice, final String bidPrice, final String floorPrice) {
        try {

            // Send time in seconds, truncated.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // appkey falls back to the stored nt_ad_appId entry when the runtime id is empty.
            map.put("appkey", appId);
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            map.put("adsource_two", adTwoSource);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            // Key names differ from parameter names here, so renaming a parameter does not change
            // what the server receives.
            map.put("price_real", bidPrice);
            map.put("price_limit", limitPrice);
            map.put("price_avg", floorPrice);
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));
            // Serialized directly after the last put, on the calling thread.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // The reply is ignored; a lost render report cannot be seen from here.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdattach", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });

        } catch (Exception err) {
            // Only failures before queueing are caught.
            err.printStackTrace();
        }
    }

    /**
     * 上传广告点击信息
     *
     * @param adSource
     * @param adId
     * @param adType
     * @param limitPrice
     * @param floorPrice
     */
    public static void reportAdClick(final String adSource, final String adId, final String adType, long startTime,
                                     final String limitPrice, final String floorPrice) {
        // Unlike the four-argument overload, this click has no adsource_two but adds timing and
        // two price strings; it has no price_real.
        try {

            // Raw milliseconds are kept so one instant serves as end_time in milliseconds and,
            // divided by 1000, as time in seconds: 9,400 ms gives time 9 and end_time 9400.
            Long tsLong = System.currentTimeMillis();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong / 1000);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // Same appkey fallback as the other reports.
            map.put("appkey", appId);
            //0 旧用户 1 新用户
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            // startTime is sent unchecked; end_time is always milliseconds, so the pair is
            // comparable only when startTime is too, e.g. 8,000 and 9,400 give 1,400.
            map.put("start_time", startTime);
            map.put("end_time", tsLong);
            // limitPrice and floorPrice map to price_limit and price_avg, matching the
            // seven-argument reportAdShown.
            map.put("price_limit", limitPrice);
            map.put("price_avg", floorPrice);
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // JSON is built after all keys are set.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Shares addAdclick with the four-argument overload; the keys sent differ as
                    // noted above.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdclick", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });

        } catch (Exception err) {
            // A failure before queueing is printed and the click is not reported.
            err.printStackTrace();
        }

    }

    /**
     * Reports a finished video with the same timing and price keys as the six-argument
     * reportAdClick, plus a reportType of videoRecord, posted to the generic report endpoint
     * rather than an addAd one.
     */
    public static void reportAdVideoComplete(final String adSource, final String adId, final String adType, long startTime, final String limitPrice, final String floorPrice) {
        try {
            // Kept in milliseconds so the same instant yields time in seconds and end_time in
            // milliseconds, e.g. 12,300 gives 12 and 12300.
            Long tsLong = System.currentTimeMillis();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong / 1000);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // appkey falls back to the stored entry when the runtime id is empty.
            map.put("appkey", appId);
            //0 旧用户 1 新用户
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            // reportType tells this payload apart from a click of the same shape;
            // reportAdVideoRewardVerify sends the same value to a different endpoint.
            map.put("reportType", "videoRecord");
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            // startTime is the caller's value with no check, while end_time is the send time in
            // milliseconds.
            map.put("start_time", startTime);
            map.put("end_time", tsLong);
            map.put("price_limit", limitPrice);
            map.put("price_avg", floorPrice);
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));
            // Serialized and encrypted on the calling thread.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // The response is ignored, as in the other reports.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/report", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                }
            });
        } catch (Exception err) {
            // Exceptions before queueing end here with nothing sent.
            err.printStackTrace();
        }

    }

    /**
     * 服务器回调激励视频广告数据
     *
     * @param adSource
     * @param adId
     * @param adType
     * @param limitPrice
     * @param floorPrice
     * @param startTime
     * @param endTime
     */
    public static void reportAdVideoRewardVerify(final String adSource, final String adId, final String adType, final String limitPrice,
                                                 final String floorPrice, long startTime, long endTime) {
        // Unlike reportAdVideoComplete, both times come from the caller, so end_time need not be
        // the send time; time is still the send time in seconds.
        try {

            // e.g. 20,050 ms gives time 20.
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", tsLong);
            map.put("system", "android");
            map.put("version", !TextUtils.isEmpty(NTAdManager.getAppVersion()) ? NTAdManager.getAppVersion() : NTAdManager.getAppId());
            map.put("sdk_version", "3.2.5");
            map.put("adid", adId);
            map.put("adtype", adType);
            String appId = NTAdManager.getAppId();
            if (TextUtils.isEmpty(appId)) {
                appId = SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getKV("nt_ad_appId");
            }
            // Same appkey fallback as the other reports.
            map.put("appkey", appId);
            //0 旧用户 1 新用户
            map.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            map.put("is_new", 0);
            map.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            map.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            map.put("channel", NTAdManager.getAppChannel());
            map.put("adsource", adSource);
            // Same reportType value as reportAdVideoComplete; the endpoint, not this key,
            // separates the two reports.
            map.put("reportType", "videoRecord");
            map.put("user_id", SharePerfenceUtils.getInstance(NTAdSDK.getAppContext()).getUserId());
            map.put("price_limit", limitPrice);
            map.put("price_avg", floorPrice);
            // startTime and endTime go out unchanged with no unit conversion or ordering check.
            map.put("start_time", startTime);
            map.put("end_time", endTime);
            map.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            map.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            // JSON is built from the finished map.
            String jsonString = JSON.toJSONString(map);
            RequestParams data = new RequestParams();
            data.put("code", AesUtils.encrypt(jsonString));
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Posts to addAdTaskComplete; a failed post is not retried, so this report is
                    // lost if the upload fails.
                    HttpUtils.syncPostRequest("http://adreport.example/api/Adlist/addAdTaskComplete", data, 5000, new ResponseCallBack() {
                        @Override
                        public void onSucess(String message) {
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            });

        } catch (Exception err) {
            // Only failures before queueing are caught.
            err.printStackTrace();
        }

    }

    /**
     * 专门接那些需要上报，但是又是第三方的接口
     *
     * @param url
     */
    public static void reportApiAdSuccess(final String url) {
        // Builds no payload and adds no device fields: the caller's URL goes unchanged to
        // HttpUtils.syncPostJsonRequest, and any result is discarded.
        try {
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // The URL is used exactly as passed, so everything the receiving server needs
                    // must already be in it.
                    HttpUtils.syncPostJsonRequest(url);
                }
            });

        } catch (Exception err) {
            // Only an exception thrown while queueing reaches this catch.
            err.printStackTrace();
        }
    }

    /**
     * Same as reportApiAdSuccess but sends the request through syncGetJsonRequest; any query
     * parameters must already be in the URL.
     */
    public static void reportGetApiAdSuccess(final String url) {
        try {
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // Any result or failure of the call stays inside the Runnable and is not
                    // passed back.
                    HttpUtils.syncGetJsonRequest(url);
                }
            });

        } catch (Exception err) {
            // Catches only failures from queueing the Runnable.
            err.printStackTrace();
        }
    }

    /**
     * Same pattern once more, using syncUserAgentJsonRequest; how that request differs from the
     * other two is decided inside HttpUtils.
     */
    public static void reportApiGetUserAgentAdSuccess(final String url) {
        try {
            ThreadManager.getInstance().excute(new Runnable() {
                @Override
                public void run() {
                    // The URL is forwarded unchanged, as in the two methods above.
                    HttpUtils.syncUserAgentJsonRequest(url);
                }
            });

        } catch (Exception err) {
            // Only an exception from queueing the Runnable is printed here.
            err.printStackTrace();
        }
    }
}
