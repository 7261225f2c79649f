/*
 * Shows category tabs for either nicknames (type "1") or signatures (any other type) in a
 * ViewPager, with one fragment per category. initData parses categories cached as JSON in
 * SignNetTypeSPUtils, initViewModel turns them into tabs and then asks GetSignNetTypeViewModel for
 * fresh ones, and results return through _onSuccess to onTypesLoaded. A non-empty fresh result
 * replaces the cache but builds tabs only when nothing was cached, so a user with a cache keeps
 * the old tabs until the next visit. pagerAdapter is created in initView and must exist before
 * initViewModel builds tabs. An optional ad image comes from locally stored ad data.
 */
package lordador.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActTablayoutBinding;
import com.bumptech.glide.Glide;
import com.common.AppConfig;
import com.common.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.AdData2018SPUtils;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.SignNetTypeSPUtils;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.xiaomi.applibrary.model.bean.SignNetTypeBean;
import com.xiaomi.applibrary.viewmodel.GetSignNetTypeViewModel;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.titlebar.DataCallbacks;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.adapter.FragmentTabAdapter;

import home.ui.effects.BoldTranstionPagerTitleView;

import home.utils.WebAdUtils;

import lordador.ui.fragment.FragmentFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class QQNicknameTypeActivity extends AppBaseActivity<ActTablayoutBinding, GetSignNetTypeViewModel>
        implements DataCallbacks.TitleBarClickListener, ResultCallback {

    private FragmentTabAdapter pagerAdapter;

    /**
     * fragments and titles grow in step, so index i of each belongs to the same category; both are
     * only appended to and never cleared.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private Gson gson;
    private List<SignNetTypeBean> types;
    /**
     * Cached JSON for the current type; when it is empty, types stays null.
     */
    public String typeJson;
    /**
     * "1" selects nicknames; any other value selects signatures.
     */
    private String type;

    private String comeFrom;
    private String titleText = "网名";

    @Override
    protected int getLayoutId() {
        return R.layout.act_tablayout;
    }

    /**
     * Both extras are read back in initData, where type chooses the data set and comeFrom becomes
     * the source of the opening event.
     */
    public static void start(Context context, String type, String comeFrom) {
        Intent intent = new Intent(context, QQNicknameTypeActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        gson = new Gson();

        type = getIntent().getStringExtra("type");
        comeFrom = getIntent().getStringExtra("KEY_COME_FROM");

        // titleText is set in both branches, so its field default is always replaced.
        if ("1".equals(type)) {
            typeJson = SignNetTypeSPUtils.getInstance().getNameType();
            titleText = "网名";
        } else {
            typeJson = SignNetTypeSPUtils.getInstance().getSignType();
            titleText = "签名";
        }
        // types stays null when there is no cached JSON, and that null later decides whether
        // onTypesLoaded builds tabs.
        if (!TextUtils.isEmpty(typeJson)) {
            types = gson.fromJson(typeJson,
                    new TypeToken<List<SignNetTypeBean>>() {
                    }.getType());
        }

    }

    @Override
    protected void initView() {
        mViewBind.tvTitle.setText(titleText);

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        mViewBind.viewPager.setAdapter(pagerAdapter);

        addPageListener();
        mViewBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        showH5Ad();

        trackTypeClick();
        // Recorded once per opening, tagged with the source passed to start.
        EventTracker.onEvent("Material_001", EventParams.fromSource(comeFrom));
    }

    //页面切换监听
    private void addPageListener() {
        mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Fires the type-click events on every page selection, in addition to the single
                // call made in initView.
                trackTypeClick();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void trackTypeClick() {
        // Each call records two events, a type-specific one and the shared Material_050 event
        // named by category kind.
        if (type.equals("1")) {
            EventTracker.onEvent("Material_002", EventParams.build(""));
            EventTracker.onEvent("Material_050", EventParams.ofName("点击网名分类数"));
        } else {
            EventTracker.onEvent("Material_005", EventParams.build(""));
            EventTracker.onEvent("Material_050", EventParams.ofName("点击签名分类数"));
        }
    }

    public void showH5Ad() {

        // Returns without showing an ad for one fixed package name, when the online config turns
        // H5 ads off, or when the stored ads for slot "6" are empty.
        if (AppConfig.getAppPackageName().equals("com.android.example.lordador")) {
            return;
        }
        if (!OnlineConfigSPUtils.getInstance().isShowH5Ad())
            return;
        final List<AdDataBean2018.DataBean> tmpList = new ArrayList<>();
        // Picks a random index from 0 to size minus 1; with three stored ads, any of 0, 1 or 2 may
        // be chosen.
        tmpList.addAll(AdData2018SPUtils.getInstance().getData("6"));
        if (tmpList.size() == 0)
            return;
        final AdDataBean2018.DataBean adData =
                tmpList.get(new Random().nextInt(tmpList.size()));
        Glide.with(getActivity())
                .load(adData.getPicurl())
                .into(mViewBind.ivAd);
        mViewBind.ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping opens the ad's link through WebAdUtils with a fixed label and the ad's
                // title.
                WebAdUtils.open(getActivity(),"H5广告",adData.getTitle(),adData.getLinkurl());
            }
        });
    }

    /**
     * Builds the tab strip: the count is 0 when titles is null, each title view moves the pager to
     * its own index, and a single rounded 3 dp line follows the selected title's text width.
     */
    private void initIndicator(final List<String> titles) {
        MagicIndicator mMagicIndicator = mViewBind.magicIndicator;
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new BoldTranstionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // Normal and selected colours are the same, so the selected tab is marked by the
                // indicator line rather than by text colour.
                simplePagerTitleView.setNormalColor(Color.parseColor("#2B262F"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B262F"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBind.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(new Integer[]{Color.parseColor("#2B262F")});
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);


        // Binds the indicator to the pager so swipes and tab taps stay in sync.
        ViewPagerHelper.bind(mMagicIndicator, mViewBind.viewPager);
    }

    @Override
    protected void initViewModel() {

        // Tabs are built from the cache first so the screen is not empty while the network request
        // runs.
        if (types != null) {
            for (SignNetTypeBean typeBean : types) {
                titles.add(typeBean.getTitle());
                fragments.add(FragmentFactory.newInstance(type, typeBean.getId(), true, typeBean.getTheme_type()));
            }
            pagerAdapter.setData(fragments,titles);
            initIndicator(titles);
        }


        // Replaces mViewModel with a new instance that reports back to this activity through
        // ResultCallback, with params "1" for nicknames and "2" otherwise.
        mViewModel = new GetSignNetTypeViewModel();
        ((GetSignNetTypeViewModel) mViewModel).attachView(this);
        if (type.equals("1"))
            ((GetSignNetTypeViewModel) mViewModel).setParams("1");
        else
            ((GetSignNetTypeViewModel) mViewModel).setParams("2");
        ((GetSignNetTypeViewModel) mViewModel).refreshData();
    }

    @Override
    public void onClickLeftBt(View view) {
        finish();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    public void _onSuccess(Object data) {
        // Unchecked cast: the view model's success data must be a List of SignNetTypeBean.
        onTypesLoaded((List<SignNetTypeBean>) data);
    }

    @Override
    public void _onStart() {

    }

    public void onTypesLoaded(List<SignNetTypeBean> types) {
        // Null or empty results leave both the cache and the tabs unchanged.
        if (types != null && types.size() > 0) {
            switch (type) {
                case "1":
                    SignNetTypeSPUtils.getInstance().saveNameType(gson.toJson(types));
                    break;
                case "2":
                    SignNetTypeSPUtils.getInstance().saveSignType(gson.toJson(types));
                    break;
            }
            // Checks the field rather than the parameter, so network data builds tabs only when
            // initData found no cache; otherwise it only refreshes the cache.
            if (this.types == null) {
                for (SignNetTypeBean typeBean : types) {
                    titles.add(typeBean.getTitle());
                    fragments.add(FragmentFactory.newInstance(type, typeBean.getId(), true, typeBean.getTheme_type()));
                }
                pagerAdapter.setData(fragments,titles);
                initIndicator(titles);
            }
        }
    }

    @Override
    public void _onError(String msg) {
        // Errors only show a toast; any tabs already built from the cache stay in place.
        ToastUtils.show(msg);
    }

}
