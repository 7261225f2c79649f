/*
 * Help question; the title and content may be null, but the service id is required.
 */
package circle.main.net

data class HelpQuestionBean(
    //问题标题
    val q_title: String? = null,
    //描述
    val q_content: String? = null,
    //客服id
    val q_service_id: Int
)
