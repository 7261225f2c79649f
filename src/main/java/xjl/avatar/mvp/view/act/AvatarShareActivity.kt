package xjl.avatar.mvp.view.act

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import org.greenrobot.eventbus.EventBus
import xjl.avatar.mvp.contract.AvatarShareContract
import xjl.avatar.mvp.presenter.AvatarSharePresenter

/**
 * The avatar editor's result: the saved picture (path), which a logged-in user can make their avatar (a logged-out
 * one is asked to log in first).
 */
class AvatarShareActivity : BaseMvpFragmentActivity<AvatarShareContract.IPresenter>(), AvatarShareContract.IView {

    companion object {
        private const val PATH = "path"

        fun start(context: Context, path: String) {
            context.startActivity(Intent(context, AvatarShareActivity::class.java).putExtra(PATH, path))
        }
    }

    private val path: String by lazy { intent.getStringExtra(PATH) ?: "" }

    override fun registerPresenter(): Class<AvatarSharePresenter> = AvatarSharePresenter::class.java

    override fun getLayoutId(): Int = R.layout.activity_avatar_share

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        DensityUtil.loadImage(findViewById(R.id.ivAvatar), path)
        findViewById<TextView>(R.id.tvSetAvatar).setOnClickListener {
            if (UserInfoSPUtils.getInstance().isLogin) {
                presenter?.setAvatar(path)
            } else {
                EventBus.getDefault().post(OpenQQLoginEvent())
            }
        }
    }
}
