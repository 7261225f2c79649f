/*
 * Hosts a tabbed picker of emoji categories: the type id from its arguments, plus one, is sent to
 * the presenter, whose result comes back through showEmojiList. That method prepends a fixed entry
 * and builds a title strip and a ViewPager from the same list. Because both come from one list,
 * tab index, page position and list index all name the same category. Title clicks and page swipes
 * both report the chosen EmojiBean to templateSelectListener. memePickCallback is handed to each
 * child page only when the pages are built.
 */
package sticker.main.emojiSticker.mvp.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter
import com.pelletia.library.api.MemeContentBean
import com.pelletia.library.base.BaseMvpFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import sticker.main.MemeContentDao
import sticker.main.R
import sticker.main.mvp.adapter.EmojiTitleAdapter
import sticker.main.contract.MemeTempleViewContract
import sticker.main.databinding.FragmentMemeTempleBinding
import sticker.main.di.MemeTempleComponentImpl
import sticker.main.di.module.MemeTempleModule
import sticker.main.emojiSticker.mvp.presenter.MemeTemplePresenter
import sudoku.main.net.EmojiBean

class EmojiFragment :BaseMvpFragment<MemeTemplePresenter, FragmentMemeTempleBinding>(),MemeTempleViewContract {
    private var templateSelectListener: TemplateSelectListener? = null
    override fun setData(data: Any?) {
    }

    companion object{
        private val ID_KEY="id"
        fun getIdKey():String {
            return ID_KEY
        }
        fun newInstance(
            typeId: Int,
            onTypeSelectedListener: TemplateSelectListener
        ): EmojiFragment {

            val bundle = Bundle()
            bundle.putInt(getIdKey(), typeId)
            val srcFragment = EmojiFragment()
            srcFragment.arguments = bundle
            // The listener is held only in this field, not in the Bundle, so it is null on any
            // instance not made through newInstance; every call on it uses ?. and is then skipped.
            srcFragment.apply {
                templateSelectListener = onTypeSelectedListener
            }
            return srcFragment
        }
    }
    /**
     * Holds the argument id plus one, set in initView and sent to the presenter in initData; it
     * stays 0 until initView runs.
     */
    private var posId:Int = 0

    private var selectedCateId: Int? = null
    private var emojiList: MutableList<EmojiBean> = mutableListOf()
    interface TemplateSelectListener {
        fun onTemplateSelected(itemBean: EmojiBean)
    }
    /**
     * Each tab index maps straight to emojiList, so the click handler can both move the pager and
     * pick the bean with the same index. CommonNavigator needs an activity; when detached it is
     * null and a null navigator is assigned.
     */
    private fun setupNavigator() {
        val commonNavigator = activity?.let { CommonNavigator(it) }

        val adapter = EmojiTitleAdapter(emojiList)
        adapter.setOnTitleClickListener(object : EmojiTitleAdapter.OnTitleClickListener {
            override fun onTitleClick(index: Int, title: String) {
                mBinding.viewPager.currentItem = index
                templateSelectListener?.onTemplateSelected(emojiList[index])
            }
        })
        commonNavigator?.setAdapter(adapter)
        mBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    /**
     * Builds one child page per emojiList entry, in list order, from its cate_id, the shared posId
     * and its type.
     */
    private fun setupViewPager() {
        val fragments = emojiList.map { itemBean ->
            MemeTempleChildFragment.newInstance(itemBean.cate_id, posId,itemBean.type).apply {
                // A callback set after this runs does not reach pages that already exist.
                memePickCallback?.let { setPicInterface(it) }
            }
        }

        val mViewPagerAdapter = BubbleEditTextPanelPagerAdapter(childFragmentManager)
        mViewPagerAdapter.setFragments(fragments)
        mBinding.viewPager.adapter = mViewPagerAdapter

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                templateSelectListener?.onTemplateSelected(emojiList[position])
            }
        })
    }

    interface MemePickCallback {
        fun onEmojiPicked(emojiBean: MemeContentBean?)
        fun onTemplatePicked(emojiBean: MemeContentBean?)
        fun onPasterPicked(emojiBean: MemeContentBean?)
        fun onEmojiPathPicked(path: String?)
        fun onTemplatePathPicked(path: String?)
        fun onPasterPathPicked(path: String?)
    }

    private var memePickCallback: MemePickCallback ?=null
    fun setMemePickCallback(callback:MemePickCallback) {
        Log.e("meme","frg_setInterface")
        memePickCallback = callback
    }

    /**
     * The incoming list is changed in place: a fixed entry labelled 历史记录 goes to index 0, so the
     * server's first category moves to index 1. With three categories the pager gets four pages
     * and opens on page 1, the first real category, which is also the one flagged select.
     */
    override fun showEmojiList(emojiListBean: MutableList<EmojiBean>?) {
        emojiListBean?.let {
            it.add(0, EmojiBean(-1,"历史记录", " ",false, true, -2))
            // Only flags a category when at least one real entry follows the inserted one.
            if (it.size>1){
                it[1].select = true
                selectedCateId = it[1].cate_id
            }
            emojiList = it
            setupNavigator()
            setupViewPager()
            MemeContentDao.findByType(posId).size
            mBinding.viewPager.setCurrentItem(1)
        }
    }
    override fun initData(savedInstanceState: Bundle?) {

        // Loads categories for posId, so with a typeId of 2 the presenter is asked for 3.
        mPresenter?.loadEmoji(posId)

    }



    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_meme_temple, container, false)

    }
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the injection graph with a module wrapping this fragment as the view, then
        // injects the fragment, which fills mPresenter.
        MemeTempleComponentImpl.builder()
            .appComponent(appComponent)
            .module(MemeTempleModule(this))
            .build()
            .inject(this)
    }
    override fun initView() {
        // the stored type id is shifted by one
        posId = arguments?.getInt(ID_KEY)!!+1

    }

}
