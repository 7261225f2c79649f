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
import jalroZa.main.contract.EditHiddenImageStep1ViewContract
import jalroZa.main.databinding.ActivityEditHiddenImageStep1Binding
import jalroZa.main.di.DaggerEditHiddenImageStep1Component
import jalroZa.main.di.module.EditHiddenImageStep1Module
import jalroZa.main.mvp.presenter.EditHiddenImageStep1Presenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 隐藏图第一步：选择前景图（白色背景下看到的图）
 */
class EditHiddenImageStep1Activity :
    BaseMvpActivity<EditHiddenImageStep1Presenter, ActivityEditHiddenImageStep1Binding>(),
    EditHiddenImageStep1ViewContract {

    /** 1: started from the first sample, 2: from the second; passed on to step 2. */
    private var type = 1
    private var saveType = 0

    /** The foreground: a file path, or the sample picture's resource id as decimal digits. */
    private var topPath = R.mipmap.bg_hide_imag_one.toString()

    companion object {
        fun start(context: Context, type: Int, saveType: Int) {
            val intent = Intent(context, EditHiddenImageStep1Activity::class.java)
            intent.putExtra("KEY_TYPE", type)
            intent.putExtra("KEY_TOOL_SAVE_TYPE", saveType)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_edit_hidden_image_step1

    override fun initTitle() {
        headerBuild.setTitle("隐藏图").setRightFirstText("下一步")
            .setRightFirstColor(R.color.color_ffff8a9b).build()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("KEY_TYPE", 1)
        saveType = intent.getIntExtra("KEY_TOOL_SAVE_TYPE", 0)
        mBinding.ivImage.setImageResource(R.mipmap.bg_hide_imag_one)
        mBinding.ivChooseImage.setOnClickListener(this)
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        if (v?.id == R.id.iv_choose_image) {
            PermissionUtil.externalStorage(getActivity(), object : RequestPermissionSuccessListener(getActivity()) {
                override fun onRequestPermissionSuccess() {
                    Matisse.from(getActivity()).choose(MimeType.ofImage()).maxSelectable(1)
                        .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine()).forResult(1001)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            val picked = Matisse.obtainPathResult(data)
            if (picked.isNotEmpty()) {
                topPath = picked[0]
                Glide.with(this).load(topPath).into(mBinding.ivImage)
            }
        }
    }

    /** 下一步：选择背景图 */
    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        EditHiddenImageStep2Activity.start(getActivity(), type, topPath, saveType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoTool(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_GO_TOOL") {
            finish()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEditHiddenImageStep1Component.builder()
            .appComponent(appComponent)
            .module(EditHiddenImageStep1Module(this))
            .build()
            .inject(this)
    }
}
