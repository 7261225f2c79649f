/*
 * Lets the user pick one image or video and opens SelroZoSettingActivity with it. A tap on ivOpen
 * goes through the storage permission check to the Matisse picker, whose result arrives in
 * onActivityResult, where the file's extension decides the type passed on. The comFrom and
 * saveType given to newInstance travel in the fragment arguments and are forwarded unchanged.
 */
package selroZo.main.mvp.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import selroZo.main.R
import selroZo.main.contract.SkinHomeView
import selroZo.main.dagger.AlbumSkinComponentImpl
import selroZo.main.databinding.FragmentAlbumSkinBinding
import selroZo.main.mvp.presenter.AlbumSkinPresenter
import selroZo.main.mvp.ui.activity.SelroZoSettingActivity
import selroZo.main.presenterModule.AlbumSkinPresenterModule

class AlbumSkinFragment :
    BaseMvpFragment<AlbumSkinPresenter, FragmentAlbumSkinBinding>(),
    SkinHomeView {
    /**
     * Read lazily from the arguments on first use; null when no arguments were set.
     */
    private val comFrom: String? by lazy {
        arguments?.getString("COMFROM")
    }

    /**
     * Null only when arguments are missing; a missing key yields 0 from getInt.
     */
    private val saveType: Int? by lazy {
        arguments?.getInt("SAVETYPE")
    }

    companion object {
        /**
         * Both values are stored under the same keys the lazy properties read, so a key must
         * change on both sides together.
         */
        fun newInstance(comFrom: String?, saveType: Int): AlbumSkinFragment {
            val fragment = AlbumSkinFragment()
            val bundle = bundleOf()
            bundle.putString("COMFROM", comFrom)
            bundle.putInt("SAVETYPE", saveType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Does nothing while detached from an activity. When DeviceUtils.getSDKVersionCode() is at least M, the picker opens
     * only after storage permission is granted; otherwise it opens directly.
     */
    private fun checkStoragePermission() {
        activity?.apply {
            if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M){
                PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(this) {
                    override fun onRequestPermissionSuccess() {
//选择图片
                        openMatisse()
                    }
                })
            } else {
//选择图片
                openMatisse()
            }
        }
    }

    private fun openMatisse() {
        // MimeType.ofAll lets videos as well as images be chosen, which is why onActivityResult
        // checks the MIME type, and maxSelectable(1) matches it reading only the first path. The
        // request code 1000 must stay equal to the one checked there, or the pick is ignored.
        Matisse.from(this@AlbumSkinFragment)
            .choose(MimeType.ofAll())
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine()) //设置选择图片回掉引擎
            .capture(false)
            .captureStrategy(
                CaptureStrategy(
                    false,
                    "com.android.valmevik.lordador.fileprovider"
                )
            )
            .maxSelectable(1) //图片的最大选择数量
            .countable(true) //是否显示选中的图片数量
            .originalEnable(false)
            .forResult(1000)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_album_skin, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && data != null) {
            val paths = Matisse.obtainPathResult(data)
            if (paths.size > 0) {
                val path = paths[0]
                //判断图片是否是视频文件
                var type = 2
                // Example: /sdcard/DCIM/clip.MP4 gives the extension mp4, the MIME type video/mp4
                // and type 6; a name with no dot gives an empty extension, and when no MIME type
                // is found type stays 2.
                val mimeTypeFromExtension = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(
                        path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
                    )
                if (mimeTypeFromExtension?.contains("video") == true) {
                    type = 6
                }
                // Logs a statistics event with the id parameter set to 0 before opening the next
                // screen.
                UmStatistic.eventLog(
                    "yingyongpifu-xiangqing",
                    EventMap.getOneParamMap("id","0")
                )
                // saveType falls back to 0 when the fragment had no arguments.
                SelroZoSettingActivity.start(
                    mContext,
                    path, type, null, true, false, comFrom,saveType?:0, 0
                )
            }
        }
    }

    override fun setData(data: Any?) {
    }

    override fun initView() {
        mBinding.ivOpen.setOnClickListener {
            //选择图片
            checkStoragePermission()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the component with this fragment as the view given to AlbumSkinPresenterModule,
        // then injects this fragment's dependencies.
        AlbumSkinComponentImpl.newBuilder().setAppComponent(appComponent).albumSkinPresenterModule(AlbumSkinPresenterModule(this)).build()
            .inject(this)
    }
}
