/*
 * Copies router arguments into a TopicFragment: "mTag_id" goes into tagId and "mType" into type.
 * If a key is absent, the field keeps its current value.
 */
package topic.main.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `TopicFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than a TopicFragment causes a ClassCastException here.
        val fragment = `object` as TopicFragment
        // The fragment must have an arguments Bundle, or the non-null assertion throws.
        fragment.tagId = fragment.arguments!!.getString("mTag_id", fragment.tagId)
        fragment.type = fragment.arguments!!.getString("mType", fragment.type)
    }
}
