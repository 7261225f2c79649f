/*
 * Hosts the welfare fragment and, unless ads are switched off, shows a screen ad. The come-from
 * string passed to startWelfare is read in initData and handed to the fragment in initView; the ad
 * manager lives from initView until the first onPause.
 */
package cn.valmevik.welfareCom.ui.activity;

import android.content.Context;
import android.content.Intent;

import cn.valmevik.welfareCom.ui.fragment.WelfareFragment;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActWelfareBinding;
import com.valmevik.ntadsdk.itr.ScreenAdCallBack;
import com.valmevik.ntadsdk.manager.ScreenAdManager;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;

import lordador.utils.NTAdShowUtil;

/**
 * Desc   : 福利页面
 */
public class WelfareActivity extends BaseActivity<ActWelfareBinding, BaseViewModel> {

    private String comeFrom;
    private ScreenAdManager adManager;

    public static void startWelfare(Context context, String comeFrom) {
        Intent intent = new Intent(context, WelfareActivity.class);
        // Stored under KEY_COME_FROM; initData reads the same key, and a missing extra leaves
        // comeFrom null.
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_welfare;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getStringExtra("KEY_COME_FROM");
        }
    }

    @Override
    protected void initView() {
        // commitAllowingStateLoss lets the transaction go through even after state is saved, at
        // the cost of losing it if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, WelfareFragment.newInstance(comeFrom)).commitAllowingStateLoss();
        showAd();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Turns the ad off and drops the manager at the first pause; showAd runs only from
        // initView, so the ad does not return on resume.
        if (adManager != null) {
            adManager.switchScreenAd(false);
            adManager = null;
        }
    }

    private void showAd() {
        if (NTAdShowUtil.notShowAd()) {
            return;
        }
        adManager = new ScreenAdManager();
        adManager.switchScreenAd(true);
        adManager.showScreenAd(getActivity(), "195", new ScreenAdCallBack() {

            @Override
            public void onScreenAdShow() {

            }

            @Override
            public void onScreenAdClose() {

            }

            @Override
            public boolean onScreenAdClicked(String adType, String adUrl, boolean b, boolean b1) {
                return false;
            }

            @Override
            public void onScreenAdError(String adType) {

            }

        });
    }

    @Override
    protected void initViewModel() {

    }
}
