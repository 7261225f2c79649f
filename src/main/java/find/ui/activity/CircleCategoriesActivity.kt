/*
 * Shows circle categories as pager pages, with a tab strip above and a toggled grid that lists
 * every category. The list comes from the launch intent or, when that extra is absent, from the
 * view model's fetch, whose success callback adjusts the select flags before building the views.
 * setupViews builds the tab strip, the grid adapter and the pager in that order, and the pager's
 * page listener relies on popCateAdapter being assigned first. The page listener, the grid taps
 * and addHotRankBean all change the select flags of one shared list in place.
 */
package find.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.android.valmevik.lordador.R
import talvilia.lib.base.BasePresenterCallback
import talvilia.lib.base.activity.BaseActivity
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.utils.NetworkUtils
import find.adapter.CategoriesTabStateAdapter
import circle.main.adapter.SortTabAdapter
import circle.main.net.CircleCategoriesBean
import circle.main.net.CircleCategoriesResult
import circle.main.mvp.ui.fragment.CircleListFragment
import find.viewmodel.AllRecommendCircleCategoriesVm
import home.ui.effects.BigSmallBoldTranstionPagerTitleView
import kotlinx.android.synthetic.main.act_circle_categories.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CircleCategoriesActivity : BaseActivity<ViewDataBinding, AllRecommendCircleCategoriesVm>() {
    //=======================================================================================
    // 常量与变量
    //=======================================================================================
    internal lateinit var popCateAdapter: SortTabAdapter
    /**
     * Stays null until the intent extra or a successful fetch fills it; the grid, the tab strip
     * and the pager all read this same list object.
     */
    private var categories: ArrayList<CircleCategoriesBean>? = null
    /**
     * True while the grid is shown in place of the tab strip; the iv_arrow listener branches on
     * it.
     */
    private var showAllCate = false

    /**
     * Launching with a list skips the fetch; launching without one leaves categories null, so
     * initView calls refreshData.
     */
    companion object CircleCategoriesLauncher {
        fun startWithCategories(context: Context, list: ArrayList<CircleCategoriesBean>) {
            val intent = Intent(context, CircleCategoriesActivity::class.java)
            intent.putParcelableArrayListExtra(DATA_KEY, list)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CircleCategoriesActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The launcher and initData must use the same key for the list to arrive.
         */
        private const val DATA_KEY: String = "KEY_CATEGORIES_DATA"
    }

    //=======================================================================================
    // 生命周期
    //=======================================================================================

    override fun getLayoutId(): Int {
        return R.layout.act_circle_categories;
    };

    override fun initViewModel() {
    }

    /**
     * When the extra is missing, categories stays null, which sends initView to the fetch path.
     */
    override fun initData() {
        if (intent != null && intent.hasExtra(DATA_KEY)) {
            categories = intent?.getParcelableArrayListExtra(DATA_KEY)
        };
    };

    override fun initView() { // init view
        // This must run before refreshData, which does nothing while mViewModel is null.
        bindViewModel();
        if (categories != null) {
            // A list passed in the intent is shown as is; addHotRankBean runs only on the fetched
            // list.
            setupViews();
            status_layout.showContent()
        }else{
            refreshData()
        };
    };

    private fun setupViews() { // 设置视图

        initMagicContentIndicator(categories);
        initPopRecyclerView();
        setupViewPager(); // 加载展示列表
        iv_back.setOnClickListener { onBackPressed(); };

        // Toggles between the tab strip and the full grid, swapping the arrow icon each time.
        iv_arrow.setOnClickListener {
            if(showAllCate){
                restoreIndicatorView();
            }else{
                iv_arrow.setImageResource(R.drawable.ic_arrow_black_up);
                showAllCate=true;
                recyclerView.visibility=View.VISIBLE;
                magic_indicator.visibility= View.INVISIBLE;

                // The grid shows the same bean objects as the pager, so a grid index is also a
                // page index.
                popCateAdapter.setNewData(categories);
                popCateAdapter.setOnItemClickListener {  adapterM,viewM,index ->
                    val catBean = popCateAdapter.data[index] as CircleCategoriesBean;
                    // Only the tapped bean is flagged here; the page listener clears the others
                    // when the page changes.
                    catBean.select = true;
                    viewPager.currentItem=index;
                    restoreIndicatorView();
                    // The page listener records this same event when the page changes, so a tap
                    // that switches pages is tracked there as well.
                    EventTracker.track("discover_circle_02",  EventParams.withName(catBean.name));
                    return@setOnItemClickListener;
                };
            };
        };
    };

    //=======================================================================================
    // [ RecyclerView ] 设置相关
    //=======================================================================================

    private fun initPopRecyclerView(){
        // The grid has 6 columns.
        recyclerView.setLayoutManager(GridLayoutManager(getActivity(),6));
        popCateAdapter =  SortTabAdapter();
        recyclerView.setAdapter(popCateAdapter);
    };

    //=======================================================================================
    // [ MagicIndicator ] 设置相关
    //=======================================================================================

    private fun restoreIndicatorView(){
        // Reverses every change made when the grid was opened.
        showAllCate=false;
        iv_arrow.setImageResource(R.drawable.ic_arrow_black_bottom);
        recyclerView.visibility=View.GONE;
        magic_indicator.visibility=View.VISIBLE;
    };

    private fun setupViewPager() {
        categories?.let {
            val fragments = ArrayList<Fragment>();
            for (cat in it) {
                // An entry with id -1 loads its fragment with -2 instead; every other category
                // passes its own id.
                if (cat.id == -1) {
                    fragments.add(CircleListFragment.newInstance(-2, "CircleCategoriesActivity"))
                } else {
                    fragments.add(CircleListFragment.newInstance(cat.id, "CircleCategoriesActivity"))
                };
            };

            val adapter = CategoriesTabStateAdapter(supportFragmentManager);
            viewPager.setAdapter(adapter);
            // Keeps one page on each side of the current page alive.
            viewPager.setOffscreenPageLimit(1);
            adapter.setFragment(fragments);

            // The listener gets the same list object, so its flag changes are what the grid shows.
            viewPager.addOnPageChangeListener(CategoryPageListener(it,this));

            // If several beans are flagged, the last one wins; for flags false, true, true the
            // pager opens at item 2, and with none flagged it stays on page 0.
            for (i in 0 until it.size) {
                val cat_b = it[i];
                if (cat_b.select) {
                    viewPager.currentItem = (i)
                }
            }
        }
    }

    private fun initMagicContentIndicator(categoryList: List<CircleCategoriesBean>?) {
        val commonNavigator = CommonNavigator(getActivity());
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null list gives 0 tabs.
                return categoryList?.size ?: 0;
            };

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val commonPagerTitleView = BigSmallBoldTranstionPagerTitleView(context)
                // getCount returns 0 for a null list, so this runs only when a list is present.
                commonPagerTitleView.text = categoryList!![i].name;
                // Selected and normal sizes are both 15, so only the colour changes between the
                // two states.
                commonPagerTitleView.setSelectedSize(15);
                commonPagerTitleView.setNormalSize(15);
                commonPagerTitleView.normalColor = Color.parseColor("#FF2B262F");
                commonPagerTitleView.selectedColor = Color.parseColor("#FFFF7685");
                // A tab tap moves the pager, and the page listener then updates the select flags.
                commonPagerTitleView.setOnClickListener { viewPager.setCurrentItem(i) };
                return commonPagerTitleView;
            };

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // line drawn at the exact width set below
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 18.0).toFloat())
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0).toFloat())
                linePagerIndicator.setColors(
                    Color.parseColor(
                        "#FF7685"
                    ))

                return linePagerIndicator;
            };
        };

        magic_indicator.setNavigator(commonNavigator);
        // Makes the tab strip follow the pager's scrolling and page changes.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    };

    private fun bindViewModel(){
        // Each call creates a new view model and attaches a new callback.
        mViewModel = AllRecommendCircleCategoriesVm();
        mViewModel!!.attachView(object :BasePresenterCallback<Any>{
            override fun _onSuccess(any: Any?) {
                // Any result type other than CircleCategoriesResult fails this cast.
                val categorieResultList = any as CircleCategoriesResult;
                status_layout.showContent()
                // addHotRankBean then edits this list in place.
                categories=categorieResultList.all as ArrayList<CircleCategoriesBean>;
                addHotRankBean();
                setupViews();
            };
            override fun _onError(i: Int, msg: String?) {
                // The network check picks between the error view and the no-network view; both
                // retry through refreshData.
                if (NetworkUtils.isAvailable(getActivity()) ) {
                    status_layout.showError { view -> refreshData() };
                }else {
                    status_layout.showNoNetwork { view -> refreshData() };
                };
            };
            override fun _onStart() {
            };
        });
    };

    /**
     * If an entry with id -1 exists, it is flagged and all others are cleared; otherwise every
     * flag is cleared and hotRankBean is inserted at index 0. For ids 3 and 5, with 3 flagged,
     * both flags are cleared and the list becomes hotRankBean, 3, 5.
     */
    private fun addHotRankBean() {
        categories?.let {
            val hotRankBean = CircleCategoriesBean("", -1, "热榜", true);
            var skip = false;
            for (i in it.indices) {
                if (it[i].id == -1) {
                    skip = true;
                    it[i].select = true;
                } else {
                    it[i].select = false;
                };
            };

            // When an id -1 entry already exists, it keeps its position and nothing is added.
            if (!skip) it.add(0, hotRankBean);
        }

    };

    private fun refreshData(){
        // Does nothing when mViewModel is null.
        mViewModel?.let {
            // The loading view stays until _onSuccess or _onError replaces it.
            status_layout.showLoading();
            (it as AllRecommendCircleCategoriesVm).refreshData();
        };
    };

}
