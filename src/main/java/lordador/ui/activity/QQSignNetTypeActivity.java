/*
 * Shows a tabbed list of categories for either nicknames (type "1") or signatures (any other
 * type), with one fragment per category and a MagicIndicator tab strip bound to the ViewPager.
 * initData reads the intent extras and any cached category JSON. initViewModel builds tabs from
 * that cache at once, then asks GetSignNetTypeViewModel for a fresh list, which comes back through
 * the ResultCallback methods. A fresh non-empty list is written to the cache but builds tabs only
 * when no cache existed, so server changes show on a later visit. A random H5 ad image may also be
 * shown.
 */
package lordador.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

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

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.base.ResultCallback;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.adapter.FragmentTabAdapter;
import lordador.ui.fragment.FragmentFactory;

import home.ui.effects.BoldTranstionPagerTitleView;
import home.utils.WebAdUtils;

import java.lang.reflect.Type;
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

public class QQSignNetTypeActivity extends AppBaseActivity<ActTablayoutBinding, GetSignNetTypeViewModel> implements DataCallbacks.TitleBarClickListener, ResultCallback {

    private FragmentTabAdapter pagerAdapter;

    private Gson gson;
    /**
     * Raw cached JSON for the current type; null or empty means there is no cache and netTypeList
     * stays null.
     */
    public String savedTypesJson;


    private String comeFrom = "";
    /**
     * "1" selects nicknames for the title, cache and request, and any other value selects
     * signatures; saveAndShowTabs only writes the cache for "1" or "2".
     */
    private String typeFlag;
    /**
     * Handed unchanged to every category fragment; callers that do not pass it get true.
     */
    private boolean needCopy = true;

    /**
     * Stays null when nothing was cached, and that null later decides whether the server result
     * builds the tabs.
     */
    private List<SignNetTypeBean> netTypeList;
    /**
     * fragments and tabTitles are parallel lists: entry i of one belongs to entry i of the other,
     * and both are filled by a single path.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private String titleLabel = "QQ网名";

    /**
     * Passes no needCopy extra, so initData falls back to true.
     */
    public static void startWithType(Context context, String type, String comeFrom) {
        Intent intent = new Intent(context, QQSignNetTypeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);

    }

    public static void startForResult(Activity context, String type, boolean needCopy, int requestCode, String comeFrom) {
        Intent intent = new Intent(context, QQSignNetTypeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("needCopy", needCopy);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivityForResult(intent, requestCode);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_tablayout;
    }

    @Override
    protected void initData() {
        gson = new Gson();
        typeFlag = getIntent().getStringExtra("type");
        needCopy = getIntent().getBooleanExtra("needCopy", true);
        comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
        //获取缓存
        if (typeFlag.equals("1")) {
            savedTypesJson = SignNetTypeSPUtils.getInstance().getNameType();
            titleLabel = "网名";
        } else {
            savedTypesJson = SignNetTypeSPUtils.getInstance().getSignType();
            titleLabel = "签名";
        }
        if (!TextUtils.isEmpty(savedTypesJson)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SignNetTypeBean objects rather than untyped maps.
            Type listType = new TypeToken<List<SignNetTypeBean>>() {
            }.getType();
            netTypeList = gson.fromJson(savedTypesJson, listType);
        }
    }

    @Override
    protected void initView() {
        mViewBind.tvTitle.setText(titleLabel);
        // The adapter starts empty and is filled later through setData; initViewModel and
        // saveAndShowTabs both need it to exist already.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        mViewBind.viewPager.setAdapter(pagerAdapter);
        mViewBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showH5Ad();
        //Material_004物料曝光
        EventTracker.onEvent("Material_004", EventParams.fromSource(comeFrom));
    }

    @Override
    protected void initViewModel() {
        //创建fragment
        if (netTypeList != null) {
            for (SignNetTypeBean bean : netTypeList) {
                tabTitles.add(bean.getTitle());
                fragments.add(FragmentFactory.newInstance(typeFlag, bean.getId(), needCopy, bean.getTheme_type()));
            }
            pagerAdapter.setData(fragments, tabTitles);
            initMagicIndicator(tabTitles);
        }
        //从接口获取
        mViewModel = new GetSignNetTypeViewModel();
        mViewModel.attachView(this);
        if (typeFlag.equals("1")) {
            mViewModel.setParams("1");
        } else {
            mViewModel.setParams("2");
        }
        mViewModel.refreshData();
    }

    @Override
    public void onClickLeftBt(View v) {
        finish();
    }

    @Override
    public void onClickRightBt(View v) {

    }

    public void showH5Ad() {//H5广告
        // No ad when the running app's package name equals this hard-coded value, or when the
        // online config turns H5 ads off.
        if (AppConfig.getAppPackageName().equals("com.android.nineton.elfinapp")) {
            return;
        }
        if (!OnlineConfigSPUtils.getInstance().isShowH5Ad()) {
            return;
        }
        List<AdDataBean2018.DataBean> list = new ArrayList<>();
        // Copies the ad entries stored under key "6" into a new list, so the random pick below
        // works on this copy.
        list.addAll(AdData2018SPUtils.getInstance().getData("6"));
        if (list.size() == 0) {
            return;
        }
        Random random = new Random();
        // With 3 ads, nextInt(3) returns 0, 1 or 2, so each ad has an equal chance; the empty
        // check above keeps nextInt from getting 0.
        int po = random.nextInt(list.size());
        AdDataBean2018.DataBean dataBean = list.get(po);
        Glide.with(getActivity()).load(dataBean.getPicurl()).into(mViewBind.ivAd);
        mViewBind.ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click opens the chosen ad's link, using its title.
                WebAdUtils.open(getActivity(), "H5广告", dataBean.getTitle(), dataBean.getLinkurl());
            }
        });
    }

    /**
     * Builds the tab strip from the given titles; in the flow shown it runs once, from either the
     * cache path or the server path.
     */
    private void initMagicIndicator(final List<String> titles) {
        MagicIndicator magicIndicator = mViewBind.magicIndicator;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs rather than an exception.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new BoldTranstionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#2B262F"));
                // Normal and selected colours are the same, so the indicator line marks the
                // current tab.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B262F"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to that page; the captured position
                        // matches the title's index.
                        mViewBind.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the line as wide as the title text, not the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                // Accelerating start and decelerating end make the line stretch and then settle
                // while it slides between tabs.
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(new Integer[]{Integer.valueOf(Color.parseColor("#2B262F"))});
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding feeds the pager's scroll and page changes into the indicator, so the strip
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewBind.viewPager);
    }

    @Override
    public void _onStart() {
    }

    @Override
    public void _onSuccess(Object entity) {
        // Unchecked cast: the view model is expected to deliver a List of SignNetTypeBean.
        List<SignNetTypeBean> typeBeans = (List<SignNetTypeBean>) entity;
        saveAndShowTabs(typeBeans);
    }

    public void saveAndShowTabs(List<SignNetTypeBean> typeBeans) {
        // A null or empty result is ignored: the old cache is kept and no tabs are built.
        if (typeBeans != null && typeBeans.size() > 0) {
            switch (typeFlag) {
                case "1":
                    SignNetTypeSPUtils.getInstance().saveNameType(gson.toJson(typeBeans));
                    break;
                case "2":
                    SignNetTypeSPUtils.getInstance().saveSignType(gson.toJson(typeBeans));
                    break;
            }
            // If cached tabs already exist, the fresh list is only saved; rebuilding here would
            // append a second set of titles and fragments to the parallel lists.
            if (netTypeList == null) {
                for (SignNetTypeBean bean : typeBeans) {
                    tabTitles.add(bean.getTitle());
                    fragments.add(FragmentFactory.newInstance(typeFlag, bean.getId(), needCopy, bean.getTheme_type()));
                }
                pagerAdapter.setData(fragments, tabTitles);
                initMagicIndicator(tabTitles);
            }

        }
    }

    @Override
    public void _onError(String msg) {
        // Errors only show a toast; any tabs from the cache stay.
        ToastUtils.show(msg);
    }
}
