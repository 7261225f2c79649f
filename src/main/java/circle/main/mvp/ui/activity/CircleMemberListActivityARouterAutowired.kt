/*
 * Fills CircleMemberListActivity's route fields from its launching intent: memberType from the
 * "mMemberType" int extra, which keeps its current value when the extra is absent, and circleInfo
 * from the "mCircleInfoBean" parcelable extra.
 */
package circle.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此类，用于注入路由参数
class `CircleMemberListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException for any other target type.
        val substitute =
            target as CircleMemberListActivity

        substitute.memberType = substitute.intent
            .getIntExtra("mMemberType", substitute.memberType)

        substitute.circleInfo = substitute.intent
            .getParcelableExtra("mCircleInfoBean")
    }
}
