/*
 * Shows a detail page for one star sign: a header with the sign's name, logo, date range and
 * element group, five tabbed pages, and an optional grid of promoted links. The chosen sign key is
 * read from preferences, sent to the view model, and the data comes back to the attached callback,
 * which fills the header and either creates or refreshes the tab fragments. Picking a sign in the
 * wheel dialog changes the key, fetches again and saves the key. The key must be one of the keys
 * in the AstroConstant maps, because every header lookup uses it.
 */
package cn.valmevik.astro;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActAstroBinding;
import com.common.AppContextHolder;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.wiget.multype.MultiTypeAdapter;
import talvilia.lib.wiget.multype.MultiTypeRegistry;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.adapter.FragmentTabAdapter;
import lordador.ui.activity.WebViewActivity;
import lordador.utils.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 星座详细页
 */
public class AstroActivity extends AppBaseActivity<ActAstroBinding, AstroViewModel>
        implements AstroWheelDialog.AstroSelectListener, DataCallbacks.TitleBarClickListener {
    /**
     * The value saved under this key is the sign key string, such as "libra", not a numeric
     * position.
     */
    private static final String SP_KEY_ASTRO_INDEX = "SP_KEY_ASTRO_INDEX";
    private static final String KEY_COME_FROM = "KEY_COME_FROM";

    /**
     * Overwritten by the saved value in initData and by each wheel selection. The logo lookup
     * result is unboxed to an int, so the key must exist in AstroConstant's logo map.
     */
    private String astroKey = "libra"; //默认是天秤座
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * One fragment is made for each title, and its position here is the index passed to that
     * fragment.
     */
    private List<String> mTitleList = Arrays.asList("今天", "明天", "本周", "本月", "年度");
    private FragmentTabAdapter mFragmentTabAdapter;
    private String mComeFrom;


    /**
     * The caller's source label goes in as an extra; initData reads it back for the analytics
     * event sent in initView.
     */
    public static void openActivity(Context mContext, String comeFrom) {
        Intent mIntent = new Intent(mContext, AstroActivity.class);
        mIntent.putExtra(KEY_COME_FROM, comeFrom);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onClickLeftBt(View mView) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View mView) {

    }


    @Override
    protected void initData() {
        // The current key is passed as the default, so the value stays "libra" until a selection
        // has been saved.
        astroKey = (String) SPUtil.get(this, SP_KEY_ASTRO_INDEX, astroKey);

        // This is null when the activity was started without openActivity.
        mComeFrom = getIntent().getStringExtra(KEY_COME_FROM);
    }

    @Override
    protected void initView() {

        mViewBind.llAstroSelect.setOnClickListener(click);
        mViewBind.ivAstroBack.setOnClickListener(click);

        mFragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        mViewBind.vpAstro.setAdapter(mFragmentTabAdapter);
        // The tab strip takes its titles from the adapter, so tabs appear only after setData runs
        // in the first successful callback.
        mViewBind.tabAstro.setupWithViewPager(mViewBind.vpAstro);

        displayAd();

        EventTracker.onEvent("constellation", EventParams.build(mComeFrom));

    }

    /**
     * One listener serves both the sign selector and the back icon; the view id picks the action.
     */
    View.OnClickListener click = v -> {
        switch (v.getId()) {
            case R.id.ll_astro_select:
                // The current key is given to the dialog, and this activity becomes its listener,
                // so a pick comes back through onAstroSelected.
                AstroWheelDialog dialog = AstroWheelDialog.newInstance(astroKey);
                dialog.setAstroSelectListener(AstroActivity.this);
                mDialogFactory.showDialog(dialog, "astroWheelDialog");
                break;
            case R.id.iv_astro_back:
                onBackPressed();
                break;
        }
    };

    /**
     * Reads the ad setup as JSON from online config. An empty string returns early and leaves the
     * grid's visibility as the layout sets it.
     */
    private void displayAd() {
        String adStr = OnlineConfigSPUtils.getInstance().getData("android_astro_ad", "");
        if (TextUtils.isEmpty(adStr)) {
            return;
        }

        LogUtils.d("星座广告:" + adStr);

        final AstroAdBean bean = new Gson().fromJson(adStr, AstroAdBean.class);
        List<AstroAdBean.AdData> list = new ArrayList<>();
        // Only entries whose show flag equals 1 are kept.
        for (AstroAdBean.AdData data : bean.getData()) {
            if (1 == data.getShow_ad()) {
                list.add(data);
            }
        }

        // The grid is shown only when the master flag is 1 and at least one entry passed the
        // filter; otherwise it is hidden and nothing is bound.
        if (1 == bean.getAstro_ad() && !list.isEmpty()) {
            mViewBind.rvAstroAd.setVisibility(View.VISIBLE);
        } else {
            mViewBind.rvAstroAd.setVisibility(View.GONE);
            return;
        }

        MultiTypeRegistry typeRegistry = new MultiTypeRegistry();
        typeRegistry.register(AstroAdBean.AdData.class, new AstroAdAdapter(getActivity()));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<>(typeRegistry);
        // Three entries use three columns so they fill one row. Any other count uses four, so for
        // example five entries lay out as four and then one.
        int spanCount = 4;  // 列的数量
        if (list.size() == 3) {
            spanCount = 3;
        }
        mViewBind.rvAstroAd.setLayoutManager(new GridLayoutManager(AppContextHolder.getContext(), spanCount));
        mViewBind.rvAstroAd.setAdapter(multiTypeAdapter);
        multiTypeAdapter.setItems(list, true);

        // The position indexes the filtered list, the same list given to setItems, so position 0
        // is the first kept entry.
        multiTypeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                LogUtils.d("点击星座广告:" + list.get(position).getTitle());

                WebViewActivity.start(AstroActivity.this, list.get(position).getTitle(), list.get(position).getGoto_url());

                // Sends a click event counted as 1, with the entry title as the type attribute.
                MobclickAgent.onEventValue(AppContextHolder.getContext(), "click_ad", new HashMap<String, String>() {{
                    put("type", "" + list.get(position).getTitle());
                }}, 1);
            }
        });
    }

    /**
     * Points the view model at the new sign, fetches its data, and stores the key so the next
     * launch opens on this sign.
     */
    @Override
    public void onAstroSelected(String astro) {
        astroKey = astro;
        mViewModel.setAid(astroKey);
        mViewModel.getData();

        // 记录选中位置
        SPUtil.put(getActivity(), SP_KEY_ASTRO_INDEX, astroKey);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new AstroViewModel();
        // The header always uses the activity's current key, not a field from the returned bean.
        mViewModel.attachView(new ResultCallback<AstroDataBean>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(AstroDataBean astroDataBean) {
                LogUtils.d("_onSuccess: " + astroDataBean);
                // 顶部数据显示
                mViewBind.tvAstroName.setText(AstroConstant.getAstroMap().get(astroKey));
                mViewBind.ivAstroLogo.setImageResource(AstroConstant.getAstroLogoMap().get(astroKey));
                mViewBind.tvAstroEnName.setText(astroKey.toUpperCase());
                mViewBind.tvAstroTime.setText(AstroConstant.getAstroTimeMap().get(astroKey) + " "
                        + AstroConstant.getAstroSignsMap().get(astroKey));

                // 5个fragment显示
                if (mFragmentTabAdapter.getCount() <= 0) {
                    for (int i = 0; i < mTitleList.size(); i++) {
                        mFragmentList.add(i, AstroContentFragment.newInstance(i, astroDataBean));
                    }
                    mFragmentTabAdapter.setData(mFragmentList, mTitleList);
                } else {
                    for (int i = 0; i < mFragmentTabAdapter.getCount(); i++) {
                        ((AstroContentFragment) mFragmentTabAdapter.getItem(i)).updateDisplay(i, astroDataBean);
                    }
                }
            }

            @Override
            public void _onError(String msg) {
                LogUtils.d("_onError: " + msg);
                // Only this exact message is shown to the user; every other error is only logged.
                if (msg.equals("网络连接失败")) {
                    showToast("网络连接失败");
                }
            }
        });
        // The first fetch uses the key present when the view model is created.
        mViewModel.setAid(astroKey);
        mViewModel.getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_astro;
    }

}
