// BaseQuickAdapter.data only has an internal setter
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package sticker.main.emojiSticker.mvp.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.MemeContentBean
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.safeLet
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import sticker.main.MemeContentDao
import sticker.main.R
import sticker.main.adapter.MemeContentAdapter
import sticker.main.contract.MemeTempleChildViewContract
import sticker.main.databinding.FragmentMemeTempleChildBinding
import sticker.main.di.MemeTempleChildComponentImpl
import sticker.main.di.module.MemeTempleChildModule
import sticker.main.emojiSticker.mvp.presenter.MemeTempleChildPresenter

/**
 * Shows one category of meme contents in a four-column grid and reports the tapped item to a
 * MemePickCallback, routed by posId. Each time the fragment becomes visible it reloads: a cateId
 * of -1 reads saved items from MemeContentDao by posId, and any other cateId asks the presenter,
 * whose result comes back through showMemeContent. Picking an item marks it as the only selection
 * and stores a copy in MemeContentDao under posId, which is what the local load later reads. When
 * type is 2, a custom entry with type -1 is put first; tapping it asks for storage permission,
 * opens a one-image Matisse picker, and the picked path goes out through deliverPickedPath. Picks
 * reach a listener only after setPicInterface has been called.
 */
class MemeTempleChildFragment :
    BaseMvpFragment<MemeTempleChildPresenter, FragmentMemeTempleChildBinding>(),
    MemeTempleChildViewContract {

    companion object {
        private val CATE_ID_KEY = "cateId"
        private val POS_ID_KEY = "posId"
        private val TYPE_KEY = "type_hot"

        fun getCateIdKey(): String {
            return CATE_ID_KEY
        }

        fun getPosIdKey(): String {
            return POS_ID_KEY
        }

        fun getTypeKey(): String {
            return TYPE_KEY
        }

        /**
         * The bundle is built only when cate is non-null, so a null cate also drops posId and
         * type, and initView then reads all three as null. A missing key in an existing bundle
         * reads as 0: newInstance(5, null, 2) gives cateId 5, posId 0 and type 2.
         */
        fun newInstance(cate: Int?, posId: Int?, type: Int?): MemeTempleChildFragment {
            val memeTempleChildFragment = MemeTempleChildFragment()
            cate?.let {
                val args = Bundle()
                args.putInt(getCateIdKey(), it)
                posId?.let { postion ->
                    args.putInt(getPosIdKey(), postion)
                }
                type?.let { type ->
                    args.putInt(getTypeKey(), type)
                }
                memeTempleChildFragment.arguments = args
            }
            return memeTempleChildFragment
        }
    }

    private var cateId: Int? = null
    private var posId: Int? = null
    private var type: Int? = null
    private var contentList: List<MemeContentBean> = ArrayList()

    private val memeContentAdapter: MemeContentAdapter  by lazy { MemeContentAdapter() }

    private var picInterface: EmojiFragment.MemePickCallback? = null

    /**
     * Holds the most recent path returned by the gallery picker.
     */
    private var currentPath: String? = null

    fun setPicInterface(getPicInterface: EmojiFragment.MemePickCallback) {
        this.picInterface = getPicInterface
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        MemeTempleChildComponentImpl.builder().appComponent(appComponent)
            .module(MemeTempleChildModule(this))
            .build().inject(this)
    }

    private fun setupRecyclerView() {
        mBinding.rvContent.layoutManager = GridLayoutManager(context, 4)
        // The data is read from the adapter at click time, so position indexes the list that
        // showMemeContent or loadLocalMemes last set, including any custom entry at index 0.
        memeContentAdapter.setOnItemClickListener { adapter, view, position ->
            val dataList = memeContentAdapter.data

            // A type of -1 marks the custom entry. It opens the picker and returns early, so it is
            // never selected, saved or reported as an item.
            if (dataList[position].type != null && dataList[position].type == -1) {
                checkStoragePermission()
                return@setOnItemClickListener
            }

            // Selection is single: every item is cleared and then the tapped one is set. Tapping
            // an item that is already selected skips this and the save, but it is still reported
            // below.
            if (dataList.size > position && !dataList[position].select) {
                dataList.onEach { it.select = false }
                dataList[position].select = true
                memeContentAdapter.notifyDataSetChanged()

                if (dataList[position].type != null &&  dataList[position].type == -1) {

                } else {
                    // Saves only newly selected items. saveBean does nothing if the id is already
                    // stored.
                    saveBean(dataList[position])
                }

            }

                // posId 1 reports a template, 2 an emoji and any other value a paster.
                if (posId== 1) {
                    picInterface?.onTemplatePicked(memeContentAdapter.getItem(position))
                } else if (posId== 2) {
                    picInterface?.onEmojiPicked(memeContentAdapter.getItem(position))
                } else {
                    picInterface?.onPasterPicked(memeContentAdapter.getItem(position))
                }


        }
        // The adapter is attached after the click listener is set, so taps are handled as soon as
        // items appear.
        mBinding.rvContent.adapter = memeContentAdapter
    }


    private fun checkStoragePermission() {
        // Runtime permission requests apply from API 23. Below that, the picker opens directly.
        // With no attached activity, nothing happens.
        if (DeviceUtils.getSDKVersionCode() >= 23) {
            if (activity != null) {
                PermissionUtil.externalStorage(activity!!,
                    object : RequestPermissionSuccessListener(activity!!) {
                        override fun onRequestPermissionSuccess() {
                            openGalleryPicker()
                        }

                    })
            }
        } else {
            openGalleryPicker()
        }
    }

    private fun openGalleryPicker() {
        // Request code 1000 is the only one that onActivityResult handles. maxSelectable(1) means
        // only the first returned path is ever needed.
        Matisse.from(this@MemeTempleChildFragment)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(1)
            .originalEnable(false)
            .forResult(1000)
    }

    /**
     * posId must be non-null here. It is the type value that saveBean writes, so only items saved
     * from the same posId come back. A null result from the DAO leaves the current list unchanged.
     */
    private fun loadLocalMemes() {
        MemeContentDao.findByType(posId!!)?.let {
            memeContentAdapter.data = it.toMutableList()
            memeContentAdapter.notifyDataSetChanged()
        }
    }

    private fun saveBean(contentBean: MemeContentBean) {
        // The copy is written only when no row with this id exists. It is stored unselected and
        // tagged with posId.
        MemeContentDao.findById(contentBean.id) ?: let {
            val save = MemeContentBean(
                id = contentBean.id,
                name = contentBean.name,
                url = contentBean.url,
                select = false,
                type = posId  //需要与材料Temple的 posId一致
            )
            MemeContentDao.save(save)
        }
    }


    override fun setData(data: Any?) {

    }

    override fun showMemeContent(list: MutableList<MemeContentBean>?) {
        // safeLet runs the block only when both the list and the adapter are non-null. A null list
        // leaves firstLoad set.
        safeLet(list, memeContentAdapter) { l, a ->
            if (firstLoad && posId== 1 && type== 2 && l.isNotEmpty()){
                picInterface?.onTemplatePicked(l[0])
            }
            firstLoad = false
            if (type== 2){
                // This inserts into the same list object as l, so the adapter and contentList both
                // get the custom entry at index 0.
                list?.add(0, MemeContentBean(name = "自定义", url = "", id = "-1", select = false, type = -1))
            }
            a.data = l
            a.notifyDataSetChanged()
            contentList = l
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return inflater.inflate(R.layout.fragment_meme_temple_child, container, false)
    }

    override fun initView() {
        // These must be read before setupRecyclerView, because the click handler routes by posId.
        cateId = arguments?.getInt(CATE_ID_KEY)
        posId = arguments?.getInt(POS_ID_KEY)
        type = arguments?.getInt(TYPE_KEY)
        setupRecyclerView()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Reloads on every visible change to true, not only the first one. A null cateId loads
     * nothing.
     */
    override fun dispatchFragmentVisibleChange(isVisible: Boolean) {
        super.dispatchFragmentVisibleChange(isVisible)
        if (isVisible) {
            cateId?.let {
                when (it) {
                    -1 -> {
                        loadLocalMemes()
                    }
                    else -> {
                        mPresenter?.loadEmojiContent(it)
                    }
                }
            }
        }

    }
    /**
     * This is true until the first non-null list reaches showMemeContent, so the template
     * auto-report happens at most once per fragment instance.
     */
    private var firstLoad = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks or a null intent are ignored, as is any request code other than 1000.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                //相册
                1000 -> {
                    val result: List<String>? = Matisse.obtainPathResult(data)
                    result?.let { list ->
                        if (list.isNotEmpty()) {
                            currentPath = list[0]
                            currentPath?.let {
                                deliverPickedPath(it)
                            }

                        }
                    }
                }
            }
        }
    }

    private fun deliverPickedPath(path: String) {
        // posId 1 sends a template, 2 an emoji and 3 a paster. Any other value drops the path.
        if (posId == 1)
            picInterface?.onTemplatePathPicked(path)
        else if (posId == 2)
            picInterface?.onEmojiPathPicked(path)
        else if (posId == 3)
            picInterface?.onPasterPathPicked(path)
    }
}
