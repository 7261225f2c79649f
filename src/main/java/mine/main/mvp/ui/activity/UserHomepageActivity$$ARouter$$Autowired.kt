package mine.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of UserHomepageActivity's @Autowired field: the route's "userId". */
class `UserHomepageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val activity = target as UserHomepageActivity
        activity.userId = activity.intent.getIntExtra("userId", activity.userId)
    }
}
