package im.main.net

/**系统通知
 *
 * @param jump_type
 * 1 跳转BZ住
 * 2 跳转WEB
 * 3 跳转PR页
 * 4 打开WEB
 * @param title html消息中的h5标题
 * @param url html消息中的h5链接，或者详情中的链接
 * @param extra html消息额外其他参数
 *
 */
class SystemH5Bean(val jump_type:Int,var title: String? = null, var url: String? = null,var extra: String? = null)
