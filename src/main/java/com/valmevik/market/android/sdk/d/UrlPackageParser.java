/*
 * Gets an app package name from a link. The whole link is URL-decoded and its query is split into
 * key/value pairs. The jsonParams value is then parsed as JSON, and its packageName field is
 * returned. Any failure yields null.
 */
package com.valmevik.market.android.sdk.d;

import android.text.TextUtils;

import com.valmevik.market.android.sdk.callback.StringProcessor;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 协议解析
 */
public class UrlPackageParser implements StringProcessor {
    @Override
    public String process(String data) {
        String mData = "";
        String packageName = null;
        try {
            // Decoding runs before splitting, so a percent-encoded '&' or '=' becomes a separator
            // in parseParams.
            mData  = URLDecoder.decode(data, "UTF-8");
            //取出网页传来的应用包名信息
            Map<String, String> infoMap = parseParams(mData);
            //判断并解析用户传来的包名信息
            if (infoMap.containsKey("jsonParams")) {
                String jsonParams = infoMap.get("jsonParams");
                if (jsonParams!= null && !TextUtils.isEmpty(jsonParams)) {
                    packageName = parsePackageName(jsonParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }


    private String parsePackageName(String jsonParams) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonParams);
        return jsonObject.getString("packageName");
    }

    private Map<String, String> parseParams(String url) {
        Map<String, String> parameters = new HashMap<>(16);
        String params = extractQuery(url);

        if (params == null) {
            return parameters;
        }

        String[] pairs = params.split("[&]");

        for (String pair : pairs) {
            // "a==b" splits into ["a","","b"], so a maps to "". A bare "flag" maps to "", an empty
            // pair from "&&" is skipped, and a repeated key keeps its last value.
            String[] keyValue = pair.split("[=]");
            if (keyValue.length > 1) {
                parameters.put(keyValue[0], keyValue[1]);
            } else if (!TextUtils.isEmpty(keyValue[0])) {
                parameters.put(keyValue[0], "");
            }
        }

        return parameters;
    }

    private String extractQuery(String url) {
        url = url.trim();
        String CHAR_QUESTION = "[?]";
        // Keeps the text after the last '?': "x?a=1?b=2" gives "b=2". For "x?" split drops the
        // trailing empty string, leaving one element, so null is returned.
        String[] split = url.split(CHAR_QUESTION);
        int length = url.length();
        String params;
        if (length > 1 && split.length > 1) {
            params = split[split.length-1];
            return params;
        }else {
            return null;
        }
    }
}
