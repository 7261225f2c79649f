/*
 * Wraps a raw payment result map by copying its resultStatus, result and memo entries into fields.
 * Other keys are ignored, and a null map leaves all three fields null.
 */
package mine.main.net

import android.text.TextUtils

/**
 * 支付宝支付响应实体类
 */
class AliPayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null

    /**
     * 对应的业务数据
     */
    var result: String? = null

    var memo: String? = null

    init {
        if (rawResult != null) {
            // Keys must match exactly, and any key missing from the map leaves its field null.
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult[key]
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult[key]
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult[key]
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
