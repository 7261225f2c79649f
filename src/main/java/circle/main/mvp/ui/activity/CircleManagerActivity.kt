/*
 * Lets a user edit an existing circle's settings: its avatar, the admin and member nicknames, and
 * the title of each member level. The CircleInfoBean passed in by Launcher.start is read in
 * initDataContinue, and its values fill a header view placed above a list of levels. Tapping a
 * level opens a dialog that rewrites that level's title in place. Saving copies the nicknames back
 * into the bean and builds a level-to-title map for EditCircleInfoVm to upload. On success, an
 * event carrying the circle id is posted and the screen closes.
 */
package circle.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import circle.main.R
import circle.main.adapter.CircleLevelAdapter
import circle.main.contract.CircleViewMarker
import circle.main.databinding.ActivityCircleManagerBinding
import circle.main.di.DaggerCircleManagerComponent
import circle.main.di2.CircleManagerModule
import circle.main.mvp.presenter.CircleManagerPresenter
import circle.main.net.EditCircleInfoVm

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.CircleLevelBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.load
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class CircleManagerActivity : BaseMvpActivity<CircleManagerPresenter, ActivityCircleManagerBinding>(), CircleViewMarker {

    /**
     * Null when the intent carries no KEY_CIRCLE_INFO extra; then the header stays blank, the list
     * stays empty and saving sends nothing.
     */
    private var circleInfo: CircleInfoBean? = null
    private lateinit var ivAddAvatar: ImageView

    private lateinit var etAdminNick: EditText
    private lateinit var etMemberNick: EditText

    private lateinit var mAdapter: CircleLevelAdapter
    private lateinit var mViewModel: EditCircleInfoVm

    /**
     * Must run before any save, because onFirstClick calls mViewModel. On success it posts the
     * circle id (0 if circleInfo is null), hides the loading dialog started in onFirstClick and
     * leaves the screen.
     */
    private fun initViewModel() {
        mViewModel = EditCircleInfoVm(object : EditCircleInfoVm.EditResultListener {
            override fun onEditSuc() {
                com.jess.arms.integration.EventBusManager.getInstance().post(circleInfo?.id ?: 0, "EVENT_UPDATE_CIRCLE_INFO")
                hideLoading()
                onBackPressed()
            }
        })
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)

        mAdapter = CircleLevelAdapter()
        mBinding.recyclerView.adapter = mAdapter

        // i is used as an index into mAdapter.data; the size check ignores indexes past the end.
        // Entries with lv -1 open no dialog, so the first entry added in initDataContinue cannot
        // be edited.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i ->

            val data: List<CircleLevelBean> = mAdapter.data
            if (data.size > i) {
                val bean = data[i]
                if (bean.lv != -1) {
                    showEditDialog(bean.title ?: "", i)
                }
            }
        }
    }

    /**
     * Checks the admin nickname first, so at most one toast is shown. Text that is only spaces is
     * not empty and passes.
     */
    private fun validateNicknames(): Boolean {
        val adminNick = etAdminNick.text.toString()
        val memberNick = etMemberNick.text.toString()
        if (TextUtils.isEmpty(adminNick)) {
            showToastShort("管理员昵称不能为空")
            return false
        }
        if (TextUtils.isEmpty(memberNick)) {
            showToastShort("普通成员昵称不能为空")
            return false
        }
        return true
    }

    /**
     * On API 23 and above, the picker opens only from the permission success callback; below that
     * it opens directly.
     */
    private fun requestStoragePermission() {
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    openImagePicker()
                }
            })
        } else {
            openImagePicker()
        }
    }

    /**
     * Picks exactly one image with no camera capture. The request code 1000 must match the check
     * in onActivityResult, or the chosen path is ignored.
     */
    private fun openImagePicker() {
        Matisse.from(this@CircleManagerActivity) // 选择 mime 的类型
                .choose(MimeType.ofImage())
                .thumbnailScale(0.85f) // 图片显示表格的大小
                .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine()) // 图像选择和预览活动所需的图像引擎
                .capture(false)
                .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
                .maxSelectable(1)
                .originalEnable(false)
                .forResult(1000)
    }

    /**
     * Needs mAdapter from initRecyclerView and circleInfo already read, which is why
     * initDataContinue calls them in that order.
     */
    private fun initHeaderView() {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.header_circle_manager, mBinding.recyclerView, false)
        ivAddAvatar = inflate.findViewById(R.id.iv_add_avatar)!!
        val tvCircleName: TextView = inflate.findViewById(R.id.tv_circle_name)!!
        etAdminNick = inflate.findViewById(R.id.et_admin_nick)!!
        etMemberNick = inflate.findViewById(R.id.et_member_nick)!!
        val tvTips: TextView = inflate.findViewById(R.id.tv_tips)!!

        tvTips.text = SpanUtils().append("家族名称")
                .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_9c9da2))
                .setFontSize(14, true)
                .append("(")
                .append("*")
                .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_ffff8a9b))
                .append("创建后不能修改)")
                .create()

        // Null fields fall back to empty strings. Empty nicknames leave the edit texts untouched,
        // and the cursor is moved to the end of any text that is set.
        circleInfo?.let { info ->
            val avatarUrl = info.circle_logo ?: ""
            val circleDesc = info.circle_desc ?: ""
            val circleName = info.circle_name ?: ""
            val adminNick = info.admin_nick ?: ""
            val memberNick = info.user_nick ?: ""

            ivAddAvatar.loadImage(avatarUrl, placeHolder = R.color.color_gray_fff3f4f8)
            tvCircleName.text = circleName

            if (!TextUtils.isEmpty(adminNick)) {
                etAdminNick.setText(adminNick)
                etAdminNick.setSelection(etAdminNick.text.toString().length)
            }
            if (!TextUtils.isEmpty(memberNick)) {
                etMemberNick.setText(memberNick)
                etMemberNick.setSelection(etMemberNick.text.toString().length)
            }
        }

        // The avatar's clicks go to this activity and are handled in onViewClick.
        ivAddAvatar.setOnClickListener(this)

        // Clearing old headers first keeps a repeat call from stacking a second header.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(inflate)
    }

    /**
     * position indexes mAdapter.data, which does not include the header. The adapter position is
     * therefore offset by headerLayoutCount; for example, data index 2 with one header refreshes
     * adapter row 3.
     */
    private fun showEditDialog(title: String, position: Int) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_manager_circle_input)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val etContent: EditText = holder.getView(R.id.et_content)
                        val btnCancel: TextView = holder.getView(R.id.btn_cancel)
                        val btnOk: TextView = holder.getView(R.id.btn_ok)

                        etContent.setText(title)
                        etContent.setSelection(etContent.text.length)

                        btnCancel.setOnClickListener { dialog.dismissAllowingStateLoss() }
                        btnOk.setOnClickListener {
                            val content = etContent.text.toString()
                            // An empty entry leaves the old title in place, but the dialog is
                            // still dismissed.
                            if (!TextUtils.isEmpty(content)) {
                                val item = mAdapter.data[position] as CircleLevelBean
                                item.title = content
                                mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
                            }
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                })
                .setMargin(41)
                .show(supportFragmentManager)
    }

    /**
     * The order matters: the bean is read before the header is built, and the adapter must exist
     * before either the header or the data is set.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        initViewModel()

        circleInfo = intent?.getParcelableExtra("KEY_CIRCLE_INFO")
        initRecyclerView()
        initHeaderView()
        // Inserts a sentinel with lv -1 at index 0 of the bean's own level list, so the bean
        // itself now holds it. Clicks and the save loop both skip entries with lv -1.
        circleInfo?.member_levels_conf?.let { data ->
            val bean = CircleLevelBean()
            bean.lv = -1
            data.add(0, bean)
            mAdapter.setNewInstance(data)
        }
    }

    override fun initTitle() {
        headerBuild
                .setLeftResId(R.mipmap.ic_core_back_with_black)
                .setTitle("圈子管理")
                .setRightFirstColor(R.color.color_ffff8a9b)
                .setRightFirstText("保存")
                .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_circle_manager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first returned path is used. Storing a local file path in circle_logo means the
        // upload receives the picked file instead of the old URL.
        if (requestCode == 1000 && data != null) {
            val selected: List<String> = Matisse.obtainPathResult(data)
            if (selected.size > 0) {
                val path = selected[0]
                circleInfo?.circle_logo = path
                ivAddAvatar.load(path)
            }
        }
    }

    /**
     * Does nothing after validation when circleInfo is null, so no loading dialog appears in that
     * case.
     */
    override fun onFirstClick() {
        if (validateNicknames()) {
            //保存
            val adminNick = etAdminNick.text.toString()
            val memberNick = etMemberNick.text.toString()

            circleInfo?.let { info ->
                info.admin_nick = adminNick
                info.user_nick = memberNick

                val data = mAdapter.data
                val size = data.size
                // Keys are the lv values, so two levels with the same lv leave only the later
                // title. With entries of lv -1, 1 and 2, the map gets two keys, 1 and 2.
                val levels = HashMap<Any, String>(size)
                for (i in 0 until size) {
                    val bean = data[i] as CircleLevelBean
                    val lv = bean.lv
                    val title = bean.title ?: ""
                    if (lv != -1) {
                        levels[lv] = title
                    }
                }
                mViewModel.setParams(circleInfo, levels)
                mViewModel.uploadData()
                // Closing the loading dialog, for example by dismissing it, cancels the pending
                // submit through the view model.
                showLoading(this, "信息更新中...", true)?.setOnDismissListener {
                    mViewModel.cancelSubmit()
                }
            }
        }
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        // Only the header avatar starts the permission-then-picker flow; other clicks are left to
        // the superclass.
        if (v?.id == R.id.iv_add_avatar) {
            requestStoragePermission()
        }
    }

    /**
     * Builds the screen's component from the app component and a module bound to this view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCircleManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .circleManagerModule(CircleManagerModule(this))
                .build()
                .inject(this)
    }

    companion object Launcher {
        /**
         * Stores the bean under the same key that initDataContinue reads back with
         * getParcelableExtra, so both strings must stay equal.
         */
        fun start(context: Context, circleInfoBean: CircleInfoBean) {
            val intent = Intent(context, CircleManagerActivity::class.java)
            intent.putExtra("KEY_CIRCLE_INFO", circleInfoBean)
            context.startActivity(intent)
        }
    }
}
