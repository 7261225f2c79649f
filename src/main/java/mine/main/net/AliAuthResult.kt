package mine.main.net

/**
 * 支付宝授权响应实体类: the status of an Alipay auth answer and the result code inside its result
 * text ("k=v&k=v ..."); with removeBrackets, quotes and braces around the code are dropped.
 */
class AliAuthResult(rawResult: Map<String?, String?>?, removeBrackets: Boolean) {
    var resultStatus: String? = null

    var resultCode: String? = null

    init {
        val result = rawResult?.get("result")
        resultStatus = rawResult?.get("resultStatus")
        result?.split("&")?.forEach { pair ->
            val eq = pair.indexOf('=')
            if (eq > 0 && pair.substring(0, eq) == "result_code") {
                var value = pair.substring(eq + 1)
                if (removeBrackets) {
                    value = value.trim('"', '{', '}')
                }
                resultCode = value
            }
        }
    }
}
