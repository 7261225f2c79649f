package im.main.net

//AT消息的服务器响应类
data class AtMeMessageBean(
    val list: List<AtMeListBean>? = null,
)
