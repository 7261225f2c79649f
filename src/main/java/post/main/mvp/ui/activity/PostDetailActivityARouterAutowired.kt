/*
 * Copies the post detail activity's launch extras into its fields when ARouter runs injection for
 * it.
 */
package post.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `PostDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a PostDetailActivity; any other type makes this cast throw.
        val activity = target as PostDetailActivity
        // Each field's current value is the default, so a missing extra or absent extras bundle
        // leaves it unchanged; for example, without a post_id extra postId keeps its value.
        activity.backgroundImageUrl = activity.intent.extras?.run {
            getString("imgBgPath", activity.backgroundImageUrl)
        } ?: activity.backgroundImageUrl
        activity.postId = activity.intent.getIntExtra("post_id", activity.postId)
        activity.needCollapseAppBar = activity.intent.getBooleanExtra("scrollToComment", activity.needCollapseAppBar)
    }
}
