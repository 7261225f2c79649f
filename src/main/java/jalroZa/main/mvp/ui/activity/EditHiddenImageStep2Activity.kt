package jalroZa.main.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import jalroZa.main.R
import jalroZa.main.contract.EditHiddenImageStep2ViewContract
import jalroZa.main.databinding.ActivityEditHiddenImageStep2Binding
import jalroZa.main.di.DaggerEditHiddenImageStep2Component
import jalroZa.main.di.module.EditHiddenImageStep2Module
import jalroZa.main.mvp.presenter.EditHiddenImageStep2Presenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 隐藏图第二步：选择背景图（黑色背景下看到的图），然后生成预览
 */
class EditHiddenImageStep2Activity :
    BaseMvpActivity<EditHiddenImageStep2Presenter, ActivityEditHiddenImageStep2Binding>(),
    EditHiddenImageStep2ViewContract {

    private var saveType = 0
    private var topPath = ""

    /** The background: a file path, or the sample picture's resource id as decimal digits. */
    private var bottomPath = R.mipmap.bg_hide_imag_two.toString()

    companion object {
        fun start(context: Context, type: Int, topPath: String, saveType: Int) {
            val intent = Intent(context, EditHiddenImageStep2Activity::class.java)
            intent.putExtra("KEY_TYPE", type)
            intent.putExtra("KEY_TOP_PATH", topPath)
            intent.putExtra("KEY_TOOL_SAVE_TYPE", saveType)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_edit_hidden_image_step2

    override fun initTitle() {
        headerBuild.setTitle("隐藏图").setRightFirstText("生成")
            .setRightFirstColor(R.color.color_ffff8a9b).build()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        topPath = intent.getStringExtra("KEY_TOP_PATH") ?: ""
        saveType = intent.getIntExtra("KEY_TOOL_SAVE_TYPE", 0)
        mBinding.ivImage.setImageResource(R.mipmap.bg_hide_imag_two)
        mBinding.ivChooseImage.setOnClickListener(this)
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        if (v?.id == R.id.iv_choose_image) {
            PermissionUtil.externalStorage(getActivity(), object : RequestPermissionSuccessListener(getActivity()) {
                override fun onRequestPermissionSuccess() {
                    Matisse.from(getActivity()).choose(MimeType.ofImage()).maxSelectable(1)
                        .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine()).forResult(1002)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            val picked = Matisse.obtainPathResult(data)
            if (picked.isNotEmpty()) {
                bottomPath = picked[0]
                Glide.with(this).load(bottomPath).into(mBinding.ivImage)
            }
        }
    }

    /** 生成：预览页把两张图合成隐藏图 */
    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        PreviewHiddenImageActivity.start(getActivity(), topPath, bottomPath, saveType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoTool(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_GO_TOOL") {
            finish()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEditHiddenImageStep2Component.builder()
            .appComponent(appComponent)
            .module(EditHiddenImageStep2Module(this))
            .build()
            .inject(this)
    }
}
