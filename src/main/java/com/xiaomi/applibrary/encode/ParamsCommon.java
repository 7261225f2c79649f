/*
 * Builds request parameter maps for the HTTP layer. commonParams adds a signature key plus app,
 * device and login fields. encodeParams merges those with the caller's values, URL-encodes each
 * value, serializes the map to JSON and encrypts it with AuthCode. It returns a map whose only
 * entry is "params". encodeBindQQParams does the same encoding on the caller's map but adds no
 * common fields. The signature key comes from getNewMD5KEY, which reads and removes "encodetype"
 * from the caller's map.
 */
package com.xiaomi.applibrary.encode;

import net.garrilor.kt.interceptor.AuthCode;

import com.google.gson.Gson;
import com.logger.core.EventReporter;
import com.common.AppContextHolder;
import com.common.AppConfig;
import com.common.MacAddressProvider;
import com.common.Md5Util;
import com.common.DeviceIdProvider;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.utils.ChannelUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ParamsCommon {

    /**
     * 上传数据，返回加密的表单数据
     * 
     * @param params 原始参数
     * @return 加密后的
     */
    public static Map<String, Object> encodeParams(Map<String, Object> params) {
        return encodeParams(params, null);
    }

    /**
     * 封装最底层的参数
     * 
     * @param params 原始参数
     * @param paramsKey 在qq上传的时候，post的key值
     * @return 返回对应的key,及post的参数
     */
    public static Map<String, Object> commonParams(Map<String, Object> params, Map<String, Object> paramsKey) {
        // Insertion order is kept: "key" first, then the paramsKey entries, then the fixed fields.
        // A paramsKey entry whose name matches a later field is overwritten.
        Map<String, Object> paramsRxBean = new LinkedHashMap();
        // Seconds since the epoch. The same string is hashed into "key" and sent as "timestamps".
        String currentTimeL = String.valueOf(System.currentTimeMillis() / 1000);
        paramsRxBean.put("key", getNewMD5KEY(params, currentTimeL));
        if (paramsKey != null && !paramsKey.isEmpty()) {
            paramsRxBean.putAll(paramsKey);
        }
        paramsRxBean.put("versions", AppConfig.getVersion());
        //实际上传的version
        paramsRxBean.put("ori_version", AppConfig.getVersion(AppContextHolder.getContext()));
        paramsRxBean.put("platform", "2");
        paramsRxBean.put("timestamps", currentTimeL);
        paramsRxBean.put("channel", ChannelUtils.getChannel(AppContextHolder.getContext()));
        // 增加接口内容
        paramsRxBean.put("appName", AppConfig.getAppName());
        paramsRxBean.put("base_x_mac", MacAddressProvider.getMacAddress(AppContextHolder.getContext()));
        paramsRxBean.put("base_x_dev_id", DeviceIdProvider.getDeviceId());
        // uid and openid are added only for a logged-in user.
        if (UserInfoSPUtils.getInstance().isLogin()){
            paramsRxBean.put("uid", UserInfoSPUtils.getInstance().getUserId());
            paramsRxBean.put("openid", UserInfoSPUtils.getInstance().getEncodeOpenId());
        }
        return paramsRxBean;
    }

    /**
     * 返回加密参数
     *
     * @param params 原始参数
     * @param paramsKey 在qq上传的时候，post的key值
     * @return 加密后的表单
     */
    public static Map<String, Object> encodeParams(Map<String, Object> params,
        Map<String, Object> paramsKey) {
        Map<String, Object> paramsRxBean = new LinkedHashMap();
        // Caller values go in first, so common fields win on a name clash. The copy is taken
        // before commonParams runs, so "encodetype" stays in the payload even though getNewMD5KEY
        // removes it from the caller's map.
        paramsRxBean.putAll(params);
        // 封装最底层的调用
        paramsRxBean.putAll(commonParams(params, paramsKey));
        EventReporter.log("加密前的所有参数").record(paramsRxBean);
        //对内部的属性进行转码
        encode(paramsRxBean);
        //获取json串
        String json = new Gson().toJson(paramsRxBean);
        //加密明文之后
        String encodeStr = new AuthCode().encode(json, EncodeConstant.newKeyStr, "utf-8");
        // Reuses the same map. After clear it holds only the ciphertext under "params", which the
        // form-encoded HttpApi calls send as a field.
        paramsRxBean.clear();
        paramsRxBean.put("params", encodeStr);
        EventReporter.log("加密后的字符串").record((Object) encodeStr);
        return paramsRxBean;
    }

    /**
     * 创建粉丝QQ第三方绑定参数
     */
    public static Map<String, Object> encodeBindQQParams(Map<String, Object> params) {
        //对内部的属性进行转码
        encode(params);
        //获取json串
        String json = new Gson().toJson(params);
        //加密明文之后
        String encodeStr = new AuthCode().encode(json, EncodeConstant.newKeyStr, "utf-8");
        // Unlike encodeParams, this mutates and returns the caller's own map.
        params.clear();
        params.put("params", encodeStr);
        return params;
    }

    /**
     * 将参数进行转码
     *
     * @param paramsRxBean paramsRxBean
     * @return 转码后的参数
     */
    private static Map<String, Object> encode(Map<String, Object> paramsRxBean) {
        // Each non-null value is replaced by the UTF-8 URL encoding of its toString; for example,
        // "a b" becomes "a+b". Null values are left as they are. Putting under an existing key
        // adds or removes no entries, so the loop over entrySet can go on.
        if (paramsRxBean != null) {
            Set set = paramsRxBean.entrySet();
            for (Object aSet : set) {
                Map.Entry entry = (Map.Entry) aSet;
                try {
                    if (entry.getValue() != null) {
                        paramsRxBean.put((String) entry.getKey(),
                            URLEncoder.encode(entry.getValue().toString(), "utf-8"));
                    }
                } catch (Exception e) {
                    // A value that fails to encode keeps its original form, and the loop
                    // continues.
                    e.printStackTrace();
                }
            }
        } else {
            // A null map yields a new empty HashMap.
            return new HashMap();
        }
        return paramsRxBean;
    }

    /**
     * 使用的key 分类item
     */

    private static String getNewMD5KEY(Map<String, Object> params, String currentTimeL) {
        // Null params give an empty key string.
        if (params == null) {
            return "";
        }
        // A missing encodetype becomes "null" through String.valueOf, which matches no case and
        // falls to the default branch. Removing the entry here keeps it out of the default
        // branch's concatenation.
        String encodetype = String.valueOf(params.get("encodetype"));
        params.remove("encodetype");

        StringBuilder sb = new StringBuilder();
        switch (encodetype.toLowerCase()) {
            //这些情况就直接使用对应的func字段即可
            case "avatars":
            case "paper":
            case "cqymi":
            case "youfanmi":
            case "index":
            case "circle":
            case "user":
            case "wall":
            case "cardimg":
            case "search":
            case "rank":
            case "xjlim":
            case "friends":
            case "utils":
            case "service":
            case "follow_tags":
            case "cards":
            case "honor":
            case "invite":
            case "recommend":
            case "feature":
            case "icon_album":
            case "circleadmin":
            case "circlepost":
            case "account":
            case "collection":
            case "message":
            case "article":
            case "tool_config":
            case "circleinfo":
            case "circlecon":
            case "charm":
            case "im":
            case "creator":
            case "help":
            case "mall":
            case "tool":
            case "task":
            case "report":
                // For the listed types the key is MD5 of timestamp + keyStr_data + lower-cased
                // func. For example, time "1234" and func "List" hash "1234" + keyStr_data +
                // "list".
                String func = String.valueOf(params.get("func")).toLowerCase();
                sb.append(currentTimeL);
                sb.append(EncodeConstant.keyStr_data);
                sb.append(func);
                break;
            // Any other type hashes every remaining value in the map's iteration order, followed
            // by keyStr_data. The timestamp is not part of this string, and a null value adds
            // "null".
            default://非以上类型就拼接全部参数值
                for (String key : params.keySet()) {
                    String s = String.valueOf(params.get(key));
                    sb.append(s);
                }
                sb.append(EncodeConstant.keyStr_data);
                break;
        }

        return Md5Util.encode(sb.toString());
    }
}
