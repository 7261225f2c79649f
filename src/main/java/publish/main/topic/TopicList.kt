package publish.main.topic

import com.pelletia.library.api.TopicInfoBean

/** The topic tags chosen on the custom-tags page, posted back to the publish pages as EVENT_PUBLISH_SELECT_TAG. */
class TopicList(val selectList: MutableList<TopicInfoBean>)
