/*
 * Collects an activity application for a circle and submits it through the presenter. Two text
 * watchers copy the name and description into one shared CircleActivityInfoBean as the user types.
 * A Matisse picker supplies a single poster path to the same bean. The apply click adds the reward
 * text and hands the bean to the presenter. The circle id comes from the intent extra set by
 * start. Dagger injects the presenter in setupActivityComponent, and showActivityApply shows a
 * toast and closes the screen.
 */
package circle.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import circle.main.R
import circle.main.contract.CircleActivityView
import circle.main.databinding.ActivityCircleApplyBinding
import circle.main.di.DaggerCircleApplyActivityComponent
import circle.main.di2.CircleApplyActivityModule
import circle.main.mvp.presenter.CircleApplyActivityPresenter
import circle.main.net.CircleActivityApply
import circle.main.net.CircleActivityInfoBean
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.load
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class CircleApplyActivityActivity : BaseMvpActivity<CircleApplyActivityPresenter, ActivityCircleApplyBinding>(),
    CircleActivityView {
    /**
     * The text watchers, the picker result and the apply click all write into this one mutable
     * request object. It is lazy, so it is first built when initViews sets the circle id.
     */
    private val params by lazy { CircleActivityInfoBean() }

    private fun initViews() {
        // Falls back to 1 when the activity was started without a circleId extra, so a missing
        // extra silently targets circle 1.
        params.circle_id = intent.getIntExtra("circleId", 1)
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 10, so typing "abc" gives 3/10. The
                // watcher only displays the count and does not trim the text.
                mBinding.tvNameCount.text = "${mBinding.etName.text.length}/10"
                params.title = s.toString()
            }
        })
        mBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvDescCount.text = "${mBinding.etDesc.text.length}/60"
                params.desc = s.toString()
            }
        })
        mBinding.ivPoster.setOnClickListener(this)
        mBinding.tvDoApply.setOnClickListener(this)
        // A click on ivAdd goes to onViewClick, which opens the image picker.
        mBinding.ivAdd.setOnClickListener(this)
        mBinding.tv1.text = SpanUtils()
            .append("活动名称").setBold()
            .append(" (")
            .setFontSize(12, true)
            .setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_9c9da2))
            .append("*")
            .setFontSize(12, true)
            .setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ffff8a9b))
            .append("活动将创建一个话题)")
            .setFontSize(12, true)
            .setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_9c9da2))
            .create()
        mBinding.tv3.text = SpanUtils()
            .append("上传海报").setBold()
            .append(" (不好看没关系，我们的设计小姐姐会帮你)")
            .setFontSize(12, true)
            .setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_9c9da2))
            .create()
    }

    private fun checkPermissionAndPickImage() {
        // Runtime permissions start at API 23. Older devices hold storage access from install
        // time, so the picker opens at once.
        if (DeviceUtils.getSDKVersionCode() >= 23) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    pickImage()
                }
            })
        } else {
            pickImage()
        }
    }

    private fun pickImage() {
        // Allows one image only and tags the result with request code 1000, which onActivityResult
        // matches.
        Matisse.from(this).choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(1)
            .originalEnable(false)
            .forResult(1000)
    }

    companion object Starter {
        fun start(context: Context, circleId: Int) {
            val intent = Intent(context, CircleApplyActivityActivity::class.java)
            intent.putExtra("circleId", circleId)
            context.startActivity(intent)
        }
    }

    /**
     * initViews needs mBinding and intent, so it runs from this base-class hook rather than at
     * construction.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        initViews()
    }

    override fun initTitle() {
        headerBuild.setShowUnderLine(true).setLeftResId(R.mipmap.ic_core_back_with_black).setTitle("申请活动").build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_circle_apply
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCircleApplyActivityComponent
            .builder()
            .appComponent(appComponent)
            .circleApplyActivityModule(CircleApplyActivityModule(this))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // request code used when opening the image picker
            1000 -> data?.apply {
                // resultCode is not checked. A null data skips the whole block, and an empty path
                // list leaves the earlier poster and params.path unchanged.
                val result = Matisse.obtainPathResult(data)
                if (result.size > 0) {
                    val uri = result[0]
                    params.path = uri
                    params.mimeType = "JPG"
                    // The preview loads into the add button itself, so one view both opens the
                    // picker and shows the chosen image.
                    mBinding.ivAdd.load(uri)
                }
            }
        }
    }

    /**
     * The header's left back button closes the screen.
     */
    override fun onFirstClick() {
        finish()
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        val id = v?.id
        when (id) {
            R.id.tvDoApply -> {
                // The reward rule has no watcher, so its text is read only here, at submit time.
                params.reward_desc = mBinding.etRule.text.toString()
                // When isCanApply returns false, nothing is sent from this click.
                if (params.isCanApply()) mPresenter?.uploadAndApply(params)
            }
            R.id.ivAdd -> {
                checkPermissionAndPickImage()
            }
        }
    }

    /**
     * Called back through CircleActivityView after the application succeeds. It confirms that the
     * application is awaiting review, then finishes the screen.
     */
    override fun showActivityApply(circleActivityInfoBean: CircleActivityApply) {
        showToastShort("活动已经申请，正在等待审核！")
        finish()
    }
}
