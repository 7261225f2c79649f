/*
 * Carries a topic search response: a nullable topic list and an isNew flag.
 */
package publish.main.net

import com.pelletia.library.api.TopicInfoBean

class SearchTopicResult {
    companion object{
        //这个新增topic接口的标识
        const val IS_NEW_TOPIC = 1
    }
    var list:MutableList<TopicInfoBean>?=null
    var isNew = 0
}
